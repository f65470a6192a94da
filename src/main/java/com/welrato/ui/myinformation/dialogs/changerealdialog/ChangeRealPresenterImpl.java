/*
 * start reads the stored demographic from the facade and shows its spoken and written languages.
 * The two click handlers pass that same object to the view's pickers. All three skip silently
 * while no demographic is stored. reload tells the parent first and then repeats start.
 */
package com.welrato.ui.myinformation.dialogs.changerealdialog;

import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;

import app.api.facade.ApiService;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenterImpl;

/**
 * Reads the demographic kept by the session on every start, so a language saved through the
 * picker shows once the dialog restarts.
 */
public class ChangeRealPresenterImpl<V extends ChangeRealView> extends BasePresenterImpl<V> implements ChangeRealPresenter<V> {

    /**
     * Replaced on each start. Clicks before the first start find it null and do nothing.
     */
    private ResponseDemographic demographic;

    public ChangeRealPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        demographic = dataManager.getUserDemographic();
        if (demographic != null) {
            view.setSpokenLanguage(demographic.getPreferredSpokenLanguage());
            view.setWrittenLanguage(demographic.getPreferredWrittenLanguage());
        }
    }

    /**
     * After a token refresh the parent reloads the profile, and this dialog shows the stored
     * languages again.
     */
    @Override
    public void reload() {
        view.notifyParentOfChange();
        start();
    }

    @Override
    public void onSpokenLanguageClicked() {
        if (demographic != null) {
            // The picker receives the whole demographic, not only the language.
            view.onSpokenLanguageSelected(demographic);
        }
    }

    @Override
    public void onWrittenLanguageClicked() {
        if (demographic != null) {
            view.onWrittenLanguageSelected(demographic);
        }
    }
}
