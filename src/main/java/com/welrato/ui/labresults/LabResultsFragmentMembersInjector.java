/*
 * Sets LabResultsFragment.presenter for Dagger, fetching a presenter from the provider on each
 * injectMembers call.
 */
package com.welrato.ui.labresults;

import labs.LabResultsPresenter;
import labs.LabResultsView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LabResultsFragmentMembersInjector implements MembersInjector<LabResultsFragment> {
  private final Provider<LabResultsPresenter<LabResultsView>> presenterProvider;

  public LabResultsFragmentMembersInjector(Provider<LabResultsPresenter<LabResultsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    /**
     * Static, so the field can be assigned without an injector, which is also how injectMembers
     * itself sets it.
     */
    public static void injectPresenter(LabResultsFragment instance, LabResultsPresenter<LabResultsView> presenter) {
        instance.presenter = presenter;
    }

  @Override
  public void injectMembers(LabResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
