package com.welrato.ui.urgentcare.detailsdialog;

import dagger.MembersInjector;

import urgentcaredetails.UrgentCareDetailsPresenter;
import urgentcaredetails.UrgentCareDetailsView;

/**
 * Kept in the dialog's package because it assigns the package-private presenter field directly.
 */
public final class UrgentCareDetailsDialogFragmentMembersInjector implements MembersInjector<UrgentCareDetailsDialogFragment> {
  public static void injectPresenter(UrgentCareDetailsDialogFragment instance,
      UrgentCareDetailsPresenter<UrgentCareDetailsView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(UrgentCareDetailsDialogFragment instance) {
    // The presenter is set through injectPresenter
  }
}
