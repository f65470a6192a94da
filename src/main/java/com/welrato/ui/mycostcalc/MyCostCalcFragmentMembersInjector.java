/*
 * Injects MyCostCalcFragment's dependencies. It holds one provider for the presenter and one for
 * ApiService. Each injectMembers call takes one instance from each provider and assigns it through
 * the two static helpers, which write straight into the fragment's package-private fields and can
 * also be called on their own.
 */
package com.welrato.ui.mycostcalc;

import app.api.facade.ApiService;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCostCalcFragmentMembersInjector implements MembersInjector<MyCostCalcFragment> {
  private final Provider<MelsatoPresenter<MelsatoView>> presenterProvider;
  private final Provider<ApiService> dataManagerProvider;

  public MyCostCalcFragmentMembersInjector(Provider<MelsatoPresenter<MelsatoView>> presenterProvider, Provider<ApiService> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MyCostCalcFragment instance) {
    // Each call to get may give a new or a shared instance, depending on how the binding is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(MyCostCalcFragment instance, MelsatoPresenter<MelsatoView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(MyCostCalcFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }
}
