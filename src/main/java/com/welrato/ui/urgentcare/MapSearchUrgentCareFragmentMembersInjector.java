/*
 * Supplies MapSearchUrgentCareFragment with its presenter: injectMembers asks the provider for a
 * value and assigns it to the fragment's package-visible presenter field through injectPresenter.
 */
package com.welrato.ui.urgentcare;

import dagger.MembersInjector;
import javax.inject.Provider;

import urgentcaremap.UrgentCarePresenter;
import urgentcaremap.UrgentCareView;

public final class MapSearchUrgentCareFragmentMembersInjector implements MembersInjector<MapSearchUrgentCareFragment> {
  private final Provider<UrgentCarePresenter<UrgentCareView>> presenterProvider;

  public MapSearchUrgentCareFragmentMembersInjector(Provider<UrgentCarePresenter<UrgentCareView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(MapSearchUrgentCareFragment instance,
      UrgentCarePresenter<UrgentCareView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MapSearchUrgentCareFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
