/*
 * Sets the presenter on a UrgentCareFilterDialogFragment. injectMembers takes one presenter from
 * the provider on each call and passes it to the static injectPresenter, which assigns the
 * package-visible field directly.
 */
package com.welrato.ui.urgentcare.filterdialog;

import dagger.MembersInjector;
import javax.inject.Provider;

import filter.FilterDialogPresenter;
import filter.FilterDialogView;

public final class UrgentCareFilterDialogFragmentInjector implements MembersInjector<UrgentCareFilterDialogFragment> {
  private final Provider<FilterDialogPresenter<FilterDialogView>> presenterProvider;

  public UrgentCareFilterDialogFragmentInjector(Provider<FilterDialogPresenter<FilterDialogView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(UrgentCareFilterDialogFragment instance,
      FilterDialogPresenter<FilterDialogView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(UrgentCareFilterDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
