/*
 * retry is the only action and calls notifyParent when the view is active. The presenter holds no
 * state and sends nothing itself.
 */
package com.welrato.ui.myinformation.dialogs.changesogidialog;

import sogi.SogiPresenter;
import sogi.SogiView;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * The dialog saves its answers itself. Once the token is refreshed the parent reloads the answers
 * under the new token.
 */
public class SogiPresenterImpl<V extends SogiView> extends BasePresenterImpl<V> implements SogiPresenter<V> {

    public SogiPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Does nothing; the dialog reads the cached survey data itself.
     */
    @Override
    public void start() {
    }

    @Override
    public void retry() {
        // An inactive view gets no call, so the parent is not notified in that case.
        if (view.isActive()) {
            view.notifyParent();
        }
    }
}
