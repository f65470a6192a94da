/*
 * Calls the settings presenter makes on its screen: the fingerprint switch and its listener, the
 * language dialog and label, opening sign-in, Ask or display settings, and reloading the activity.
 */
package settingscontract;

import android.widget.CompoundButton;

import com.welrato.ui.base.BaseView;

public interface SettingsView extends BaseView {
    void setFingerprintSwitchChecked(boolean isChecked);

    void setFingerprintSwitchListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    void showLanguageDialog();

    /**
     * Opens sign-in, which offers fingerprint enrolment after a successful login.
     */
    void openLoginScreen();

    void showLanguage(String language);

    void refreshActivity();

    void openAskWebView();

    void openDisplaySettings();

    void showFingerprintLayout();
}
