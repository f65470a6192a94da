/*
 * Dagger members injector for MyIEHPCardFragment that writes its apiClient and presenter fields.
 * It holds the instances themselves rather than Providers, so every fragment injected through one
 * injector receives the same ApiService and IdCardPresenter objects.
 */
package com.welrato.ui.myiehpcard;

import dagger.MembersInjector;

import app.api.facade.ApiService;
import idcard.IdCardPresenter;
import idcard.IdCardView;

public final class MyIEHPCardFragmentInjector implements MembersInjector<MyIEHPCardFragment> {
  private final ApiService apiClient;
  private final IdCardPresenter<IdCardView> presenter;

  public MyIEHPCardFragmentInjector(ApiService apiClient, IdCardPresenter<IdCardView> presenter) {
    this.apiClient = apiClient;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(MyIEHPCardFragment instance) {
    injectApiClient(instance, apiClient);
    injectPresenter(instance, presenter);
  }

  /**
   * Static so that each field can be set on its own without creating an injector instance.
   */
  public static void injectApiClient(
      MyIEHPCardFragment instance, ApiService apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPresenter(MyIEHPCardFragment instance,
      IdCardPresenter<IdCardView> presenter) {
    instance.presenter = presenter;
  }
}
