/*
 * Loads a survey for the logged-in user, shows its first section and submits the answers back. On
 * start it asks the view for a saved section id, then fetches either that section's result or the
 * latest form through the data manager. The shared SurveyResponseCallback stores the response in a
 * field and drives the view. onSubmit needs that stored response, so it does nothing until a load
 * has succeeded, and after a successful submit it reports to the survey navigator.
 */
package app.ui.survey;

import android.text.Html;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.models.newsurvey.Question;
import com.welrato.models.newsurvey.Section;
import com.welrato.models.newsurvey.SurveySimpleList;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.List;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;
import app.survey.helpers.DateUtils;

public class SurveyPresenterImpl<V extends SurveyView> extends BasePresenterImpl<V> implements SurveyPresenter<V> {
    /**
     * Last non-null survey that loaded. saveSurvey sets it, showFirstQuestion and onSubmit read
     * it, and it is the object that gets submitted.
     */
    private SurveyAPIResponse surveyResponse;

    public SurveyPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        fetchSurvey(getUserName(), view.getSavedSectionId());
    }

    /**
     * Without a logged-in user name nothing is fetched and no loading indicator appears. A section
     * id of -1 means none was saved, so the latest form is requested; any other value, such as 3,
     * fetches the result for section 3.
     */
    private void fetchSurvey(String userName, int sectionId) {
        if (userName == null)
            return;
        boolean hasSectionId = sectionId != -1;
        view.showLoading();
        if (hasSectionId)
            fetchSectionSurvey(userName, sectionId);
        else
            fetchLatestSurvey(userName);
    }

    private void fetchSectionSurvey(String userName, int sectionId) {
        dataManager.getSurveyResult(tag, userName, sectionId, new SurveyResponseCallback());
    }

    private void fetchLatestSurvey(String userName) {
        dataManager.getSurveyForm(tag, userName, new SurveyResponseCallback());
    }

    /**
     * Returns null when the data manager has no stored login, which makes fetchSurvey skip
     * loading.
     */
    private String getUserName() {
        ResponseLogin login = dataManager.getUser();
        if (login == null)
            return null;
        return login.userName;
    }

    /**
     * Null when no demographic record is stored; otherwise the ISO date of birth, reformatted by
     * DateUtils into month-day-year order.
     */
    private String getDateOfBirth() {
        ResponseDemographic demographic = dataManager.getUserDemographic();
        if (demographic == null)
            return null;
        return DateUtils.isoToMonthDayYear(demographic.getDateOfBirth());
    }

    /**
     * Shared by both fetch paths, so a section result and a latest form are handled the same way.
     */
    private class SurveyResponseCallback extends ApiCallback<SurveyAPIResponse> {

        @Override
        protected void onError(Throwable throwable, String message, int errorCode) {
            // Results that arrive after the view has become inactive are dropped, so no view
            // method is called on a screen that is gone.
            if (!view.isActive())
                return;

            view.hideLoading();
            String errorMsg = getErrorMessage(errorCode, message);
            view.showMessage(errorMsg);
        }

        @Override
        protected void onSuccess(Response<SurveyAPIResponse> response) {
            if (!view.isActive())
                return;

            view.hideLoading();
            // The body can be null; saveSurvey and showSurvey then both return early, and the only
            // visible effect is the hidden loading indicator.
            SurveyAPIResponse surveyResponse = response.body();
            // Saving must come first because showFirstQuestion reads RespondingUser from the
            // stored field rather than from its argument.
            saveSurvey(surveyResponse);
            showSurvey(surveyResponse);
        }
    }

    private void saveSurvey(SurveyAPIResponse response) {
        if (response == null)
            return;
        surveyResponse = response;
        view.getSurveyNavigator().onSurveyLoaded(response);
    }

    private void showSurvey(SurveyAPIResponse response) {
        if (response == null)
            return;

        // Only the first section is shown. With no sections the question step is skipped, but the
        // date of birth, title, content and form are still shown.
        if (response.Sections != null && response.Sections.size() > 0)
            showFirstQuestion(response.Sections.get(0));


        showDateOfBirth();
        view.showSectionTitle();
        view.showContent();
        view.showForm();
        showSectionSummary(response.SurveySimpleList);
    }

    private void showFirstQuestion(Section section) {
        // Each <li> tag is replaced by a line break and a bullet entity before HTML parsing, so
        // list items render as bullet lines in the question text.
        CharSequence q0 = Html.fromHtml(section.Questions.get(0).QuestionText.replaceAll("<li>", "<br>&#8226; "));
        view.showQuestionText(q0);

        // The section's second question goes to showQuestion along with the respondent trans id
        // taken from the stored survey.
        Question q1 = section.Questions.get(1);
        int transid = surveyResponse.RespondingUser.RespondentTransId;
        view.showQuestion(q1, transid);
    }

    private void showDateOfBirth() {
        String dob = getDateOfBirth();
        if (dob == null)
            return;

        view.showDateOfBirth(dob);
    }

    private void showSectionSummary(List<SurveySimpleList> surveyForms) {
        if (surveyForms == null || surveyForms.size() <= 0)
            return;

        SurveySimpleList form = surveyForms.get(0);
        // Progress counts from 1, and the total is the list size plus one. For example, a list of
        // 3 forms shows step 1 of 4 under the first form's section name.
        int startingSectionCount = 1;
        view.showSectionProgress(form.SectionName, startingSectionCount, surveyForms.size() + 1);
    }

    @Override
    public void onSubmit() {
        // Nothing happens before a survey has loaded. An incomplete form shows an error instead of
        // submitting.
        if (surveyResponse == null)
            return;

        if (!view.isFormComplete()) {
            view.showIncompleteError();
            return;
        }

        // The respondent code is set to a Pacific timestamp just before sending, so each attempt
        // is stamped with its own time.
        surveyResponse.setRespondentCode(DateUtils.getPacificTimestamp());
        view.clearFormErrors();
        submitSurvey(surveyResponse);
    }

    private void submitSurvey(final SurveyAPIResponse response) {
        view.showLoading();
        dataManager.submitSurvey(tag, response, new ApiCallback<Boolean>() {
            @Override
            protected void onError(Throwable throwable, String s, int i) {
                if (!view.isActive())
                    return;

                view.hideLoading();
                String errorMsg = getErrorMessage(i, s);
                view.showMessage(errorMsg);
            }

            @Override
            protected void onSuccess(Response<Boolean> response1) {
                if (!view.isActive())
                    return;

                view.hideLoading();
                // A false or null body only hides the loading indicator. Navigation needs a true
                // body and a non-empty simple list.
                Boolean successful = response1.body();
                if (successful != null && successful
                        && response.SurveySimpleList != null && response.SurveySimpleList.size() > 0) {
                    // When SurveySimpleList is non-empty, its first section id goes to the
                    // navigator.
                    view.getSurveyNavigator().onSurveySubmitted(response.SurveySimpleList.get(0).SectionId);
                }
            }
        });
    }
}
