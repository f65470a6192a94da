/*
 * start asks the API for the member's lab requests. It shows them grouped per date with
 * groupByDate, or an empty state when none come back or the call fails. isChildAccount reads the
 * age group from the login cached in SessionManager. openLabResult hands one group to the view for
 * its details screen. Every callback checks view.isActive first, so a screen that has closed is
 * not updated.
 */
package labs;

import com.welrato.data.network.model.LabRequest;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;
import session.SessionManager;

public class LabResultsPresenterImpl<V extends LabResultsView> extends BasePresenterImpl<V>
        implements LabResultsPresenter<V> {

    public LabResultsPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * One group per date of service; results without a date share the group keyed 0.
     */
    static HashMap<Long, ArrayList<LabRequest>> groupByDate(ArrayList<LabRequest> requests) {
        // HashMap keeps no order, so the groups come back in no defined date order.
        HashMap<Long, ArrayList<LabRequest>> groups = new HashMap<>();
        for (LabRequest request : requests) {
            // getTime gives milliseconds, so two results fall in one group only when their
            // timestamps are equal to the millisecond.
            long key = request.getYearMonthDay() != null ? request.getYearMonthDay().getTime() : 0L;
            ArrayList<LabRequest> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(request);
        }
        return groups;
    }

    @Override
    public void start() {
        view.showLoading();
        dataManager.getLabRequests(tag, new ApiCallback<ArrayList<LabRequest>>() {
            @Override
            protected void onSuccess(Response<ArrayList<LabRequest>> response) {
                // The response can arrive after the screen has closed, so updates are skipped once
                // the view is no longer active.
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<LabRequest> requests = response.body();
                // A null body and an empty list both lead to the same empty state.
                if (requests == null || requests.isEmpty()) {
                    view.hideLabResults();
                    view.showNoLabResults();
                } else {
                    // The doctor name is shown only when there are results, and always before the
                    // list.
                    view.showDoctorName();
                    view.showLabResults(groupByDate(requests));
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                // The message is built by getErrorMessage from the error code and the server text.
                // The same empty state as for no data follows.
                view.showMessage(getErrorMessage(code, message));
                view.hideLabResults();
                view.showNoLabResults();
            }
        });
    }

    @Override
    public boolean isChildAccount() {
        // A missing login gives a null age group, which counts as not a child.
        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
        String ageGroup = login != null ? login.getAgeGroup() : null;
        // Putting the constant first keeps equals null-safe; any other value counts as an adult.
        return "0-12".equals(ageGroup) || "13-17".equals(ageGroup);
    }

    @Override
    public void openLabResult(ArrayList<LabRequest> labResultItems) {
        view.openLabResultDetails(labResultItems);
    }
}
