/*
 * Lets the user pick one of three languages, chosen by an int mode. Spoken and written languages
 * belong to the user's demographic record and are saved through the API, while the app language is
 * stored locally through the data manager. setDemographic must come before setMode, which records
 * the mode and shows the current value; start then loads the option list for the two remote modes.
 * submit disables the button and routes by mode, and UpdateCallback turns the button back on only
 * after a failed remote save.
 */
package app.language;

import app.api.facade.ApiService;
import com.welrato.R;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.LanguageOption;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenterImpl;

import session.SessionManager;

import language.Language;

import retrofit2.Response;

import callback.ApiCallback;

import java.util.ArrayList;

public class LanguageEditPresenterImpl <V extends LanguageEditView>
    extends BasePresenterImpl<V>
    implements LanguageEditPresenter<V>
{
    /**
     * Mode values passed to setMode; any other value matches no case in the switches below.
     */
    private static final int MODE_SPOKEN_LANG = 1;
    private static final int MODE_WRITTEN_LANG = 2;
    private static final int MODE_APP_LANG = 3;

    /**
     * Every remote change request copies its fields from this record; while it is null, the spoken
     * and written modes show no current value.
     */
    private ResponseDemographic demographic;
    /**
     * Set from the option-list response in start and passed on to the view; the save paths read
     * the choice from the view instead.
     */
    private ArrayList<LanguageOption> languages;
    private int mode;

    public LanguageEditPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void setDemographic(ResponseDemographic demographic) {
        this.demographic = demographic;
    }

    @Override
    public void submit() {
        // Disabled first so repeated taps cannot start a second save while one is pending; only
        // the remote error path enables it again.
        this.view.setSubmitEnabled(false);
        saveOrSubmit();
    }

    private void loadCurrentLanguage() {
        Language appLanguage = dataManager.getAppLanguage();
        if(appLanguage != null) {
            // App mode shows the Language's display name, whereas the demographic modes show the
            // stored preference string as it is.
            view.showLanguage(appLanguage.getName());
            view.showCurrentLanguage();
        }
    }

    private void loadLanguageFromDemographic(int mode) {
        if(demographic != null) {
            String lang = null;
            switch (mode) {
                case MODE_SPOKEN_LANG:
                    lang = demographic.getPreferredSpokenLanguage();
                    break;

                case MODE_WRITTEN_LANG:
                    lang = demographic.getPreferredWrittenLanguage();
                    break;
            }
            // A mode other than spoken or written leaves lang null, so nothing is shown.
            showLanguageIfPresent(lang);
        }
    }

    private void showLanguageIfPresent(String lang) {
        if(lang != null) {
            view.showLanguage(lang);
        }
    }

    private void saveOrSubmit() {
        // Spoken and written share one path because buildChangeRequest picks the field by mode; a
        // mode matching no case saves nothing and leaves submit disabled.
        switch (mode) {
            case MODE_SPOKEN_LANG:
            case MODE_WRITTEN_LANG:
                saveLanguageRemote();
                break;

            case MODE_APP_LANG:
                saveAppLanguage();
                break;
        }
    }

    private void saveAppLanguage() {
        String selected = getSelectedLanguage();
        // Resolves the selected name against the session's language list and stores that Language
        // object, with no network call.
        Language language = SessionManager.getLanguages().find(selected);
        dataManager.setAppLanguage(language);

        view.hideProgress();
        view.finishSaved();
    }

    /**
     * Both paths return early once the view is no longer active, so a closed screen receives no
     * calls.
     */
    private class UpdateCallback extends ApiCallback<ResponseDemographic> {
        @Override
        protected void onSuccess(Response<ResponseDemographic> response) {
            if(!view.isActive()) {
                return;
            }

            view.hideKeyboard();

            view.hideProgress();
            view.finishSaved();

            view.showMessage("Language Form: Success response");
            view.hideLoading();
        }

        @Override
        protected void onError(Throwable ex, String msg, int code) {
            // On error the screen stays open, the message is shown and submit can be retried.
            if(!view.isActive()) {
                return;
            }

            view.hideKeyboard();
            view.hideLoading();
            view.setSubmitEnabled(true);
            String message = getErrorMessage(code, msg);
            view.showMessage(message);
        }
    }

    private ChangeDemographicRequest buildChangeRequest(String language) {
        // Every field is read from demographic, so setDemographic must have been called before
        // submitting in spoken or written mode.
        ChangeDemographicRequest request = new ChangeDemographicRequest(demographic.getEmail());

        // the language not being edited keeps its current value
        switch (mode) {
            // For example, in written mode a chosen value v is sent as the written language, and
            // the stored spoken preference is sent unchanged.
            case MODE_WRITTEN_LANG:
                request.setSpokenLanguage(demographic.getPreferredSpokenLanguage());
                request.setWrittenLanguage(language);
                break;

            case MODE_SPOKEN_LANG:
                request.setWrittenLanguage(demographic.getPreferredWrittenLanguage());
                request.setSpokenLanguage(language);
                break;
        }

        // Contact and address fields are copied unchanged from demographic into the request.
        request.setSubscriberId(demographic.getSubscriberId());
        request.setMobileNumber(demographic.getMobileNumber());
        request.setPrimaryPhone(demographic.getPrimaryNumber());
        request.setSecondaryPhone(demographic.getSecondaryNumber());
        request.setAddressFields(demographic.getAddress(), demographic.getAddress2(),
            demographic.getCity(), demographic.getState(), demographic.getZip());
        return request;
    }

    private void saveLanguageRemote() {
        view.showLoading();

        String selected = getSelectedLanguage();
        Language language = SessionManager.getLanguages().find(selected);
        // The request carries the Language's value rather than the selected display string the
        // lookup started from.
        String value = language.getValue();

        ChangeDemographicRequest request = buildChangeRequest(value);
        dataManager.updateDemographic(tag, request, new UpdateCallback());
    }

    private String getSelectedLanguage() {
        return view.getSelectedLanguage();
    }

    @Override
    public void setMode(int mode) {
        // Stored before loading because the save, title and start paths all switch on this field
        // later.
        this.mode = mode;
        switch (mode) {
            case MODE_SPOKEN_LANG:
            case MODE_WRITTEN_LANG:
                loadLanguageFromDemographic(mode);
                break;

            case MODE_APP_LANG:
                loadCurrentLanguage();
                break;
        }
    }

    @Override
    public void updateTitle() {
        // An unrecognised mode leaves label at 0, and that value is passed to setTitle as it is.
        int label = 0;
        switch (mode) {
            case MODE_SPOKEN_LANG:
                label = R.string.spoken_lang;
                break;

            case MODE_WRITTEN_LANG:
                label = R.string.written_lang;
                break;

            case MODE_APP_LANG:
                label = R.string.app_language;
                break;
        }
        view.setTitle(label);
    }

    @Override
    public String getTitle() {

        switch (mode) {
            case MODE_SPOKEN_LANG:
            case MODE_WRITTEN_LANG:
                return "Edit Language";

            case MODE_APP_LANG:
                return "App Language";
        }
        // Reached only for a mode other than 1, 2 or 3.
        return null;
    }

    @Override
    public void start() {
        // Reads mode, so setMode must run first; with the default 0 this branch also fetches the
        // remote list.
        if(mode != MODE_APP_LANG) {
            ApiCallback<ArrayList<LanguageOption>> languageCallback = new ApiCallback<ArrayList<LanguageOption>>() {
                @Override
                protected void onSuccess(Response<ArrayList<LanguageOption>> response) {
                    if(!view.isActive()) {
                        return;
                    }

                    languages = response.body();
                    view.showLanguages(languages);
                }

                @Override
                protected void onError(Throwable ex, String msg, int code) {
                    if(!view.isActive()) {
                        return;
                    }

                    view.hideLoading();
                    // On failure, as in app mode, the view receives null instead of a list.
                    view.showLanguages(null);
                }
            };

            dataManager.getLanguageOptions(tag, languageCallback);
        } else {
            view.showLanguages(null);
        }
    }

    @Override
    public void close() {
        this.view.dismiss();
    }
}
