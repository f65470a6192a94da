/*
 * Dagger members injector for MyCorrFragment. It holds the presenter and ApiService given at
 * construction and writes them into the fragment's package-visible fields, presenter first, then
 * requestManager. The static setters perform the same single assignments without needing an
 * injector instance, so the constructor arguments and the setters fill the same two fields.
 */
package com.welrato.ui.MyCorr;

import dagger.MembersInjector;

import app.api.facade.ApiService;
import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondenceView;

/**
 * Sets the injected fields of {@link MyCorrFragment}.
 */
public final class MyCorrFragmentMembersInjector implements MembersInjector<MyCorrFragment> {
    private final CorrespondencePresenter<CorrespondenceView> presenter;
    private final ApiService requestManager;

    public MyCorrFragmentMembersInjector(CorrespondencePresenter<CorrespondenceView> presenter, ApiService requestManager) {
        this.presenter = presenter;
        this.requestManager = requestManager;
    }

    @Override
    public void injectMembers(MyCorrFragment instance) {
        setPresenter(instance, presenter);
        setRequestManager(instance, requestManager);
    }


    public static void setPresenter(
            MyCorrFragment myCorrFragment,
            CorrespondencePresenter<CorrespondenceView> presenter) {
        myCorrFragment.presenter = presenter;
    }

    public static void setRequestManager(
            MyCorrFragment myCorrFragment,
            ApiService requestManager) {
        myCorrFragment.requestManager = requestManager;
    }
}
