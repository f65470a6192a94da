package com.welrato.ui.labresults;

import labs.LabResultsPresenter;
import labs.LabResultsView;

import inject.MembersInjector;

public final class LabResultsFragmentMembersInjector implements MembersInjector<LabResultsFragment> {
    /**
     * Sets the package-private presenter directly. onCreateView uses it right after inject.
     */
    public static void injectPresenter(LabResultsFragment instance, LabResultsPresenter<LabResultsView> presenter) {
        instance.presenter = presenter;
    }

}
