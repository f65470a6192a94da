package com.welrato.ui.confidentialcommunication;

import app.api.facade.ApiService;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoView;

import u9.a_2;

/**
 * The setters write the fragment's fields directly, so presenter and navigator must stay
 * non-private.
 */
public final class TalsaZoIOFragmentInjector implements a_2<TalsaZoIOFragment> {
  public static void injectPresenter(TalsaZoIOFragment instance,
      MelsatoPresenter<MelsatoView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(TalsaZoIOFragment instance, ApiService navigator) {
    instance.navigator = navigator;
  }
}
