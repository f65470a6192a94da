/*
 * Screen side of lab results: the presenter toggles the list and the empty state, shows the doctor
 * name with results, and opens the details of one date group.
 */
package labs;

import com.welrato.data.network.model.LabRequest;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface LabResultsView extends BaseView {

    /**
     * Results grouped by date of service, keyed by its time in milliseconds.
     */
    void showLabResults(HashMap<Long, ArrayList<LabRequest>> labResults);

    void showDoctorName();

    void hideLabResults();

    void showNoLabResults();

    void openLabResultDetails(ArrayList<LabRequest> labResultItems);
}
