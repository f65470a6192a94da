/*
 * Presenter contract of the settings screen: the view reports taps on text size, Ask and language,
 * and tells the presenter after the language was changed.
 */
package settingscontract;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * Presenter of the settings screen: fingerprint sign-in, app language, text size and Ask.
 */
public interface SettingsPresenter<V extends BaseView> extends BasePresenter<V> {
    /**
     * Called when the app language was changed in the language dialog.
     */
    void onActivityResultOk();

    void onTextSizeClicked();

    void onAskClicked();

    void onLanguageClicked();
}
