/*
 * Shows the member's profile and survey answers and routes each tap to a presenter, which calls
 * back into this class to fill rows or open an edit dialog. onCreateView binds the views, shows
 * placeholders, starts two network requests (survey answers and categories), adjusts rows by the
 * login response's getLob value, then attaches the presenter; onStart asks the presenter to load
 * data. The answers callback parses JSON into ncqaList and writes each answer into the row its
 * question id selects, while the categories callback fills categoryList; both lists are also
 * handed to apiService. After any dialog result, onActivityResult fetches the answers again and
 * reloads the presenter for its own request codes.
 */
package com.welrato.ui.myinformation;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SecurityQuestion;
import com.welrato.data.network.model.answerNCQA;
import com.welrato.data.network.model.categoryNCQA;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.fragments.dialog.AddAddressDialogFragment;
import com.welrato.ui.myinformation.changephone.ChangePhoneDialogFragment;
import com.welrato.ui.myinformation.dialogs.ChangePasswordDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeaddress.EditAddressDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeemaildialog.ChangeEmailDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRaceDialogFragment;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealDialogFragment;
import com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog.ChangeSecurityQuestionDialogFragment;
import com.welrato.ui.myinformation.dialogs.changesogidialog.ChangeSOGIDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.CommPrefDialogFragment;
import com.welrato.utils.Utils;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;

import session.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import org.json.JSONArray;

import callback.ApiCallback;

import app.api.facade.ApiService;

import okhttp3.ResponseBody;

import contract.MyInformationView;
import contract.MyInformationPresenterContract;

/**
 * Screen showing the member's profile, contact details and survey answers under three section
 * headers, with a dialog for each editable item. The presenter fills profile fields through the
 * MyInformationView setters. Survey answers are fetched and rendered in this class.
 */
public class MyInformationFragment extends NavigationMenuBaseFragment implements MyInformationView
{

    /**
     * Request codes let onActivityResult tell which dialog returned: 90, 91 and 92 follow one
     * another, and ADD_ADDRESS_REQUEST_ID is 191. All four are accepted when deciding whether to
     * reload the presenter.
     */
    private static final int CHANGE_PROFILE_REQUEST_ID = 90;
    private static final int EDIT_ADDRESS_REQUEST_ID = CHANGE_PROFILE_REQUEST_ID + 1;
    private static final int EDIT_PRIMARY_PHONE_REQUEST_ID = EDIT_ADDRESS_REQUEST_ID + 1;
    private static final int ADD_ADDRESS_REQUEST_ID = 191;

    /**
     * These fields are package-private so the binder in this package can assign them. Each is null
     * before ButterKnife.bind runs and again after unbind.
     */
    @Bind(R.id.memberId) AdvanceKeyValueView mMemberIdKvv;
    @Bind(R.id.spokenLang) AdvanceKeyValueView mSpokenLangKvv;
    @Bind(R.id.writtenLang) AdvanceKeyValueView mWrittenLangKvv;
    @Bind(R.id.memberName) AdvanceKeyValueView mMemberNameKvv;
    @Bind(R.id.password) AdvanceKeyValueView mPasswordKvv;
    @Bind(R.id.label_security_question) AdvanceKeyValueView mSecurityQuestionKvv;
    @Bind(R.id.email) AdvanceKeyValueView mEmailKvv;
    @Bind(R.id.address) AdvanceKeyValueView mAddressKvv;
    @Bind(R.id.mobile_phone) AdvanceKeyValueView mMobilePhoneKvv;
    @Bind(R.id.primary_phone) AdvanceKeyValueView mPrimaryPhoneKvv;
    @Bind(R.id.secondary_phone) AdvanceKeyValueView mSecondaryPhoneKvv;
    /**
     * Each AdvanceKeyValueView row holds a key label and a text value. The survey rows take both
     * from the answers, which replace the placeholders.
     */
    @Bind(R.id.label_preferred_name) AdvanceKeyValueView label_preferred_name;
    @Bind(R.id.label_pronoun) AdvanceKeyValueView label_pronoun;
    @Bind(R.id.label_birth_sex) AdvanceKeyValueView label_birth_sex;
    @Bind(R.id.label_gender_identity) AdvanceKeyValueView label_gender_identity;
    @Bind(R.id.label_sexual_orientation) AdvanceKeyValueView label_sexual_orientation;
    /**
     * These section headers take their text from the category labels in the answers. Names and ids
     * are crossed, since header_real is alSection and header_ethnicity_race is realSection, so
     * follow the id when editing the layout.
     */
    @Bind(R.id.header_real) FontTextView alSection;
    @Bind(R.id.header_ethnicity_race) FontTextView realSection;
    @Bind(R.id.header_sogi) FontTextView sogiSection;
    @Bind(R.id.lbl_email) FontTextView nonCCA;
    @Bind(R.id.lbl_email2) FontTextView yesCCA;
    @Bind(R.id.label_ethnicity) AdvanceKeyValueView label_ethnicity;
    @Bind(R.id.label_race) AdvanceKeyValueView label_race;
    @Bind(R.id.header_english_proficiency) AdvanceKeyValueView header_english_proficiency;
    @Bind(R.id.header_interpreter) AdvanceKeyValueView header_interpreter;
    @Bind(R.id.header_healthcare) AdvanceKeyValueView header_healthcare;
    @Bind(R.id.header_instruction) AdvanceKeyValueView header_instruction;
    @Bind(R.id.header_afs) AdvanceKeyValueView header_afs;
    @Bind(R.id.label_sogi_consent) AdvanceKeyValueView label_sogi_consent;
    @Bind(R.id.comm_pref) AdvanceKeyValueView label_comm_pref;
    /**
     * This container opens the presenter's changeSogi flow when tapped. Its visibility follows the
     * member's age group, not the answers.
     */
    @Bind(R.id.header_sex_gender_identity) LinearLayout pSOGI;




