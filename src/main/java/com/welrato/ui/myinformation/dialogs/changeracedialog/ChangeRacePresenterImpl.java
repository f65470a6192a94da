/*
 * retry is the only action. When the view is active it informs the parent through
 * notifyParentResult; nothing is sent or stored here.
 */
package com.welrato.ui.myinformation.dialogs.changeracedialog;

import changerace.Presenter;
import changerace.PresenterView;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * The dialog saves its answers itself. Once the token is refreshed the parent reloads the answers
 * under the new token.
 */
public class ChangeRacePresenterImpl<V extends PresenterView> extends BasePresenterImpl<V> implements Presenter<V> {

    public ChangeRacePresenterImpl(ApiService dataManager) {
        // Kept so the base stop can cancel requests under this tag, though none are made here.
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
        if (view.isActive()) {
            view.notifyParentResult();
        }
    }
}
