package com.welrato.ui.mymakepayment;

import app.api.facade.ApiService;

import payment.MakePaymentMvpView;
import payment.MakePaymentPresenter;

import u9.a_2;

public final class MyMakePaymentFragmentInjector implements a_2<MyMakePaymentFragment>
{

  public static void injectPresenter(MyMakePaymentFragment instance, MakePaymentPresenter<MakePaymentMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiClient(MyMakePaymentFragment instance, ApiService apiClient) {
    instance.apiClient = apiClient;
  }
}
