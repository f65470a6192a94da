/*
 * Screen operations the language edit presenter drives: progress and loading state, the title, the
 * current and listed languages, the selected name and the submit button.
 */
package app.language;

import com.welrato.data.network.model.LanguageOption;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface LanguageEditView extends BaseView {
    void hideProgress();
    void finishSaved();
    void dismiss();

    void setTitle(int title);

    void showCurrentLanguage();

    void showLanguage(String language);

    void showLanguages(ArrayList<LanguageOption> languages);

    String getSelectedLanguage();

    void setSubmitEnabled(boolean enabled);
}
