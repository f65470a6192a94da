/*
 * Fills the settings screen from stored state each time it starts and reacts to its controls.
 * start shows the fingerprint row only when fingerprintHelper reports support, sets the switch
 * from the stored state and then attaches onFingerprintSwitchChanged. The remaining handlers only
 * ask the view to open a screen or dialog.
 */
package com.welrato.ui.settings;

import android.widget.CompoundButton;

import app.api.facade.ApiService;

import com.welrato.ui.base.BasePresenterImpl;

import contract.FingerprintCallback;
import language.Language;

import settingscontract.SettingsPresenter;
import settingscontract.SettingsView;

/**
 * Turning the fingerprint switch on goes through sign-in, where enrolment stores the encrypted
 * password; turning it off forgets that value, so sign-in no longer offers the fingerprint.
 */
public class SettingsPresenterImpl<V extends SettingsView> extends BasePresenterImpl<V> implements SettingsPresenter<V> {

    /**
     * Supplied by the caller; asked whether the device supports fingerprints and whether they are
     * enabled.
     */
    private final FingerprintCallback fingerprintHelper;

    public SettingsPresenterImpl(ApiService dataManager, FingerprintCallback fingerprintHelper) {
        this.dataManager = dataManager;
        this.fingerprintHelper = fingerprintHelper;
    }

    /**
     * Runs on every resume, so the switch shows the stored state again after sign-in returns.
     */
    @Override
    public void start() {
        if (fingerprintHelper.isFingerprintSupported()) {
            view.showFingerprintLayout();
            // The listener is removed while the stored state is set, so setting it is not taken
            // for a tap.
            view.setFingerprintSwitchListener(null);
            view.setFingerprintSwitchChecked(fingerprintHelper.isFingerprintEnabled());
            view.setFingerprintSwitchListener(this::onFingerprintSwitchChanged);
        }
        Language language = dataManager.getAppLanguage();
        // With no stored language the view is given null rather than a name.
        view.showLanguage(language == null ? null : language.getName());
    }

    private void onFingerprintSwitchChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Nothing is stored here when the switch turns on; the next start sets the switch from
            // whatever sign-in stored.
            view.openLoginScreen();
        } else {
            // The store refuses empty values, so the stored password and IV are removed instead.
            dataManager.clearLogin();
        }
    }

    @Override
    public void onActivityResultOk() {
        // The whole activity is refreshed on a successful result, rather than only the switch.
        view.refreshActivity();
    }

    @Override
    public void onTextSizeClicked() {
        view.openDisplaySettings();
    }

    @Override
    public void onAskClicked() {
        view.openAskWebView();
    }

    @Override
    public void onLanguageClicked() {
        view.showLanguageDialog();
    }
}
