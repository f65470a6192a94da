/*
 * Fills MyEOBFragment's presenter and dataLoader fields from two providers. injectMembers asks
 * each provider once and writes the results through the static setters, which can also be called
 * alone. The fragment needs both fields set before onCreateView attaches the presenter and starts
 * the request.
 */
package com.welrato.ui.myeob;

import app.api.facade.ApiService;
import eob.AskIEHPPresenter;
import eob.AskIEHPView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyEOBFragmentInjector implements MembersInjector<MyEOBFragment> {
  private final Provider<AskIEHPPresenter<AskIEHPView>> presenterProvider;
  private final Provider<ApiService> dataLoaderProvider;

  public MyEOBFragmentInjector(Provider<AskIEHPPresenter<AskIEHPView>> presenterProvider, Provider<ApiService> dataLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.dataLoaderProvider = dataLoaderProvider;
  }

  public static void injectPresenter(MyEOBFragment instance, AskIEHPPresenter<AskIEHPView> presenter) {
    instance.presenter = presenter;
  }
  public static void injectDataLoader(MyEOBFragment instance, ApiService dataLoader) {
    instance.dataLoader = dataLoader;
  }

  @Override
  public void injectMembers(MyEOBFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataLoader(instance, dataLoaderProvider.get());
  }
}
