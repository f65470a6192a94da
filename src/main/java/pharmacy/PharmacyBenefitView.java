/*
 * Screen operations the pharmacy presenter calls: list and empty states, the reminder dialog in
 * add or edit mode, and one opener for each link or destination page.
 */
package pharmacy;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.Prescription;
import com.welrato.fragments.dialog.SettingReminderDialogFragment;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface PharmacyBenefitView extends BaseView {

    void showPrescriptions(ArrayList<ExpandableGroupWrapper<Prescription>> prescriptions);

    void showNoBenefit();

    void showReminderDialog(ExpandableGroupWrapper<Prescription> wrapper, SettingReminderDialogFragment.ReminderMode mode);

    void openPharmacyInfo();

    void openFormulary();

    void openMedImpactWebsite();

    void openSamlLogin();

    void openSsoWebsite();

    void openCoverageDetermination();

    /**
     * Receives the Url of the first landing-page token.
     */
    void openUrl(String url);

    /**
     * Receives the first eligibility record, the one that chose this form.
     */
    void openPharmacyException(Eligibility eligibility);
}
