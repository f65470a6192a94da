package com.welrato.ui.myiehpcard;

import app.api.facade.ApiService;
import idcard.IdCardPresenter;
import idcard.IdCardView;

/**
 * Writes the API client and presenter straight into the fragment's fields, so both fields must
 * stay visible within the package.
 */
public final class MyIEHPCardFragmentInjector implements u9.a_2<MyIEHPCardFragment> {
  public static void injectApiClient(
      MyIEHPCardFragment instance, ApiService apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPresenter(MyIEHPCardFragment instance,
      IdCardPresenter<IdCardView> presenter) {
    instance.presenter = presenter;
  }
}
