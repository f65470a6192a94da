package com.welrato.ui.myeob;

import app.api.facade.ApiService;
import eob.AskIEHPPresenter;
import eob.AskIEHPView;
import inject.MembersInjector;

/**
 * Sets presenter and dataLoader, which onCreateView needs before attachView and the EOB request.
 */
public final class MyEOBFragmentInjector implements MembersInjector<MyEOBFragment> {
  public static void injectPresenter(MyEOBFragment instance, AskIEHPPresenter<AskIEHPView> presenter) {
    instance.presenter = presenter;
  }
  public static void injectDataLoader(MyEOBFragment instance, ApiService dataLoader) {
    instance.dataLoader = dataLoader;
  }
}
