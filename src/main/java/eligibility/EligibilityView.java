/*
 * start pushes the first five callbacks together, in declaration order, from one eligibility;
 * showPlanDetail may follow from a second request. The doctor-row pair and the open methods answer
 * clicks.
 */
package eligibility;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityPlanDetail;
import com.welrato.ui.base.BaseView;

/**
 * The member's eligibility as shown by My Benefits and My Eligibility. The presenter pushes each
 * part of the current eligibility through these callbacks.
 */
public interface EligibilityView extends BaseView {

    void showMember(Eligibility.Member member);

    void showCoPays(Eligibility.CoPays coPays);

    void showEligibilityDetails(Eligibility.Details details);

    void showDoctor(Eligibility.Doctor doctor);

    void showEligibility(Eligibility eligibility);

    void showPlanDetail(EligibilityPlanDetail planDetail);

    void showDoctorDetails();

    void hideDoctorDetails();

    void openMedicareHistory();

    void openMediCalHistory();

    void openCcaHistory();

    void openAskIehp();
}
