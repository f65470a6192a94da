package com.welrato.ui.immunizationsrecords;

import records.ImmunizationRecordPresenter;
import records.ImmunizationRecordView;

import inject.MembersInjector;

public final class ImmunizationRecordFragmentMembersInjector implements MembersInjector<ImmunizationRecordFragment> {
    /**
     * Sets the package-private presenter directly. The fragment uses it right after inject in
     * onCreateView.
     */
    public static void injectPresenter(ImmunizationRecordFragment instance, ImmunizationRecordPresenter<ImmunizationRecordView> presenter) {
        instance.presenter = presenter;
    }

}
