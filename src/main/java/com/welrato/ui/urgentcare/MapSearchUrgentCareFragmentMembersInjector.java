package com.welrato.ui.urgentcare;

import dagger.MembersInjector;

import urgentcaremap.UrgentCarePresenter;
import urgentcaremap.UrgentCareView;

/**
 * Sits in the fragment's package because it writes the package-private presenter field directly.
 */
public final class MapSearchUrgentCareFragmentMembersInjector implements MembersInjector<MapSearchUrgentCareFragment> {
  public static void injectPresenter(MapSearchUrgentCareFragment instance,
      UrgentCarePresenter<UrgentCareView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MapSearchUrgentCareFragment instance) {
    // The presenter is set through injectPresenter
  }
}
