/*
 * loadSummary fetches a Summary by respondent transaction id and keeps that id. saveSummary later
 * passes the summary, the member's subscriber id, a completion date and the id as text to
 * dataManager.generatePdf, so loadSummary must run first for the PDF to get the right name.
 * Storage permission is checked before anything is written. Every callback returns early once the
 * view is inactive.
 */
package app.ui.surveysummary;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.Summary;
import com.welrato.ui.base.BasePresenterImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.api.facade.ApiService;
import app.survey.helpers.DateUtils;
import callback.ApiCallback;
import contract.SurveySummaryPresenter;
import contract.SurveySummaryView;
import retrofit2.Response;

/**
 * Loads a completed survey's summary and writes it to a PDF named after the respondent
 * transaction, headed with the member's subscriber number.
 */
public class SurveySummaryPresenterImpl<V extends SurveySummaryView> extends BasePresenterImpl<V> implements SurveySummaryPresenter<V> {
    /**
     * Stays -1 until loadSummary runs; a saveSummary before that names the PDF "-1".
     */
    private int respondentTransId = -1;

    public SurveySummaryPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSummary(int respondentTransId) {
        this.respondentTransId = respondentTransId;
        view.showLoading();
        dataManager.getSurveySummary(tag, respondentTransId, new ApiCallback<Summary>() {
            @Override
            protected void onSuccess(Response<Summary> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                Summary summary = response.body();
                // A missing body or summaries list leaves loading hidden and nothing shown.
                if (summary == null || summary.getSummaries() == null) return;
                view.showSummary(summary);
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }

    @Override
    public void saveSummary(Summary summary) {
        // Without storage access the view asks for it; a grant calls saveSummary again.
        if (!view.hasStoragePermission()) {
            view.requestStoragePermission();
            return;
        }
        ResponseDemographic member = dataManager.getUserDemographic();
        // Without a stored demographic, the PDF gets a null subscriber id rather than failing
        // here.
        String subscriberId = member == null ? null : member.getSubscriberId();
        dataManager.generatePdf(summary, subscriberId, completedDate(view.getCompletedOn()), String.valueOf(respondentTransId), () -> {
            if (!view.isActive()) return;
            view.showSavedMessage();
            view.disableSaveButtons();
        });
    }

    /**
     * A summary opened from the history carries the day its survey was completed; a survey just
     * finished carries today's, and is dated now.
     */
    private static Date completedDate(String completedOn) {
        Date now = new Date();
        // Comparing against today's formatted text keeps the current time for a survey just
        // finished. A past date parses to midnight of that day instead.
        if (completedOn == null || completedOn.equals(DateUtils.formatMonthDayYear(now))) {
            return now;
        }
        try {
            // The pattern expects a three-letter English month, a two-digit day and a four-digit
            // year. Text in any other shape falls back to now.
            return new SimpleDateFormat("MMM dd, yyyy", Locale.US).parse(completedOn);
        } catch (ParseException e) {
            return now;
        }
    }

    @Override
    public void closeSummary() {
        view.finishWithSuccess();
    }
}
