/*
 * Presenter of the eligibility screens. start fetches the list through getAccountSettings and
 * shows the parts of its first entry in a fixed order. For a CCA line of business it chains a
 * plan-detail request through getHealthSummary. The other methods only forward clicks to the
 * view's navigation and doctor-row methods. Replies are ignored once the view reports that it is
 * no longer active.
 */
package eligibility;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityPlanDetail;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;

/**
 * The eligibility presenter: the first current eligibility fills the member, co-pay, detail and
 * doctor parts, and the plan detail follows in a second request.
 */
public class EligibilityPresenterProvider<V extends EligibilityView> extends BasePresenterImpl<V>
        implements EligibilityPresenter<V> {

    public EligibilityPresenterProvider(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.showLoading();
        dataManager.getAccountSettings(tag, new ApiCallback<ArrayList<Eligibility>>() {
            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> response) {
                if (!view.isActive()) return;
                // The spinner is hidden before the empty check, so an empty or null list leaves a
                // cleared screen with no message.
                view.hideLoading();
                ArrayList<Eligibility> eligibilities = response.body();
                // Only the first entry is the current eligibility.
                if (eligibilities == null || eligibilities.isEmpty()) return;
                Eligibility eligibility = eligibilities.get(0);
                // The parts are sent before the whole eligibility, always in this order.
                view.showMember(eligibility.getMember());
                view.showCoPays(eligibility.getCoPays());
                view.showEligibilityDetails(eligibility.getDetails());
                view.showDoctor(eligibility.getDoctor());
                view.showEligibility(eligibility);
                // Only a Covered California plan has a plan detail (premium, deductibles); the
                // server answers the others with 404.
                if ("CCA".equalsIgnoreCase(eligibility.Lob)) loadPlanDetail();
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }

    private void loadPlanDetail() {
        // No spinner is shown for this second request, so neither callback hides one. A null body
        // or an inactive view leaves the screen as it is.
        dataManager.getHealthSummary(tag, new ApiCallback<EligibilityPlanDetail>() {
            @Override
            protected void onSuccess(Response<EligibilityPlanDetail> response) {
                EligibilityPlanDetail planDetail = response.body();
                if (view.isActive() && planDetail != null) {
                    view.showPlanDetail(planDetail);
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (view.isActive()) {
                    // A failed plan detail only shows a message; the parts from the first request
                    // stay on screen.
                    view.showMessage(getErrorMessage(code, message));
                }
            }
        });
    }

    @Override
    public void loadMedicareHistory() {
        // History and Ask clicks load nothing here; the view opens the matching screen.
        view.openMedicareHistory();
    }

    @Override
    public void loadMedicalHistory() {
        view.openMediCalHistory();
    }

    @Override
    public void loadCcaHistory() {
        view.openCcaHistory();
    }

    @Override
    public void onAskIehpClicked() {
        view.openAskIehp();
    }

    /**
     * The views report chevron state 0 as collapsed, and state 0 is the one showDoctorDetails sets,
     * so a click in that state hides the doctor rows and a click in the other state shows them.
     */
    @Override
    public void onCollapsedTermDatesClicked() {
        view.hideDoctorDetails();
    }

    @Override
    public void onExpandedTermDatesClicked() {
        view.showDoctorDetails();
    }
}
