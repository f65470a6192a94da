/*
 * Shows the settings screen and acts as the view side of a presenter. Clicks on the text size, ask
 * and language rows go to the presenter. The presenter's calls back here check the fingerprint
 * switch, show the language, open the language dialog, display settings, login or ask screens, or
 * rebuild the activity. The presenter is injected and attached in onCreateView after the views are
 * bound, and start runs on every onResume.
 */
package com.welrato.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.login.LoginActivity;
import com.welrato.ui.myinformation.dialogs.changelanguage.ChangeLanguageDialogFragment;
import settingscontract.SettingsPresenter;
import settingscontract.SettingsView;

public class SettingsFragment extends NavigationMenuBaseFragment implements SettingsView {

    SettingsPresenter<SettingsView> presenter;
    /**
     * These fields are filled by the generated view binder and cleared on unbind, so methods that
     * touch them need the view to be bound.
     */
    @Bind(R.id.fingerprint_switch) SwitchCompat mFingerprintSwitch;
    @Bind(R.id.fingerprint_rl) RelativeLayout mFingerprintLayout;

    @Bind(R.id.txtLanguage) TextView mLanguageTv;
    @BindString(R.string.spanish) String mSpanishLanguageString;

    @Override
    public void setFingerprintSwitchChecked(boolean isChecked) {
        mFingerprintSwitch.setChecked(isChecked);
    }

    @Override
    public void setFingerprintSwitchListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mFingerprintSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void showLanguageDialog() {
        // The dialog goes through the child fragment manager, so it belongs to this fragment
        // rather than the activity, under the tag "app_language".
        DialogFragment prevFragment = ChangeLanguageDialogFragment.newInstance(3, null);
        prevFragment.show(getChildFragmentManager(), "app_language");
    }

    @Override
    public void openLoginScreen() {
        LoginActivity.start(getActivity(), true);
    }

    @Override
    public void showLanguage(String language) {
        // A null language leaves the current label unchanged.
        if (language != null) {
            mLanguageTv.setText(language);
        }
    }

    /**
     * Casts the host to SettingsActivity, so any other host would throw ClassCastException;
     * recreating the activity rebuilds this fragment too.
     */
    @Override
    public void refreshActivity() {
        ((SettingsActivity) getActivity()).refreshScreen();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Settings";
    }

    @Override
    public void openAskWebView() {
        openAskIEHPWebView(5);
    }

    @Override
    public void openDisplaySettings() {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 90 with RESULT_OK reaches the presenter; the base class sees every
        // result first, and cancelled or other requests stop there.
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            presenter.onActivityResultOk();
        }
    }

    @OnClick(R.id.layouttextSize)
    void onTextSizeSettingClicked() {
        presenter.onTextSizeClicked();
    }


    @OnClick(R.id.ask_iehp)
    public void onClickAsk(){
        presenter.onAskClicked();
    }

    @OnClick(R.id.layoutAppLanguage)
    public void onClickLanguageChange(){
        presenter.onLanguageClicked();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // Views are bound before the presenter is attached, so any view call it makes on attach
        // finds the fields set.
        ButterKnife.bind(this, root);

        // Injection fills presenter; without it, the attachView call on the next line would throw
        // NullPointerException.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.start();
    }

    @Override
    public void showFingerprintLayout() {
        // Only this call makes the row visible; nothing here hides it again.
        mFingerprintLayout.setVisibility(View.VISIBLE);
    }
}
