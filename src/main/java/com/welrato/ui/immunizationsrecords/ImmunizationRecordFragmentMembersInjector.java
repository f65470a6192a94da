/*
 * Sets ImmunizationRecordFragment.presenter for Dagger, asking the provider for a presenter on
 * each injectMembers call. Whether that gives a new object depends on how the provider is bound.
 */
package com.welrato.ui.immunizationsrecords;

import records.ImmunizationRecordPresenter;
import records.ImmunizationRecordView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImmunizationRecordFragmentMembersInjector implements MembersInjector<ImmunizationRecordFragment> {
  private final Provider<ImmunizationRecordPresenter<ImmunizationRecordView>> presenterProvider;

  public ImmunizationRecordFragmentMembersInjector(Provider<ImmunizationRecordPresenter<ImmunizationRecordView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    /**
     * Static, so a presenter can be assigned directly without an injector instance.
     */
    public static void injectPresenter(ImmunizationRecordFragment instance, ImmunizationRecordPresenter<ImmunizationRecordView> presenter) {
        instance.presenter = presenter;
    }

  @Override
  public void injectMembers(ImmunizationRecordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
