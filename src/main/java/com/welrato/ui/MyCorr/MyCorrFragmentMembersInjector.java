package com.welrato.ui.MyCorr;

import app.api.facade.ApiService;
import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondenceView;

/**
 * Sets the injected fields of {@link MyCorrFragment}.
 */
public final class MyCorrFragmentMembersInjector implements u9.a_2<MyCorrFragment> {

    /**
     * These setters write the fields directly, so the fields in MyCorrFragment must stay visible
     * to this package.
     */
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
