package com.welrato.ui.mycostcalc;

import app.api.facade.ApiService;
import app.talsazo.TalsaZoPresenter;
import app.talsazo.TalsaZoView;

import injection.MembersInjector;

/**
 * Writes the fragment's fields directly, so presenter and dataManager must not become private.
 */
public final class MyCostCalcFragmentMembersInjector implements MembersInjector<MyCostCalcFragment> {
  public static void injectPresenter(MyCostCalcFragment instance, TalsaZoPresenter<TalsaZoView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(MyCostCalcFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }
}
