/*
 * Declares what the doctor details presenter reads from its screen and pushes to it.
 */
package doctordetails;

import android.view.View;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.ui.base.BaseView;
import com.welrato.views.FontTextView;

import java.util.ArrayList;

/**
 * The doctor details screen (the view side of the pair, despite its name): a doctor from a
 * PcpDetail or, without one, the member's own PCP from the eligibility.
 */
public interface DoctorDetailsPresenter extends BaseView {

    /**
     * This may return null; the presenter then falls back to getPcpId for the pending request.
     */
    PcpDetail getPcpDetail();

    String getPcpId();

    String getPlanType();

    void setEligibility(Eligibility eligibility);

    /**
     * Called only with a non-empty list, after setEligibility has received its first entry.
     */
    void onEligibilitiesLoaded(ArrayList<Eligibility> eligibilities);

    void displayPcpDetail(PcpDetail pcpDetail);

    void showDoctorDetail(PcpDetail pcpDetail, String planType);

    void hideLocationDetails();

    void setDoctorImage(String pcpGender);

    void toggleMoreDetails();

    void openDirections(View view);

    void dialPhone(FontTextView phone);

    void openDefaultTab();

    /**
     * Receives the detail's ProvId, or the PCP id when there is no detail.
     */
    void showPendingRequestFor(String pendingProviderNumber);

    void showCancelPendingRequestDialog(View view);

    void hidePendingRequest();

    void showToast(String message, int duration);
}
