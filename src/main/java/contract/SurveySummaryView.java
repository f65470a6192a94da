/*
 * Besides showing the summary, the view reports hasStoragePermission and can ask for access with
 * requestStoragePermission. disableSaveButtons, showSavedMessage and finishWithSuccess let the
 * presenter show saving and closing on screen.
 */
package contract;

import com.welrato.data.network.model.Summary;
import com.welrato.ui.base.BaseView;

/**
 * View contract of a survey's summary: it shows the results, asks for storage access to save
 * them as a PDF, and closes.
 */
public interface SurveySummaryView extends BaseView {
    void showSummary(Summary summary);

    void showSavedMessage();

    boolean hasStoragePermission();

    void requestStoragePermission();

    void disableSaveButtons();

    void finishWithSuccess();

    /** The day the survey was completed (MMM dd, yyyy), as the screen was opened with; may be null. */
    String getCompletedOn();
}
