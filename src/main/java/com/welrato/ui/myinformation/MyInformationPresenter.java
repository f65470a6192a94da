/*
 * Loads the member's demographic record and drives the My Information view from it. start shows
 * loading, derives memberNumber and issues two requests. A successful demographic response is
 * stored, and populateView then fills the view's fields. The profile request only reports its
 * failures. The demographic field is the state shared between that callback and the show and
 * change actions, which all go through runWhenLoaded and do nothing until a demographic is stored.
 * changePassword and changeSecurityQuestion are the only actions that skip this gate.
 */
package com.welrato.ui.myinformation;

import android.text.TextUtils;
import android.util.Log;

import app.api.facade.ApiService;
import butterknife.Bind;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SecurityQuestion;
import com.welrato.data.network.model.categoryNCQA;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;
import com.welrato.views.AdvanceKeyValueView;

import contract.MyInformationPresenterContract;
import contract.MyInformationView;

import java.util.ArrayList;

import retrofit2.Response;

import session.SessionManager;

public class MyInformationPresenter<V extends MyInformationView> extends BasePresenterImpl<V>
        implements MyInformationPresenterContract<V> {

    /**
     * Tag for the demographic request; the profile request uses the runtime class name instead.
     */
    public static final String REQUEST_TAG = MyInformationPresenter.class.getName();
    /**
     * Stays null until the demographic request returns a body; runWhenLoaded treats non-null as
     * loaded.
     */
    private ResponseDemographic demographic;
    private SecurityQuestion securityQuestion;

    @Override
    public void onShowBenefits() {
        runWhenLoaded(this::showBenefitsInfo);
    }

    @Override
    public void onShowDemographic() {
        runWhenLoaded(this::showDemographicInfo);
    }

    @Override
    public void onShowAddressValidation() {
        runWhenLoaded(this::showAddressInfo);
    }

    @Override
    public void onShowPhone() {
        runWhenLoaded(this::showPhoneInfo);
    }

    @Override
    public void onValidateAddress() {
        runWhenLoaded(this::showAddressValidation);
    }

    @Override
    public void onShowCarrier() {
        runWhenLoaded(this::showCarrierInfo);
    }

    @Override
    public void onShowPreferences() {
        runWhenLoaded(this::showPreferences);
    }

    @Override
    public void onShowSecurityQuestion() {
        runWhenLoaded(this::showSecurityQuestion);
    }

    @Override
    public void onShowPlan() {
        runWhenLoaded(this::showPlanInfo);
    }

    @Override
    public void onShowEmail() {
        runWhenLoaded(this::showEmailInfo);
    }

    @Bind(R.id.email)
    AdvanceKeyValueView currentEmail;

    /**
     * Set first in start from the user name, then replaced with the subscriber ID when
     * populateView runs.
     */
    public String memberNumber;
    public MyInformationPresenter(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    public ArrayList<NCQA> ncqaList = new ArrayList<NCQA>();

    public ArrayList<categoryNCQA> categoryNcqaList = new ArrayList<categoryNCQA>();

    @Override
    public void onShowNoData() {
        runWhenLoaded(this::showNoDataMessage);
    }

    /**
     * Saves the login response's email through dataManager when it is non-empty. It then prefers
     * Utils.getPEmail, falls back to dataManager.getEmail, and returns "" when that is null. For
     * example, getPEmail returning "" fails the first test because TextUtils.isEmpty is true, so
     * the stored email is used.
     */
    private String resolveEmail() {
        final ResponseLogin response = this.dataManager.getUser();
        if ( response != null && !TextUtils.isEmpty(response.email)) {
            this.dataManager.saveEmail(response.email);
        }


        String m = Utils.getPEmail();
        String p = dataManager.getEmail();
        Log.d("HERE", "-------------------------------------------------------------→ new email 1:" + p);
        Log.d("HERE", "-------------------------------------------------------------→ new email 2:" + m);
        if (m != null && !TextUtils.isEmpty(m)) {
            return m;
        } else
            if (dataManager.getEmail() != null) {
                return dataManager.getEmail();
            } else {
                return "";
            }
    }

    private void showDemographicInfo() {
        this.view.showDemographicInfo(this.demographic);
    }

    private void showPhoneInfo() {
        this.view.showPhoneInfo(demographic);
    }

    private void showAddressInfo() {this.view.showAddressInfo(demographic);}

    private void showEmailInfo() {this.view.showEmailInfo(demographic);}

    private void showNoDataMessage() {this.view.showNoDataMessage();}

    private void showAddressValidation() {
        this.view.showAddressValidation(demographic);
    }

    private void showSecurityQuestion() {
        this.view.showSecurityQuestion(demographic);
    }

    private void showCarrierInfo() {
        this.view.showCarrierInfo(demographic);
    }

    private void showBenefitsInfo() {
        this.view.showBenefitsInfo(demographic);
    }

    private void showPlanInfo() {
        this.view.showPlanInfo(demographic);
    }

    private void showSecurityAnswer() { this.view.showSecurityAnswer(securityQuestion); }

    private void showPreferences() { this.view.showPreferences(demographic);}

    @Override
    public void onShowSecurityAnswer() { runWhenLoaded(this::showSecurityAnswer); }

    /**
     * Reached only through runWhenLoaded, so demographic is non-null here. The name is first and
     * last joined by one space, and the three phones pass through Utils.formatUSPhone.
     * onInformationLoaded is signalled only after every field setter has run.
     */
    private void populateView()  {
        this.view.setMemberId(this.demographic.getSubscriberId());
        this.view.setMemberName(this.demographic.getFirstName() + " " + this.demographic.getLastName());
        this.view.setEmail(resolveEmail());

        this.view.setAddress(this.demographic.getCompleteAddress());
        this.view.setMobilePhone(Utils.formatUSPhone(this.demographic.getMobileNumber()));
        this.view.setPrimaryPhone(Utils.formatUSPhone(this.demographic.getPrimaryNumber()));
        this.view.setSecondaryPhone(Utils.formatUSPhone(this.demographic.getSecondaryNumber()));
        this.view.setSpokenLanguage(this.demographic.getPreferredSpokenLanguage());
        this.view.setWrittenLanguage(this.demographic.getPreferredWrittenLanguage());

        this.view.onInformationLoaded();
        memberNumber = this.demographic.getSubscriberId();
        Log.d("NCQA", "-------------------------------------------------------------→ memberNumber:" + memberNumber);
    }

    @Override
    public void start() {
        this.view.showLoading();

        // Non-CCA user names shorter than 14 characters get "00" appended
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca") || dataManager.getUser().getUserName().toString().length() >= 14) {
            memberNumber = dataManager.getUser().getUserName();
        } else {
            // For example, a ten-character name 1234567890 becomes 123456789000, twelve
            // characters.
            memberNumber = dataManager.getUser().getUserName() + "00";

        }
        dataManager.getDemographic(REQUEST_TAG, new ApiCallback<ResponseDemographic>() {
            @Override
            protected void onSuccess(Response<ResponseDemographic> response) {
                // Drops the result when the view is no longer active, so a closed screen is not
                // updated.
                if (!view.isActive()) { return; }
                setDemographic(response.body());
                // If response.body() is null, demographic stays null. The view is then not populated,
                // and hideLoading is not reached on this path.
                runWhenLoaded(this::onResponseLoaded);
            }
            // Runs inside the anonymous callback, so the outer presenter is passed explicitly to
            // populateViewFor; loading is hidden only after the fields are filled.
            private void onResponseLoaded() {
                populateViewFor(MyInformationPresenter.this);
                view.hideLoading();
            }
            @Override
            protected void onFailure(Throwable throwable, String message, int code) {
                // The returned text is discarded here; the view shows the fixed unavailable string
                // instead.
                getErrorMessage(code, message);
                view.showMessage(R.string.unavailable);
                view.hideLoading();
            }
        });
        // Success does nothing on this path. A failure hides loading and shows the message built
        // by getErrorMessage, but only while the view is active.
        dataManager.loadProfileData(this.getClass().getName(), new ApiCallback() {
            @Override
            protected void onSuccess(Response response) {

            }

            @Override
            protected void onFailure(Throwable throwable, String message, int code) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                final String errorMsg = getErrorMessage(code, message);
                view.showMessage(errorMsg);
            }
        });
    }
    /**
     * Static route to the private populateView, taking the presenter as an argument.
     */
    static void populateViewFor(MyInformationPresenter presenter) {
        presenter.populateView();
    }

    /**
     * Runs the action at once when a demographic is stored and otherwise drops it. Nothing is
     * queued, so a tap made before loading finishes has no later effect.
     */
    public void runWhenLoaded(Runnable runnable) {
        if ( demographic == null ) { return; }
        runnable.run();
    }

    @Override
    public void changePassword() {
        view.showChangePasswordDialog();
    }

    @Override
    public void changeSecurityQuestion() {
        // Not gated, so this runs before loading and passes securityQuestion as it currently
        // stands.
        view.showChangeSecurityQuestionDialog(securityQuestion);
    }

    @Override
    public void changeEmail() {
        runWhenLoaded(() -> view.showChangeEmailDialog(demographic));
    }

    @Override
    public void changeAddress() {
        runWhenLoaded(() -> view.showEditAddressDialog(demographic));
    }

    /**
     * The three phone rows share one dialog; the view picks its phone type (mobile 1, primary or
     * home 2, secondary or work 3).
     */
    @Override
    public void changeMobilePhone() {
        runWhenLoaded(() -> view.showMobilePhoneDialog(demographic));
    }

    @Override
    public void changePrimaryPhone() {
        runWhenLoaded(() -> view.showHomePhoneDialog(demographic));
    }

    @Override
    public void changeSecondaryPhone() {
        runWhenLoaded(() -> view.showWorkPhoneDialog(demographic));
    }

    @Override
    public void addAddress() {
        runWhenLoaded(() -> view.showAddAddressDialog(demographic));
    }

    @Override
    public void changeSogi() {
        runWhenLoaded(() -> view.showChangeSogiDialog(demographic));
    }

    @Override
    public void changeCommPref() {
        runWhenLoaded(() -> view.showCommPrefDialog(demographic));
    }

    @Override
    public void changeReal() {
        runWhenLoaded(() -> view.showChangeRealDialog(demographic));
    }

    @Override
    public void changeRace() {
        runWhenLoaded(() -> view.showChangeRaceDialog(demographic));
    }

    /**
     * Public setter. Passing null returns every gated action to doing nothing.
     */
    public void setDemographic(ResponseDemographic demographic) {
        this.demographic = demographic;
    }

}
