/*
 * Holds no state. retryRequest, called after the token refresh, only forwards to the parent
 * fragment through the view.
 */
package com.welrato.ui.myinformation.dialogs.changeafsdialog;

import changeafs.ChangeAFSPresenter;
import changeafs.ChangeAFSView;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * The dialog sends nothing itself. Once the token is refreshed the parent reloads the member's
 * answers under the new token.
 */
public class ChangeAFSPresenterImpl<V extends ChangeAFSView> extends BasePresenterImpl<V> implements ChangeAFSPresenter<V> {

    public ChangeAFSPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Does nothing; the dialog has nothing to load.
     */
    @Override
    public void start() {
    }

    @Override
    public void retryRequest() {
        // When the view is inactive, the retry is dropped with no message.
        if (view.isActive()) {
            view.notifyParentFragment();
        }
    }
}
