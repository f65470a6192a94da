/*
 * Fills the presenter and ApiService fields of a MyMakePaymentFragment from two Dagger providers.
 * injectMembers asks each provider for a value on every call and hands it to the static helpers.
 * The helpers assign the package-private fields directly, so any change to those field names or
 * their access must be mirrored here.
 */
package com.welrato.ui.mymakepayment;

import app.api.facade.ApiService;

import payment.MakePaymentMvpView;
import payment.MakePaymentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyMakePaymentFragmentInjector implements MembersInjector<MyMakePaymentFragment>
{
  private final Provider<MakePaymentPresenter<MakePaymentMvpView>> presenterProvider;
  private final Provider<ApiService> apiClientProvider;

  public MyMakePaymentFragmentInjector(Provider<MakePaymentPresenter<MakePaymentMvpView>> presenterProvider, Provider<ApiService> apiClientProvider) {
    this.presenterProvider = presenterProvider;
    this.apiClientProvider = apiClientProvider;
  }


  public static void injectPresenter(MyMakePaymentFragment instance, MakePaymentPresenter<MakePaymentMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiClient(MyMakePaymentFragment instance, ApiService apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(MyMakePaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }
}
