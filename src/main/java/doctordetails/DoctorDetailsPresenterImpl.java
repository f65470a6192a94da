/*
 * Presenter of the doctor details screen. start shows a spinner and fetches the eligibilities.
 * Whether that request succeeds, comes back empty or fails, it always ends in showDoctor, so the
 * doctor appears even without eligibility data. showDoctor reads both the doctor and the
 * pending-request key from the view. The handle methods forward clicks to the view, and
 * cancelPendingRequest is the one further server call. Every callback checks isActive first, so a
 * reply that arrives after the screen has gone changes nothing.
 */
package doctordetails;

import android.view.View;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.views.FontTextView;

import java.util.ArrayList;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;

/**
 * The eligibility comes first, because the primary location and the plan text are matched
 * against it; then the doctor is shown from the screen's PcpDetail, or from the eligibility when
 * the screen has none.
 */
public class DoctorDetailsPresenterImpl<V extends DoctorDetailsPresenter> extends BasePresenterImpl<V>
        implements DoctorDetailsPresenterProvider<V> {

    public DoctorDetailsPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.showLoading();
        dataManager.getEligibilities(tag, new ApiCallback<ArrayList<Eligibility>>() {
            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<Eligibility> eligibilities = response.body();
                if (eligibilities != null && !eligibilities.isEmpty()) {
                    // The first eligibility is set before the whole list is handed over, so the
                    // view already has it when the list arrives.
                    view.setEligibility(eligibilities.get(0));
                    view.onEligibilitiesLoaded(eligibilities);
                }
                showDoctor();
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
                showDoctor();
            }
        });
    }

    private void showDoctor() {
        PcpDetail pcpDetail = view.getPcpDetail();
        // displayPcpDetail runs even with a null detail, which leaves the null case to the view.
        view.displayPcpDetail(pcpDetail);
        if (pcpDetail != null) {
            // Missing or empty locations hide the location section, but the doctor is still shown.
            if (pcpDetail.Locations == null || pcpDetail.Locations.isEmpty()) {
                view.hideLocationDetails();
            }
            view.showDoctorDetail(pcpDetail, view.getPlanType());
            view.showPendingRequestFor(pcpDetail.ProvId);
        } else if (view.getPcpId() != null) {
            view.showPendingRequestFor(view.getPcpId());
        }
    }

    @Override
    public void handleCancelPendingRequest(View v) {
        view.showCancelPendingRequestDialog(v);
    }

    @Override
    public void handleChangeMyDoctor() {
        view.openDefaultTab();
    }

    @Override
    public void handlePhoneClick(FontTextView phone) {
        view.dialPhone(phone);
    }

    @Override
    public void handleMapClick(View v) {
        view.openDirections(v);
    }

    @Override
    public void handleViewMoreDetails() {
        view.toggleMoreDetails();
    }

    @Override
    public void cancelPendingRequest(Integer requestId) {
        view.showLoading();
        dataManager.changePcp(tag, requestId, new ApiCallback<Object>() {
            @Override
            protected void onSuccess(Response<Object> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                // onPcpChanged is called before the pending row is hidden. On error the row stays
                // and only the message appears.
                dataManager.onPcpChanged();
                view.hidePendingRequest();
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }
}
