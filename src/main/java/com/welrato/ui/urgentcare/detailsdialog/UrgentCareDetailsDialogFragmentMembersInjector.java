/*
 * Supplies UrgentCareDetailsDialogFragment with its presenter: injectMembers asks the provider for
 * a value and assigns it to the fragment's package-visible presenter field through
 * injectPresenter. The fragment calls attachView on that field right after its component's inject
 * call in onCreateView, so it needs the field to be set.
 */
package com.welrato.ui.urgentcare.detailsdialog;

import dagger.MembersInjector;
import javax.inject.Provider;

import urgentcaredetails.UrgentCareDetailsPresenter;
import urgentcaredetails.UrgentCareDetailsView;

public final class UrgentCareDetailsDialogFragmentMembersInjector implements MembersInjector<UrgentCareDetailsDialogFragment> {
  private final Provider<UrgentCareDetailsPresenter<UrgentCareDetailsView>> presenterProvider;

  public UrgentCareDetailsDialogFragmentMembersInjector(Provider<UrgentCareDetailsPresenter<UrgentCareDetailsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(UrgentCareDetailsDialogFragment instance,
      UrgentCareDetailsPresenter<UrgentCareDetailsView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(UrgentCareDetailsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
