/*
 * Presenter contract of the lab results screen: it loads results through start, checks for a child
 * account and opens the results of one date.
 */
package labs;

import com.welrato.data.network.model.LabRequest;
import com.welrato.ui.base.BasePresenter;

import java.util.ArrayList;

public interface LabResultsPresenter<V extends LabResultsView> extends BasePresenter<V> {

    /**
     * True when the signed-in member is under 18 (age group "0-12" or "13-17").
     */
    boolean isChildAccount();

    void openLabResult(ArrayList<LabRequest> labResultItems);
}
