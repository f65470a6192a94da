/*
 * retry is the only action. It forwards a result to the parent through the view and does nothing
 * when the view is inactive. No request is sent from this presenter.
 */
package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import changeinterpreter.InterpreterDialogPresenter;
import changeinterpreter.InterpreterDialogView;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * The dialog sends nothing itself. Once the token is refreshed the parent reloads the member's
 * answers under the new token.
 */
public class InterpreterDialogPresenterImpl<V extends InterpreterDialogView> extends BasePresenterImpl<V> implements InterpreterDialogPresenter<V> {

    public InterpreterDialogPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Does nothing; the dialog has nothing to load.
     */
    @Override
    public void start() {
    }

    @Override
    public void retry() {
        // Skips forwarding once the view reports itself inactive.
        if (view.isActive()) {
            view.returnResultToParent();
        }
    }
}
