/*
 * Each load method answers one benefit link. In the implementation, loadCoverage and
 * loadMemberAccess call the API first, the others open their page directly, and setReminder opens
 * the reminder dialog.
 */
package pharmacy;

import com.welrato.data.network.model.Prescription;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.ui.base.BasePresenter;

/**
 * The pharmacy benefit tab: the member's prescriptions, the benefit links and refill reminders.
 */
public interface Presenter<V extends PharmacyBenefitView> extends BasePresenter<V> {

    void loadFormulary();

    void loadMedImpact();

    void loadCoverage();

    void loadMemberAccess();

    void loadSso();

    void loadPharmacy();

    void setReminder(ExpandableGroupWrapper<Prescription> wrapper);
}