    /**
     * Takes no arguments, because everything the screen shows is loaded after the view is created.
     */
    public static MyInformationFragment newInstance()
    {
        MyInformationFragment fragment = new MyInformationFragment();
        return fragment;
    }

    private static final String TAG = "Info:";
    /**
     * Being static, the value computed by the last fetchNcqaData is shared by every instance and
     * can be read from other classes.
     */
    public static String currentUserName ="";
    /**
     * Set by getActivityComponent().inject in onCreateView. It supplies the logged-in user, runs
     * both survey requests and receives the parsed lists.
     */
    ApiService apiService;
    /**
     * Holds the answers from the last parse. It is cleared at the start of each parse and again if
     * parsing throws, and whether it is empty decides if the presenter's language setters may
     * still write.
     */
    public ArrayList<NCQA> ncqaList = new ArrayList<>();
    /**
     * Holds the categories from the last parse. It is cleared before each fill and again on
     * failure.
     */
    public ArrayList<categoryNCQA> categoryList = new ArrayList<>();

    /**
     * Starts two independent requests with no ordering between them. Either callback may finish
     * first, and each parses only its own body. The class name is passed as the first argument of
     * both calls.
     */
    private void fetchNcqaData() {
        // The user name is sent unchanged when getLob is "cca" in any letter case or when the name
        // already has 14 or more characters. Otherwise "00" is appended, so a 12-character name
        // becomes 14 characters. getLoginResponse and apiService.getUser must both be non-null
        // here.
        currentUserName = (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca") || apiService.getUser().getUserName().toString().length() >= 14) ? apiService.getUser().getUserName() : apiService.getUser().getUserName() + "00";
        apiService.getNcqaAnswers(MyInformationFragment.this.getClass().getName(), currentUserName, new ApiCallback() {

            @Override
            protected void onFailure(Throwable error, String errorMessage, int errorCode) {
                // A failure of either request goes to handleError with the code and message the
                // callback supplies.
                handleError(errorCode, errorMessage);
            }

            @Override
            protected void onSuccess(Response response) {
                String json = null;
                try {
                    // The body is read once as text. A read failure is reported as a failed
                    // request, and the answers are then not parsed.
                    json = ((ResponseBody) response.body()).string();
                } catch (IOException e) {
                    onFailure(e, e.getMessage(), R.string.api_error_text_network);
                    return;
                }

                // Parsing happens only after the body was read, so the rows change only on a
                // readable successful response.
                parseNcqaAnswers(json);
            }

        });

        //Fetches the NCQA categories
        apiService.getNcqaCategories(MyInformationFragment.this.getClass().getName(), new ApiCallback() {

            @Override
            protected void onFailure(Throwable error, String errorMessage, int errorCode) {
                handleError(errorCode, errorMessage);
            }

            @Override
            protected void onSuccess(Response response) {
                String json = null;
                try {
                    // This follows the same read-then-parse pattern as the answers request. A read
                    // failure reports a network error and skips parseCategories.
                    json = ((ResponseBody) response.body()).string();
                } catch (IOException e) {
                    onFailure(e, e.getMessage(), R.string.api_error_text_network);
                    return;
                }

                parseCategories(json);
            }

        });
    }

    /**
     * Only the age groups "0-12" and "13-17" hide the section. Any other value shows it, including
     * the empty string getAgeGroup returns when there is no user or no age group.
     */
    private void updateSogiVisibility() {

        String AgeGRP = getAgeGroup();
        Log.e(TAG, "----------------→ AGEGRP: " + AgeGRP);
        boolean isVisible = AgeGRP.equals("0-12") || AgeGRP.equals("13-17") ? false : true;
        pSOGI.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string instead of null, so the equals calls in updateSogiVisibility never
     * see null.
     */
    private String getAgeGroup() {
        ResponseLogin response = apiService.getUser();
        if (response != null
                && !TextUtils.isEmpty(response.ageGroup)) {
            return response.ageGroup;
        } else {
            return "";
        }
    }
    @Override
    protected String getTrackerScreenName()
    {
        return "My Info";
    }

    /**
     * Set by inject in onCreateView. attachView runs there before onStart and onActivityResult
     * call start.
     */
    MyInformationPresenterContract<MyInformationView> presenter;

    /**
     * Order matters. Views are bound before anything writes to them. Placeholders go up before
     * refreshData, so rows read "loading.." until answers arrive. presenter.attachView runs last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // super runs first so the base fragment's setup happens before this inflate. Its returned
        // view is ignored and the freshly inflated layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_information, container, false);
        // Binding must come before any field access below; without it every row reference would be
        // null.
        ButterKnife.bind(this, view);
        // inject supplies apiService and presenter, which refreshData and attachView need next.
        getActivityComponent().inject(this);

        // The comm pref row gets a fixed label from resources and a text size of 13, before any
        // data arrives.
        label_comm_pref.setTextValue(getResources().getString(R.string.comm_pref_label));
        label_comm_pref.setTextSize(13);

        // Display loading placeholders
        showLoadingPlaceholders();

        // Call & display data
        refreshData();

        // When getLob is "cca", lbl_email2 is shown in place of lbl_email and the right icons on
        // the address and phone rows are reset. The click handlers for those rows return early on
        // the same check.
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {

            nonCCA.setVisibility(View.GONE);
            yesCCA.setVisibility(View.VISIBLE);

            mAddressKvv.resetRightIcon();

            mMobilePhoneKvv.resetRightIcon();
            mPrimaryPhoneKvv.resetRightIcon();
            mSecondaryPhoneKvv.resetRightIcon();
        } else {
            nonCCA.setVisibility(View.VISIBLE);
            yesCCA.setVisibility(View.GONE);
        }

        // A non-empty email from Utils.getPEmail is written to the row and its right icon reset.
        // An empty string leaves the row for the presenter to fill.
        if (!Utils.getPEmail().equals("")) {
            mEmailKvv.setTextValue(Utils.getPEmail());
            mEmailKvv.resetRightIcon();
        }

        // The presenter is attached only after every row is bound, so its callbacks can write to
        // the views.
        presenter.attachView(this);

        return view;

    }
    /**
     * Puts "..." as the key and "loading.." as the value on each survey row. The "N/A" checks in
     * parseNcqaAnswers match only an empty or "null" value, so a row whose question id never
     * arrives keeps these placeholders.
     */
    public void showLoadingPlaceholders() {
        label_ethnicity.setKeyValue("...");
        label_ethnicity.setTextValue("loading..");
        label_race.setKeyValue("...");
        label_race.setTextValue("loading..");
        mWrittenLangKvv.setKeyValue("...");
        mWrittenLangKvv.setTextValue("loading..");
        mSpokenLangKvv.setKeyValue("...");
        mSpokenLangKvv.setTextValue("loading..");
        header_english_proficiency.setKeyValue("...");
        header_english_proficiency.setTextValue("loading..");
        header_interpreter.setKeyValue("...");
        header_interpreter.setTextValue("loading..");
        header_healthcare.setKeyValue("...");
        header_healthcare.setTextValue("loading..");
        header_instruction.setKeyValue("...");
        header_instruction.setTextValue("loading..");
        header_afs.setKeyValue("...");
        header_afs.setTextValue("loading..");
        label_sogi_consent.setKeyValue("...");
        label_sogi_consent.setTextValue("loading..");
        label_preferred_name.setKeyValue("...");
        label_preferred_name.setTextValue("loading..");
        label_pronoun.setKeyValue("...");
        label_pronoun.setTextValue("loading..");
        label_birth_sex.setKeyValue("...");
        label_birth_sex.setTextValue("loading..");
        label_gender_identity.setKeyValue("...");
        label_gender_identity.setTextValue("loading..");
        label_sexual_orientation.setKeyValue("...");
        label_sexual_orientation.setTextValue("loading..");
    }
    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every start, after attachView has already been called in onCreateView.
        presenter.start();
    }

    /**
     * These handlers only forward to the presenter, which decides what to open and calls back
     * through the show methods below.
     */
    @OnClick(R.id.password)
    public void onPasswordClick()
    {
        presenter.changePassword();
    }

    @OnClick(R.id.label_security_question)
    void onSecurityQuestionClicked()
    {
        presenter.changeSecurityQuestion();
    }

    @OnClick(R.id.email)
    public void onEmailClick()
    {
        presenter.changeEmail();
    }

    @OnClick(R.id.address)
    public void onAddressClick()
    {
        // When getLob is "cca" this returns without contacting the presenter, matching the icons
        // reset in onCreateView. The same check guards each phone handler below.
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            return;
        } else {
            presenter.changeAddress();
        }
    }

