package com.welrato.ui.MyCorr.CorrDocuments;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;

import presenter.BasePresenter;

import inject.MembersInjector;

/**
 * Assigns the injected services to the fragment's package-private fields. They must be set before
 * onCreateView calls presenter.attachView.
 */
public final class CorrDocumentsDialogFragmentMembersInjector implements MembersInjector<CorrDocumentsDialogFragment> {
    public static void injectDocService(CorrDocumentsDialogFragment correspondenceListDialogFragment, ApiService apiService) {
        correspondenceListDialogFragment.docService = apiService;
    }

    public static void injectEventBus(CorrDocumentsDialogFragment correspondenceListDialogFragment, HomePresenter<HomeView> homePresenter) {
        correspondenceListDialogFragment.eventBus = homePresenter;
    }

    public static void injectPresenter(CorrDocumentsDialogFragment correspondenceListDialogFragment, BasePresenter<Object> basePresenter) {
        correspondenceListDialogFragment.presenter = basePresenter;
    }
}
