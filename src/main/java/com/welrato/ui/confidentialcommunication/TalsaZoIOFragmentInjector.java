/*
 * Dagger member injector that holds one presenter and one ApiService and copies those same two
 * instances into every TalsaZoIOFragment it injects. The static methods let each field be assigned
 * on its own.
 */
package com.welrato.ui.confidentialcommunication;

import app.api.facade.ApiService;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoView;

import dagger.MembersInjector;

public final class TalsaZoIOFragmentInjector implements MembersInjector<TalsaZoIOFragment> {
  private final MelsatoPresenter<MelsatoView> presenter;
  private final ApiService navigator;

  public TalsaZoIOFragmentInjector(MelsatoPresenter<MelsatoView> presenter, ApiService navigator) {
    this.presenter = presenter;
    this.navigator = navigator;
  }

  @Override
  public void injectMembers(TalsaZoIOFragment instance) {
    // The order of these two calls does not matter, because each one sets a separate field.
    injectPresenter(instance, presenter);
    injectNavigator(instance, navigator);
  }

  public static void injectPresenter(TalsaZoIOFragment instance,
      MelsatoPresenter<MelsatoView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(TalsaZoIOFragment instance, ApiService navigator) {
    instance.navigator = navigator;
  }
}
