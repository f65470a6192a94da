/*
 * Only reload does anything: while the view is active it calls onSessionRefreshed. No request is
 * sent from this presenter.
 */
package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import changesecurityquestion.ChangeSecurityQuestionPresenter;
import changesecurityquestion.ChangeSecurityQuestionView;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * The dialog loads the question list and saves the answers itself; this presenter only passes the
 * refreshed session on to the parent.
 */
public class ChangeSecurityQuestionPresenterImpl<V extends ChangeSecurityQuestionView> extends BasePresenterImpl<V>
        implements ChangeSecurityQuestionPresenter<V> {

    public ChangeSecurityQuestionPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Does nothing; the dialog requests its question list in onCreateView.
     */
    @Override
    public void start() {
    }

    @Override
    public void reload() {
        // A refresh that completes while the view is inactive is dropped.
        if (view.isActive()) {
            view.onSessionRefreshed();
        }
    }
}
