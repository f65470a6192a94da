/*
 * Each public method either opens a screen on the view directly or first calls dataManager and
 * decides in the callback. start loads prescriptions, sorts them by their natural order and wraps
 * them for the expandable list. loadCoverage picks the screen from the first eligibility record.
 * loadMemberAccess uses the first token's Url or falls back to the SAML login. Every callback
 * returns early when the view is no longer active, and each request shows loading before it goes
 * out and hides it on both success and failure.
 */
package pharmacy;

import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.Prescription;
import com.welrato.data.network.model.RsoToken;
import com.welrato.fragments.dialog.SettingReminderDialogFragment;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.Collections;

import adapter.PharmacyBenefitAdapter;
import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;

/**
 * Loads the prescriptions and answers the benefit links. Member access signs in through the
 * landing-page token when one is issued, and the coverage link leads Medi-Cal members to the
 * pharmacy exception form and Medicare members to the coverage determination page.
 */
public class PharmacyBenefitPresenter<V extends PharmacyBenefitView> extends BasePresenterImpl<V>
        implements Presenter<V> {

    public PharmacyBenefitPresenter(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.showLoading();
        dataManager.getPrescriptions(tag, new ApiCallback<ArrayList<Prescription>>() {
            @Override
            protected void onSuccess(Response<ArrayList<Prescription>> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<Prescription> prescriptions = response.body();
                // Sorts in place with Prescription's own compareTo; a null body is passed to
                // wrapPrescriptions as it is.
                if (prescriptions != null) Collections.sort(prescriptions);
                // The header row with the benefit links is shown with or without prescriptions.
                view.showPrescriptions(PharmacyBenefitAdapter.wrapPrescriptions(prescriptions));
                // An empty or missing list adds the no-benefit notice, and the list is still set
                // before it.
                if (prescriptions == null || prescriptions.isEmpty()) view.showNoBenefit();
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
                // On failure no list is set, only the message and the no-benefit notice.
                view.showNoBenefit();
            }
        });
    }

    @Override
    public void loadFormulary() {
        // Formulary, the plan's pharmacy site, SSO and pharmacy info open without any request.
        view.openFormulary();
    }

    @Override
    public void loadMedImpact() {
        view.openMedImpactWebsite();
    }

    @Override
    public void loadCoverage() {
        // Loading stays on until the account settings answer, because the target screen depends on
        // them.
        view.showLoading();
        dataManager.getAccountSettings(tag, new ApiCallback<ArrayList<Eligibility>>() {
            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<Eligibility> eligibilities = response.body();
                // Only the first eligibility counts; for example, a list of two records uses index
                // 0 and ignores the rest.
                Eligibility eligibility = (eligibilities == null || eligibilities.isEmpty()) ? null : eligibilities.get(0);
                // Anything other than a matching first record, including no record at all, falls
                // through to the coverage determination page.
                if (eligibility != null && PharmacyExceptionActivity.isMedicalPlan(eligibility)) {
                    view.openPharmacyException(eligibility);
                } else {
                    view.openCoverageDetermination();
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                // On failure neither screen opens; the member sees only the error.
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }

    @Override
    public void loadMemberAccess() {
        view.showLoading();
        dataManager.getLandingPageTokens(tag, new ApiCallback<ArrayList<RsoToken>>() {
            @Override
            protected void onSuccess(Response<ArrayList<RsoToken>> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<RsoToken> tokens = response.body();
                // Only the first token's Url is used; a missing body, an empty list or a null Url
                // falls back to the SAML login.
                if (tokens != null && !tokens.isEmpty() && tokens.get(0).Url != null) {
                    view.openUrl(tokens.get(0).Url);
                } else {
                    view.openSamlLogin();
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                // A failed token call also falls back to the SAML login, without showing the
                // error.
                view.openSamlLogin();
            }
        });
    }

    @Override
    public void loadSso() {
        view.openSsoWebsite();
    }

    @Override
    public void loadPharmacy() {
        view.openPharmacyInfo();
    }

    @Override
    public void setReminder(ExpandableGroupWrapper<Prescription> wrapper) {
        // The mode follows the prescription's current reminder: an active one opens the dialog in
        // edit mode, otherwise it opens in add mode.
        SettingReminderDialogFragment.ReminderMode mode = wrapper.get().isReminderActive()
                ? SettingReminderDialogFragment.ReminderMode.EDIT_REMINDER
                : SettingReminderDialogFragment.ReminderMode.ADD_REMINDER;
        view.showReminderDialog(wrapper, mode);
    }
}
