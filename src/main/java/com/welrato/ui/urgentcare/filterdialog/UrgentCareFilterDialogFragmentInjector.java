package com.welrato.ui.urgentcare.filterdialog;

import dagger.MembersInjector;

import filter.FilterDialogPresenter;
import filter.FilterDialogView;

public final class UrgentCareFilterDialogFragmentInjector implements MembersInjector<UrgentCareFilterDialogFragment> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(UrgentCareFilterDialogFragment instance,
      FilterDialogPresenter<FilterDialogView> presenter) {
    instance.presenter = presenter;
  }
}