    @OnClick(R.id.mobile_phone)
    public void onMobilePhoneClick()
    {
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            return;
        } else {
            presenter.changeMobilePhone();
        }
    }

    @OnClick(R.id.primary_phone)
    public void onPrimaryPhoneClick()
    {
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            return;
        } else {
            presenter.changePrimaryPhone();
        }
    }

    @OnClick(R.id.secondary_phone)
    public void onSecondaryPhoneClick()
    {
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            return;
        } else {
            presenter.changeSecondaryPhone();
        }
    }
    @OnClick(R.id.add_address)
    void onAddAddressClicked()
    {
        presenter.addAddress();
    }

    @OnClick(R.id.header_sex_gender_identity)
    void onSOGIClicked() {
        presenter.changeSogi();
    }
    @OnClick(R.id.comm_pref)
    void onCommPrefClicked() {
        presenter.changeCommPref();
    }
    /**
     * Taps on the language rows have no effect. The rows get their values from the survey answers.
     */
    @OnClick(R.id.spokenLang)
    public void onSpokenLanguageClick(){}

    @OnClick(R.id.writtenLang)
    public void onWrittenLanguageClick(){}

    @OnClick(R.id.header_real)
    void onRealClicked(){
        presenter.changeReal();
    }

    @OnClick(R.id.header_ethnicity_race)
    void onRaceClicked(){
        presenter.changeRace();
    }

    @OnClick(R.id.header_english_proficiency)
    void onProficiencyClicked(){}

    @OnClick(R.id.header_interpreter)
    void onInterpreterClicked(){}

    @OnClick(R.id.header_afs)
    void onAFSClicked(){}

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked()
    {
        openAskIEHPWebView(11);
    }

    @Override
    public void setAddress(String address)
    {
        mAddressKvv.setTextValue(address);
    }

    @Override
    public void showChangeEmailDialog(ResponseDemographic response)
    {
        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        // It receives only the subscriber id.
        ChangeEmailDialogFragment dialog = ChangeEmailDialogFragment.newInstance(response.getSubscriberId());
        dialog.show(getChildFragmentManager(), "change_email");
    }
    @Override
    public void showChangeRealDialog(ResponseDemographic response)
    {
        // Unlike the other change dialogs, this one receives the whole demographic object.
        ChangeRealDialogFragment dialog = ChangeRealDialogFragment.newInstance(response);
        dialog.show(getChildFragmentManager(), "change_email");
    }
    @Override
    public void showChangeSogiDialog(ResponseDemographic response)
    {
        ChangeSOGIDialogFragment dialog = ChangeSOGIDialogFragment.newInstance(response.getSubscriberId());
        dialog.show(getChildFragmentManager(), "change_email");
    }
    @Override
    public void showCommPrefDialog(ResponseDemographic response)
    {
        CommPrefDialogFragment dialog = CommPrefDialogFragment.newInstance(response.getSubscriberId());
        dialog.show(getChildFragmentManager(), "change_email");
    }
    @Override
    public void showChangeRaceDialog(ResponseDemographic response)
    {
        ChangeRaceDialogFragment dialog = ChangeRaceDialogFragment.newInstance(response.getSubscriberId());
        dialog.show(getChildFragmentManager(), "change_email");
    }

    /**
     * The target fragment and request code let the dialog return its result to onActivityResult,
     * where ADD_ADDRESS_REQUEST_ID triggers a profile reload. A target must share the dialog's
     * fragment manager, so the dialog goes on the manager this fragment belongs to.
     */
    @Override
    public void showAddAddressDialog(ResponseDemographic response)
    {
        AddAddressDialogFragment dialog = AddAddressDialogFragment.newInstance(response);
        dialog.setTargetFragment(this, ADD_ADDRESS_REQUEST_ID);
        dialog.show(getFragmentManager(), "add_address");
    }

    @Override
    public void showChangePasswordDialog()
    {
        ChangePasswordDialogFragment dialog = new ChangePasswordDialogFragment();
        dialog.show(getChildFragmentManager(), "change_password");
    }

    @Override
    public void showChangeSecurityQuestionDialog(SecurityQuestion securityQuestion)
    {
        ChangeSecurityQuestionDialogFragment dialog = ChangeSecurityQuestionDialogFragment.newInstance(securityQuestion);
        dialog.show(getChildFragmentManager(), "change_email");
    }

    @Override
    public void showEditAddressDialog(ResponseDemographic response)
    {
        // The first argument, 2, is passed as given. The dialog targets this fragment with
        // EDIT_ADDRESS_REQUEST_ID, so a RESULT_OK return makes onActivityResult call
        // presenter.start.
        EditAddressDialogFragment dialog = EditAddressDialogFragment.newInstance(2, response);
        dialog.setTargetFragment(this, EDIT_ADDRESS_REQUEST_ID);
        dialog.show(getFragmentManager(), "edit_address");
    }

    @Override
    public void showMobilePhoneDialog(ResponseDemographic response)
    {
        // ChangePhoneDialogFragment takes a number first: 1 here for the mobile row, 2 from
        // showHomePhoneDialog and 3 from showWorkPhoneDialog.
        ChangePhoneDialogFragment changePhoneDialogFragment = ChangePhoneDialogFragment.newInstance(1, response);
        changePhoneDialogFragment.show(getChildFragmentManager(), "change_phone");
    }

    @Override
    public void setSecurityQuestion(String question)
    {

    }

    @Override
    public void showWorkPhoneDialog(ResponseDemographic response)
    {
        ChangePhoneDialogFragment changePhoneDialogFragment = ChangePhoneDialogFragment.newInstance(3, response);
        changePhoneDialogFragment.show(getChildFragmentManager(), "change_phone");
    }

    @Override
    public void showHomePhoneDialog(ResponseDemographic response)
    {
        ChangePhoneDialogFragment changePhoneDialogFragment = ChangePhoneDialogFragment.newInstance(2, response);
        changePhoneDialogFragment.show(getChildFragmentManager(), "change_phone");
    }

    @Override
    public void setMemberName(String name)
    {
        mMemberNameKvv.setTextValue(name);
    }

    @Override
    public void setMemberId(String memberId)
    {
        mMemberIdKvv.setTextValue(memberId);
    }

    @Override
    public void setEmail(String emailAddress)
    {
        mEmailKvv.setTextValue(emailAddress);
    }

    @Override
    public void setSecondaryPhone(String number) {
        mSecondaryPhoneKvv.setTextValue(number);
    }

    @Override
    public void setMobilePhone(String number) {

        mMobilePhoneKvv.setTextValue(number);
    }

    @Override
    public void setPrimaryPhone(String number) {

        mPrimaryPhoneKvv.setTextValue(number);
    }

    @Override
    public void showPrimaryPhoneDivider() {
        mPrimaryPhoneKvv.setShowDivider(true);
    }

    /**
     * The survey answers own the spoken and written language rows once they arrive; until then the
     * rows show the languages kept in the demographic.
     */
    @Override
    public void setSpokenLanguage(String language) {
        if (ncqaList.isEmpty()) mSpokenLangKvv.setTextValue(language);
    }

    @Override
    public void setWrittenLanguage(String language) {
        if (ncqaList.isEmpty()) mWrittenLangKvv.setTextValue(language);
    }

    @Override
    public void onInformationLoaded() {
        // The divider under the primary phone row is turned on only when that row already holds
        // text, so an empty number leaves it off.
        if (!TextUtils.isEmpty(mPrimaryPhoneKvv.getTextValue())) showPrimaryPhoneDivider();
    }

    @Override
    public void showDemographicInfo(ResponseDemographic demographic) {
        setMemberId(demographic.getSubscriberId());
        // First and last names are joined with a single space. A null part appears as the text
        // "null" through Java string concatenation.
        setMemberName(demographic.getFirstName() + " " + demographic.getLastName());
    }

    @Override
    public void showPhoneInfo(ResponseDemographic demographic) {
        // Each number passes through Utils.formatUSPhone before it reaches its row.
        setMobilePhone(Utils.formatUSPhone(demographic.getMobileNumber()));
        setPrimaryPhone(Utils.formatUSPhone(demographic.getPrimaryNumber()));
        setSecondaryPhone(Utils.formatUSPhone(demographic.getSecondaryNumber()));
    }

    @Override
    public void showAddressInfo(ResponseDemographic demographic) {
        // getCompleteAddress supplies the whole address as one string for the single address row.
        setAddress(demographic.getCompleteAddress());
    }

    @Override
    public void showEmailInfo(ResponseDemographic demographic) {
        setEmail(demographic.getEmail());
    }

    @Override
    public void showNoDataMessage() {
        showMessage(R.string.unavailable);
    }

    /**
     * The edit-address dialog is where an address is checked against USPS.
     */
    @Override
    public void showAddressValidation(ResponseDemographic demographic) {
        showEditAddressDialog(demographic);
    }

    @Override
    public void showSecurityQuestion(ResponseDemographic demographic) {
        // Passing null opens the security-question dialog without a preset question.
        // showSecurityAnswer instead passes the one the presenter supplies.
        showChangeSecurityQuestionDialog(null);
    }

    @Override
    public void showSecurityAnswer(SecurityQuestion securityQuestion) {
        showChangeSecurityQuestionDialog(securityQuestion);
    }

    @Override
    public void showPreferences(ResponseDemographic demographic) {
        showCommPrefDialog(demographic);
    }

    /**
     * This screen has no carrier, benefits or plan rows, so these tell the member the data is not
     * available here.
     */
    @Override
    public void showCarrierInfo(ResponseDemographic demographic) {
        showNoDataMessage();
    }

    @Override
    public void showBenefitsInfo(ResponseDemographic demographic) {
        showNoDataMessage();
    }

    @Override
    public void showPlanInfo(ResponseDemographic demographic) {
        showNoDataMessage();
    }

    @Override
    public void showMessage(String value) {}

    /**
     * Runs for every result delivered to this fragment, whatever the code or result: the email row
     * is refreshed, the survey answers are fetched again and section visibility is recomputed. The
     * presenter reloads only for the four request codes with RESULT_OK. The email step repeats
     * afterwards so a stored email is written again after start, in case start set the email row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(!Utils.getPEmail().equals(""))
        {
            mEmailKvv.setTextValue(Utils.getPEmail()); // Populate email textValue
            mEmailKvv.resetRightIcon();
        }
        fetchNcqaData();
        updateSogiVisibility();
        // The getActivity() check keeps presenter.start from running once the fragment is detached
        // from its activity.
        if ((requestCode == CHANGE_PROFILE_REQUEST_ID || requestCode == EDIT_ADDRESS_REQUEST_ID || requestCode == EDIT_PRIMARY_PHONE_REQUEST_ID || requestCode == ADD_ADDRESS_REQUEST_ID) && resultCode == Activity.RESULT_OK && getActivity() != null)
        {
            presenter.start();
        }
        if(!Utils.getPEmail().equals(""))
        {
            mEmailKvv.setTextValue(Utils.getPEmail()); // Populate email textValue
            mEmailKvv.resetRightIcon();
        }
    }

    // Helper method
    public String valueOrDefault(String optionLabel, String answerOther) {
        // Prefers the free-text answer. For example, ("Option A", "typed text") gives "typed
        // text", while a null, empty or literal "null" answerOther gives "Option A".
        return (answerOther == null || answerOther.isEmpty() || answerOther.equals("null"))
                ? optionLabel
                : answerOther;
    }

    /**
     * Called from onCreateView. onActivityResult repeats the same two steps inline.
     */
    public void refreshData()
    {
        fetchNcqaData();
        updateSogiVisibility();
    }

    //Replace the data placeholders with actual data
    public void parseNcqaAnswers(String response) {
        try {
            boolean nonEmpty;
            // A body that is not a JSON array throws here and lands in the catch, leaving ncqaList
            // empty.
            JSONArray array = new JSONArray(response);
            Gson jsonParser = new Gson();

            // load arrray objects
            ncqaList.clear();
            for (int i = 0; i < array.length(); i++)
                ncqaList.add(jsonParser.fromJson(array.get(i).toString(), NCQA.class));
            // The full list goes to apiService before any row is written, so later failures in
            // this method do not stop that hand-off.
            apiService.setNcqaMeasures(ncqaList);

            // Each NCQA entry carries a list of answers. Every answer is matched to a row by its
            // question id, whichever entry carries it.
            for (NCQA item : ncqaList) {
                nonEmpty = false;
                // The three headers are set from the first three list entries on every pass of the
                // loop. With fewer than three entries, get throws and the catch clears ncqaList,
                // leaving all rows unwritten.
                realSection.setText(ncqaList.get(0).getCategoryLabel()); // Replaces survey header
                alSection.setText(ncqaList.get(1).getCategoryLabel()); // Replaces survey header

                sogiSection.setText(ncqaList.get(2).getCategoryLabel()); // Replaces survey header
                for (answerNCQA nans : item.getAnswers())
                {

                    // Question ids 1 and 2 fill the ethnicity and race rows. A match makes the row
                    // visible and, through nonEmpty, also the realSection header.
                    if (nans.getQuestionId().equals("1")) {
                        label_ethnicity.setVisibility(View.VISIBLE);
                        label_ethnicity.setKeyValue(nans.getQuestionLabel());
                        label_ethnicity.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("2")) {
                        label_race.setVisibility(View.VISIBLE);
                        label_race.setKeyValue(nans.getQuestionLabel());
                        label_race.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    // nonEmpty is reset after each header check, so an answer reveals only the
                    // header of the group its id belongs to.
                    if (nonEmpty == true) {realSection.setVisibility(View.VISIBLE);nonEmpty = false;}

                    // Ids 4, 5, 6, 7, 8, 13 and 14 fill the language and related rows and reveal
                    // alSection. Writing the language rows here also sets the values that
                    // setSpokenLanguage and setWrittenLanguage will no longer overwrite.
                    if (nans.getQuestionId().equals("4")) {
                        mWrittenLangKvv.setVisibility(View.VISIBLE);
                        mWrittenLangKvv.setKeyValue(nans.getQuestionLabel());
                        mWrittenLangKvv.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("5")) {
                        mSpokenLangKvv.setVisibility(View.VISIBLE);
                        mSpokenLangKvv.setKeyValue(nans.getQuestionLabel());
                        mSpokenLangKvv.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("6")) {
                        header_english_proficiency.setVisibility(View.VISIBLE);
                        header_english_proficiency.setKeyValue(nans.getQuestionLabel());
                        header_english_proficiency.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("7")) {
                        header_interpreter.setVisibility(View.VISIBLE);
                        header_interpreter.setKeyValue(nans.getQuestionLabel());
                        header_interpreter.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("8")) {
                        header_healthcare.setVisibility(View.VISIBLE);
                        header_healthcare.setKeyValue(nans.getQuestionLabel());
                        header_healthcare.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("13")) {
                        header_instruction.setVisibility(View.VISIBLE);
                        header_instruction.setKeyValue(nans.getQuestionLabel());
                        header_instruction.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("14")) {
                        header_afs.setVisibility(View.VISIBLE);
                        header_afs.setKeyValue(nans.getQuestionLabel());
                        header_afs.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nonEmpty == true) {alSection.setVisibility(View.VISIBLE);nonEmpty = false;}


                    // Ids 17, 9, 10, 12, 15 and 16 fill the rows under sogiSection and reveal that
                    // header. The consent row for id 17 is filled but set to GONE.
                    if (nans.getQuestionId().equals("17")) {
                        label_sogi_consent.setVisibility(View.GONE);
                        label_sogi_consent.setKeyValue(nans.getQuestionLabel());
                        label_sogi_consent.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("9")) {
                        label_preferred_name.setVisibility(View.VISIBLE);
                        label_preferred_name.setKeyValue(nans.getQuestionLabel());
                        // The preferred name row shows answerOther as is, without the option-label
                        // fallback. An empty or "null" value becomes "N/A" after the loop.
                        label_preferred_name.setTextValue(nans.getAnswerOther());
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("10")) {
                        label_pronoun.setVisibility(View.VISIBLE);
                        label_pronoun.setKeyValue(nans.getQuestionLabel());
                        label_pronoun.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("12")) {
                        label_birth_sex.setVisibility(View.VISIBLE);
                        label_birth_sex.setKeyValue(nans.getQuestionLabel());
                        label_birth_sex.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("15")) {
                        label_gender_identity.setVisibility(View.VISIBLE);
                        label_gender_identity.setKeyValue(nans.getQuestionLabel());
                        label_gender_identity.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nans.getQuestionId().equals("16")) {
                        label_sexual_orientation.setVisibility(View.VISIBLE);
                        label_sexual_orientation.setKeyValue(nans.getQuestionLabel());
                        label_sexual_orientation.setTextValue(
                                valueOrDefault(nans.getOptionLabel(), nans.getAnswerOther())
                        );
                        nonEmpty = true;
                    }
                    if (nonEmpty == true) {sogiSection.setVisibility(View.VISIBLE);nonEmpty = false;}
                }

            }
            // After the loop, rows whose value is empty or the text "null" show "N/A". A row still
            // showing "loading.." is left unchanged.
            if ((label_ethnicity.getTextValue().isEmpty()) || (label_ethnicity.getTextValue().equals("null")))
                label_ethnicity.setTextValue("N/A");

            if ((label_race.getTextValue().isEmpty()) || (label_race.getTextValue().equals("null")))
                label_race.setTextValue("N/A");

            if ((mWrittenLangKvv.getTextValue().isEmpty()) || (mWrittenLangKvv.getTextValue().equals("null")))
                mWrittenLangKvv.setTextValue("N/A");

            if ((mSpokenLangKvv.getTextValue().isEmpty()) || (mSpokenLangKvv.getTextValue().equals("null")))
                mSpokenLangKvv.setTextValue("N/A");

            if ((header_english_proficiency.getTextValue().isEmpty()) || (header_english_proficiency.getTextValue().equals("null")))
                header_english_proficiency.setTextValue("N/A");

            if ((header_interpreter.getTextValue().isEmpty()) || (header_interpreter.getTextValue().equals("null")))
                header_interpreter.setTextValue("N/A");

            if ((header_healthcare.getTextValue().isEmpty()) || (header_healthcare.getTextValue().equals("null")))
                header_healthcare.setTextValue("N/A");

            if ((header_instruction.getTextValue().isEmpty()) || (header_instruction.getTextValue().equals("null")))
                header_instruction.setTextValue("N/A");

            if ((header_afs.getTextValue().isEmpty()) || (header_afs.getTextValue().equals("null")))
                header_afs.setTextValue("N/A");

            // The option label "Other, please specify:" is shortened to "Other" for display. It
            // reaches a row only when answerOther was null, empty or "null".
            if (mWrittenLangKvv.getTextValue().equals("Other, please specify:")) mWrittenLangKvv.setTextValue("Other");
            if (mSpokenLangKvv.getTextValue().equals("Other, please specify:")) mSpokenLangKvv.setTextValue("Other");
            if (header_english_proficiency.getTextValue().equals("Other, please specify:")) header_english_proficiency.setTextValue("Other");
            if (header_interpreter.getTextValue().equals("Other, please specify:")) header_interpreter.setTextValue("Other");
            if (header_healthcare.getTextValue().equals("Other, please specify:")) header_healthcare.setTextValue("Other");
            if (header_instruction.getTextValue().equals("Other, please specify:")) header_instruction.setTextValue("Other");
            if (header_afs.getTextValue().equals("Other, please specify:")) header_afs.setTextValue("Other");



            if ((label_sogi_consent.getTextValue().isEmpty()) || (label_sogi_consent.getTextValue().equals("null")))
                label_sogi_consent.setTextValue("N/A");

            if ((label_preferred_name.getTextValue().isEmpty()) || (label_preferred_name.getTextValue().equals("null")))
                label_preferred_name.setTextValue("N/A");

            if ((label_pronoun.getTextValue().isEmpty()) || (label_pronoun.getTextValue().equals("null")))
                label_pronoun.setTextValue("N/A");

            if ((label_birth_sex.getTextValue().isEmpty()) || (label_birth_sex.getTextValue().equals("null")))
                label_birth_sex.setTextValue("N/A");

            if ((label_gender_identity.getTextValue().isEmpty()) || (label_gender_identity.getTextValue().equals("null")))
                label_gender_identity.setTextValue("N/A");

            if ((label_sexual_orientation.getTextValue().isEmpty()) || (label_sexual_orientation.getTextValue().equals("null")))
                label_sexual_orientation.setTextValue("N/A");

        } catch (Throwable t) {
            // Any exception empties ncqaList so the presenter's language setters can write again.
            // Rows already written keep their values and are not reset to placeholders.
            ncqaList.clear();
        }
    }

    //Setting up categories
    public void parseCategories(String response) {
        // Fills categoryList from a JSON array of categoryNCQA objects and touches no view.
        try {
            JSONArray array = new JSONArray(response);
            Gson jsonParser = new Gson();
            // load arrray objects
            categoryList.clear();
            for (int i = 0; i < array.length(); i++)
            {
                categoryList.add(jsonParser.fromJson(array.get(i).toString(), categoryNCQA.class));
            }

            // This runs only after every element parsed. A failure part-way skips it, so
            // apiService keeps whatever it was given before.
            apiService.setNcqaCategories(categoryList);

        } catch (Throwable t) {
            categoryList.clear();
            // On failure the raw body is logged and categoryList is left empty.
            Log.e("Error:", "Could not parse malformed JSON: \"" + response + "\"");
        }
    }
}
