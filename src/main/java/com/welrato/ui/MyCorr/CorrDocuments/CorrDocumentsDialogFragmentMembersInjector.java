/*
 * Hands three services to the dialog's package-private fields. The constructor keeps the
 * instances, and injectMembers assigns the ApiService to docService, the HomePresenter to eventBus
 * and the BasePresenter to presenter. Each assignment goes through a static helper that can also
 * be called on its own.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import dagger.MembersInjector;

public final class CorrDocumentsDialogFragmentMembersInjector implements MembersInjector<CorrDocumentsDialogFragment> {
    private final ApiService apiService;
    private final HomePresenter<HomeView> homePresenter;
    private final BasePresenter<BaseView> basePresenter;

    public CorrDocumentsDialogFragmentMembersInjector(ApiService apiService, HomePresenter<HomeView> homePresenter, BasePresenter<BaseView> basePresenter) {
        this.apiService = apiService;
        this.homePresenter = homePresenter;
        this.basePresenter = basePresenter;
    }

    /**
     * No null checks are made, and each call overwrites the fields, so injecting twice replaces
     * the earlier instances.
     */
    @Override
    public void injectMembers(CorrDocumentsDialogFragment instance) {
        injectDocService(instance, apiService);
        injectEventBus(instance, homePresenter);
        injectPresenter(instance, basePresenter);
    }

    public static void injectDocService(CorrDocumentsDialogFragment correspondenceListDialogFragment, ApiService apiService) {
        correspondenceListDialogFragment.docService = apiService;
    }

    public static void injectEventBus(CorrDocumentsDialogFragment correspondenceListDialogFragment, HomePresenter<HomeView> homePresenter) {
        correspondenceListDialogFragment.eventBus = homePresenter;
    }

    public static void injectPresenter(CorrDocumentsDialogFragment correspondenceListDialogFragment, BasePresenter<BaseView> basePresenter) {
        correspondenceListDialogFragment.presenter = basePresenter;
    }
}
