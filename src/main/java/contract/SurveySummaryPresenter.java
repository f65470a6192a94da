/*
 * Declares the summary presenter's three actions. Only loadSummary takes an id; saveSummary
 * receives the Summary object itself, so it works on data the caller already holds.
 */
package contract;

import com.welrato.data.network.model.Summary;
import com.welrato.ui.base.BasePresenter;

/**
 * Presenter of a survey's summary: loads it by respondent transaction id, saves it as a PDF and
 * closes the screen.
 */
public interface SurveySummaryPresenter<V extends SurveySummaryView> extends BasePresenter<V> {
    void loadSummary(int respondentTransId);

    void saveSummary(Summary summary);

    void closeSummary();
}
