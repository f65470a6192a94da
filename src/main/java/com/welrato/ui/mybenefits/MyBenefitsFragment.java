/*
 * Shows a member's benefits screen. onCreateView injects and attaches the presenter, binds the
 * layout, hides the doctor table and the per-member sections, and shows or hides the family
 * coverage sections from the login response. It also wires the document links and the collapsible
 * coverage headers. The presenter is started in onStart and stopped in onStop, and it fills the
 * screen through the EligibilityView callbacks; the show callbacks only write bound views or store
 * document URLs. User taps go the other way: history links, the term-dates row and ask_iehp call
 * the presenter.
 */
package com.welrato.ui.mybenefits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.activities.EligibilityHistoryActivity;
import com.welrato.data.network.model.Covered;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityPlanDetail;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;
import com.welrato.views.VerticalStatusView;

import session.SessionManager;
import eligibility.EligibilityPresenter;
import eligibility.EligibilityView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Acts as the presenter's view; the callbacks rely on the bound fields, so they may run only after
 * onCreateView has bound them.
 */
public class MyBenefitsFragment extends NavigationMenuBaseFragment implements EligibilityView {

    /**
     * Assigned outside this class; onCreateView calls inject(this) before first using it in
     * attachView.
     */
    EligibilityPresenter<EligibilityView> presenter;

    @Bind(R.id.memberId) AdvanceKeyValueView mMemberIdKvv;
    @Bind(R.id.subscriberId) AdvanceKeyValueView mSubscriberIdKvv;
    @Bind(R.id.memberName) AdvanceKeyValueView mMemberNameKvv;

    @Bind(R.id.view_eligibility_medicare) FontTextView mMedicareTv;
    @Bind(R.id.view_eligibility_medical) FontTextView mMedicalTv;
    @Bind(R.id.view_benefits_history) FontTextView mCCATv;

    @Bind(R.id.copayhosp) FontTextView mWellAmountTv;
    @Bind(R.id.copaysick) FontTextView mSickAmountTv;
    @Bind(R.id.copayer) FontTextView mErAmounTv;
    @Bind(R.id.copaybrand) FontTextView mBrandAmountTv;
    @Bind(R.id.copaygeneric) FontTextView mGenericAmountTv;

    @Bind(R.id.plan) VerticalStatusView mPlanVsv;
    @Bind(R.id.status) VerticalStatusView mStatusVsv;
    @Bind(R.id.report) VerticalStatusView mReportDateVsv;
    @Bind(R.id.effective) VerticalStatusView mEffectiveDateVsv;
    @Bind(R.id.termdates) VerticalStatusView mTermDatesVsv;

    @Bind(R.id.doctor)TableLayout mDoctorLayout;
    @Bind(R.id.doctorName) FontTextView mDoctorNameTv;
    @Bind(R.id.doctorId) FontTextView mDoctorIdTv;
    @Bind(R.id.history_status) FontTextView mStatusTv;

    @Bind(R.id.memberPlan) AdvanceKeyValueView memberPlanKvv;
    @Bind(R.id.memberStatus) AdvanceKeyValueView memberStatusKvv;
    @Bind(R.id.memberRenewalStatus) AdvanceKeyValueView memberRenewalStatusKvv;
    @Bind(R.id.memberBillingStatus) AdvanceKeyValueView memberBillingStatusKvv;
    @Bind(R.id.memberPaidThroughDate) AdvanceKeyValueView memberPaidThroughDateKvv;


    @Bind(R.id.doctorNPI) AdvanceKeyValueView doctorNPIKvv;
    @Bind(R.id.doctorsName) AdvanceKeyValueView doctorsNameKvv;
    @Bind(R.id.doctorCounty) AdvanceKeyValueView doctorCountyKvv;
    @Bind(R.id.doctorAddress) AdvanceKeyValueView doctorAddressKvv;
    @Bind(R.id.doctorPhone) AdvanceKeyValueView doctorPhoneKvv;
    @Bind(R.id.AfterHours) AdvanceKeyValueView AfterHoursKvv;

    @Bind(R.id.ProviderNetwork) AdvanceKeyValueView ProviderNetworkKvv;
    @Bind(R.id.doctorHospital) AdvanceKeyValueView doctorHospitalKvv;

    @Bind(R.id.agentName) AdvanceKeyValueView agentNameKvv;
    @Bind(R.id.agentAgency) AdvanceKeyValueView agentAgencyKvv;
    @Bind(R.id.agentEmail) AdvanceKeyValueView agentEmailKvv;
    @Bind(R.id.agentPhone) AdvanceKeyValueView agentPhoneKvv;


    @Bind(R.id.selectedCoverage) FontTextView selectedCoverageKvv;
    @Bind(R.id.planNumber) AdvanceKeyValueView planNumberKvv;
    @Bind(R.id.productType) AdvanceKeyValueView productTypeKvv;
    @Bind(R.id.benefitPeriod) AdvanceKeyValueView benefitPeriodKvv;
    @Bind(R.id.benefitPremium) AdvanceKeyValueView benefitPremiumKvv;

    @Bind(R.id.family_spent_text)FontTextView family_spent_text;
    @Bind(R.id.family_moop_spent_text)FontTextView family_moop_spent_text;
    @Bind(R.id.member1_deductible_spent_text)FontTextView member1_deductible_spent_text;
    @Bind(R.id.member1_moop_spent_text)FontTextView member1_moop_spent_text;
    @Bind(R.id.family_max_text)FontTextView family_max_text;
    @Bind(R.id.family_moop_max_text)FontTextView family_moop_max_text;
    @Bind(R.id.member1_deductible_max_text)FontTextView member1_deductible_max_text;
    @Bind(R.id.member1_moop_max_text)FontTextView member1_moop_max_text;

    @Bind(R.id.progressBar_family_deductible) ProgressBar progressBar_family_deductible;
    @Bind(R.id.progressBar_family_moop) ProgressBar progressBar_family_moop;
    @Bind(R.id.progressBar_member1_deductible) ProgressBar progressBar_member1_deductible;
    @Bind(R.id.progressBar_member1_moop) ProgressBar progressBar_member1_moop;


    @Bind(R.id.member_1) LinearLayout member_1;
    @Bind(R.id.member_1a) LinearLayout member_1a;


    @Bind(R.id.planCoverage) FontTextView planCoverageFt;
    @Bind(R.id.individualCoverage_1) FontTextView individualCoverage_1Ft;

    @Bind(R.id.planDetails) FontTextView planDetailsFt;
    @Bind(R.id.evidenceCoverageDetails) FontTextView evidenceCoverageDetailsFt;
    @Bind(R.id.scheduleOfBenefitsDetails) FontTextView scheduleOfBenefitsDetailsFt;
    /**
     * Document URLs set by showEligibility and read by the link listeners at tap time, so a tap
     * uses whatever value the latest showEligibility stored.
     */
    String summaryOfBenefitsUrl = "";
    String evidenceOfCoverageUrl = "";
    String scheduleOfBenefitsUrl = "";

    @Bind(R.id.individualCoverage_selection_1) TableLayout individualCoverage_selection_1;

    @Bind(R.id.member_name_1) LinearLayout member_name_1;
    @Bind(R.id.member_name_2) LinearLayout member_name_2;
    @Bind(R.id.member_name_3) LinearLayout member_name_3;
    @Bind(R.id.member_name_4) LinearLayout member_name_4;
    @Bind(R.id.member_name_5) LinearLayout member_name_5;

    @Bind(R.id.member_name_1_text) FontTextView member_name_1_text;
    @Bind(R.id.member_name_2_text) FontTextView member_name_2_text;
    @Bind(R.id.member_name_3_text) FontTextView member_name_3_text;
    @Bind(R.id.member_name_4_text) FontTextView member_name_4_text;
    @Bind(R.id.member_name_5_text) FontTextView member_name_5_text;

    @Bind(R.id.planCoverage_selection) TableLayout planCoverage_selectionH;
    @Bind(R.id.familyCoverageH) LinearLayout familyCoverageH;
    @Bind(R.id.familyCoverageD) LinearLayout familyCoverageD;

    /**
     * Label strings loaded at bind time; showEligibilityDetails pairs each with its value.
     */
    @BindString(R.string.eligibility_plan) String mEligibilityPlan;
    @BindString(R.string.eligibility_status) String mEligibilityStatus;
    @BindString(R.string.eligibility_report) String mEligibilityReport;
    @BindString(R.string.eligibility_effective) String mEligibilityEffective;
    @BindString(R.string.eligibility_term) String mEligibilityTerm;

    /**
     * Chevron state 0 counts as collapsed; showDoctorDetails sets 0 and hideDoctorDetails sets 1,
     * so this reads the state those callbacks left.
     */
    private boolean isTermDatesCollapsed() {
        return mTermDatesVsv.getChevronState() == 0;
    }

    public static MyBenefitsFragment newInstance() {
        return new MyBenefitsFragment();
    }


    /**
     * Writes each co-pay value straight into its text view, with no formatting here.
     */
    @Override public void showCoPays(Eligibility.CoPays coPays) {
        mWellAmountTv.setText(coPays.getCoPayHosp());
        mSickAmountTv.setText(coPays.getCoPaySick());
        mErAmounTv.setText(coPays.getCoPayEr());

        mBrandAmountTv.setText(coPays.getCoPayBrand());
        mGenericAmountTv.setText(coPays.getCoPayGeneric());
    }

    /**
     * Only the term-dates row is given a chevron, and that chevron's state is what
     * toggleDoctorDetailsVisibility reads later.
     */
    @Override public void showEligibilityDetails(Eligibility.Details currentEligibility) {
        mPlanVsv.setStatus(mEligibilityPlan, currentEligibility.getLobDescription());
        mStatusVsv.setStatus(mEligibilityStatus, currentEligibility.getStatusDescription());
        mReportDateVsv.setStatus(mEligibilityReport, currentEligibility.getDateOfService());
        mEffectiveDateVsv.setStatus(mEligibilityEffective, currentEligibility.getEffectiveDate());
        mTermDatesVsv.setStatusWithChevron(mEligibilityTerm, currentEligibility.getDateInterval(), true);
    }

    /**
     * The three history openers differ only in the label passed to
     * EligibilityHistoryActivity.createIntent.
     */
    @Override public void openMediCalHistory() {
        startActivity(EligibilityHistoryActivity.createIntent(getContext(), "Medi-Cal"));
    }

    /**
     * Fills the plan, status, doctor, network, agent and plan-number rows and saves the three
     * document URLs; the renewal status, county, agent rows and benefit period get fixed text, not
     * values from eligibility.
     */
    @SuppressWarnings("ConstantConditions")
    @Override public void showEligibility(Eligibility eligibility) {
        memberPlanKvv.setTextValue(eligibility.getPlanDisplayName());
        memberStatusKvv.setTextValue(eligibility.getEligibilityStatusDescription());
        memberRenewalStatusKvv.setTextValue("Not Available");

        doctorNPIKvv.setTextValue(eligibility.getPcpId());
        doctorsNameKvv.setTextValue(eligibility.getPcpName());
        doctorCountyKvv.setTextValue("N/A");
        doctorAddressKvv.setTextValue(eligibility.getPcpAddress1() + "\n" + eligibility.getPcpAddress2() + "\n" + eligibility.getPcpCity()+ ", " + eligibility.getPcpState() + " " + eligibility.getPcpZip());
        doctorPhoneKvv.setTextValue(eligibility.getPcpPhone());
        AfterHoursKvv.setTextValue(eligibility.getPcpPhoneAfterHours());

        // Shows the network description followed by its code in parentheses: description X and
        // code Y give "X (Y)".
        ProviderNetworkKvv.setTextValue(eligibility.getIpaDescription() + " (" + eligibility.getIpa() +")");
        doctorHospitalKvv.setTextValue(eligibility.getHospitalName());

        agentNameKvv.setTextValue("Jordan Avery");
        agentAgencyKvv.setTextValue("Example Agency");
        agentEmailKvv.setTextValue("Not Available");
        agentPhoneKvv.setTextValue("(555) 123-4567)");

        // Plan name on the first line and plan code on the second.
        planNumberKvv.setTextValue(eligibility.getPlanDisplayName() + "\n" + eligibility.getPlanCode());
        benefitPeriodKvv.setTextValue("01/01/2024 - 12/31/2024");

        planCoverageFt.setText(R.string.planUsage);


        // Stored rather than shown: the link listeners set in onCreateView read these fields when
        // tapped.
        evidenceOfCoverageUrl = eligibility.getEvidenceOfCoverageUrl();
        summaryOfBenefitsUrl = eligibility.getSummaryOfBenefitsUrl();
        scheduleOfBenefitsUrl = eligibility.getScheduleOfBenefitsUrl();
    }

    @Override public void openCcaHistory() {
        startActivity(EligibilityHistoryActivity.createIntent(getContext(), "CCA"));
    }

    @Override public void openAskIehp() {
        openAskIEHPWebView(8);
    }

    @Override
    protected String getTrackerScreenName() {
        return "My Benefits";
    }

    /**
     * Setting chevron 0 here means the next tap on the term-dates row goes to
     * onCollapsedTermDatesClicked, since isTermDatesCollapsed tests for 0.
     */
    @Override public void showDoctorDetails() {
        mTermDatesVsv.setChevron(0);
        mDoctorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The three history handlers only forward to the presenter; the binder's debounced listeners
     * call them.
     */
    @OnClick(R.id.view_benefits_history) public void loadCCAHistory() {
        presenter.loadCcaHistory();
    }

    @OnClick(R.id.view_eligibility_medical) public void loadMedicalHistory() {
        presenter.loadMedicalHistory();
    }

    @OnClick(R.id.view_eligibility_medicare) public void loadMedicareHistory() {

        presenter.loadMedicareHistory();
    }

    /**
     * Fills billing status, paid-through date, product type and premium, plus the deductible and
     * out-of-pocket sections for the family and the first member. It also reveals the member
     * sections hidden in onCreateView and lists up to five covered people.
     */
    @SuppressWarnings("ConstantConditions")
    @Override public void showPlanDetail(EligibilityPlanDetail eligibilityPlanDetail) {
        memberBillingStatusKvv.setTextValue(eligibilityPlanDetail.getBillingStatus());

        // Reorders the yyyy-MM-dd date as MM/dd/yyyy
        String PaidThroughDate = eligibilityPlanDetail.getPaidThroughDate();
        // PaidThroughDate needs at least ten characters, or substring throws
        // StringIndexOutOfBoundsException; characters past the tenth, such as a time part, are
        // dropped.
        String finalpaidThrough=PaidThroughDate.substring(5,7)+"/"+PaidThroughDate.substring(8,10)+"/"+PaidThroughDate.substring(0,4);
        memberPaidThroughDateKvv.setTextValue(finalpaidThrough);
        productTypeKvv.setTextValue(eligibilityPlanDetail.getProductType());
        // The premium goes through toString and parseDouble, then the pattern keeps two decimals
        // and groups thousands: 1234.5 becomes 1,234.50 and 0.5 becomes 0.50. Separators follow
        // the default locale, and non-numeric text makes parseDouble throw.
        String formattedPremium = new DecimalFormat("###,###,##0.00").format(Double.parseDouble(eligibilityPlanDetail.getPremium().toString()));
        benefitPremiumKvv.setTextValue("$ " + formattedPremium);


        Integer familyInNetworkMedicalDeductibleSpent = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMedicalDeductibleSpent();
        Integer familyInNetworkMedicalDeductibleRemaining = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMedicalDeductibleRemaining();
        Integer familyInNetworkDeductibleDefined = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMedicalDeductibleDefined();
        int familyDeductiblePercent=0; // Declare a variable to store the percentage
        if (familyInNetworkDeductibleDefined > 0) { // Ensure the maximum amount is greater than 0 to avoid division by zero
            // Integer arithmetic truncates: 250 spent of a defined 1000 gives 250*100/1000 = 25,
            // and 999 of 1000 gives 99, so the percent reaches 100 only when spent reaches the
            // defined amount.
            familyDeductiblePercent = (int) ((familyInNetworkMedicalDeductibleSpent * 100) / familyInNetworkDeductibleDefined); // Calculate the percentage
        }
        // The spent figure is followed by four spaces and the remaining amount in parentheses: 250
        // and 750 give "250    (750 remaining)".
        family_spent_text.setText(String.valueOf(familyInNetworkMedicalDeductibleSpent)+"    ("+String.valueOf(familyInNetworkMedicalDeductibleRemaining) + " remaining)");
        family_max_text.setText(String.valueOf(familyInNetworkDeductibleDefined));
        progressBar_family_deductible.setProgress(familyDeductiblePercent);


        Double familyInNetworkMoopSpent = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMoopSpent();
        Double familyInNetworkMoopRemaining = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMoopRemaining();
        Integer getFamilyMoopDefined = eligibilityPlanDetail.getFamilyAccumulator().getInNetwork().getMoopDefined();
        int familyMoopPercent=0; // Declare a variable to store the percentage
        if (getFamilyMoopDefined > 0) { // Ensure the maximum amount is greater than 0 to avoid division by zero
            // Here spent is a Double, so the division is floating point and the cast truncates:
            // 1234.5 spent of 5000 gives 24.69, shown as 24.
            familyMoopPercent = (int) ((familyInNetworkMoopSpent * 100) / getFamilyMoopDefined); // Calculate the percentage
        }
        // Double values print through Double's toString, so whole amounts keep a decimal: 1500.0
        // with 3500.0 remaining reads "1500.0    (3500.0 remaining)", unlike the integer
        // deductible text above.
        family_moop_spent_text.setText(familyInNetworkMoopSpent+"    ("+familyInNetworkMoopRemaining + " remaining)");
        family_moop_max_text.setText(String.valueOf(getFamilyMoopDefined));
        progressBar_family_moop.setProgress(familyMoopPercent);


        List<Covered> covered = eligibilityPlanDetail.getCovered();
        Double individualInNetworkMoopSpent, individualInNetworkMoopRemaining;
        Integer getIndividualMoopDefined;
        Integer individualInNetworkMedicalDeductibleSpent, individualInNetworkMedicalDeductibleRemaining, individualInNetworkDeductibleDefined;

        // The individual figures are computed the same way as the family ones but from
        // getIndividualAccumulator; only one member's bars exist, so they always go to the member1
        // views.
        individualInNetworkMedicalDeductibleSpent = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMedicalDeductibleSpent();
        individualInNetworkMedicalDeductibleRemaining = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMedicalDeductibleRemaining();
        individualInNetworkDeductibleDefined = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMedicalDeductibleDefined();

        int individualDeductiblePercent = 0; // Declare a variable to store the percentage
        if (individualInNetworkDeductibleDefined > 0) { // Ensure the maximum amount is greater than 0 to avoid division by zero
            individualDeductiblePercent = (int) ((individualInNetworkMedicalDeductibleSpent * 100) / individualInNetworkDeductibleDefined); // Calculate the percentage
        }

        individualInNetworkMoopSpent = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMoopSpent();
        individualInNetworkMoopRemaining = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMoopRemaining();
        getIndividualMoopDefined = eligibilityPlanDetail.getIndividualAccumulator().getInNetwork().getMoopDefined();
        int individualMoopPercent = 0; // Declare a variable to store the percentage
        if (getIndividualMoopDefined > 0) { // Ensure the maximum amount is greater than 0 to avoid division by zero
            individualMoopPercent = (int) ((individualInNetworkMoopSpent * 100) / getIndividualMoopDefined); // Calculate the percentage
        }

        // These sections start hidden from onCreateView; the arrival of plan detail is what
        // reveals them, together with the individual coverage table.
        member_1.setVisibility(View.VISIBLE);
        member_1a.setVisibility(View.VISIBLE);
        individualCoverage_selection_1.setVisibility(View.VISIBLE);
        individualCoverage_1Ft.setText(R.string.planUsage);

        member1_deductible_spent_text.setText(String.valueOf(individualInNetworkMedicalDeductibleSpent) + "    (" + String.valueOf(individualInNetworkMedicalDeductibleRemaining) + " remaining)");
        member1_deductible_max_text.setText(String.valueOf(individualInNetworkDeductibleDefined));
        progressBar_member1_deductible.setProgress(individualDeductiblePercent);

        member1_moop_spent_text.setText(individualInNetworkMoopSpent + "    (" + individualInNetworkMoopRemaining + " remaining)");
        member1_moop_max_text.setText(String.valueOf(getIndividualMoopDefined));
        progressBar_member1_moop.setProgress(individualMoopPercent);

        // Each index from 0 to 4 fills one fixed slot and makes its row visible; entries past the
        // fifth have no slot and are skipped, and no row is hidden here.
        for (int list = 0; list < covered.size(); list++){
            if(list == 0){

                member_name_1.setVisibility(View.VISIBLE);
                // Each row reads: four spaces, a bullet, the name, an arrow, the type in
                // parentheses, then the subscriber number.
                member_name_1_text.setText( "    " + '\u2022' + " " + covered.get(list).getName() +" "+'\u2192' +" (" + covered.get(list).getType() +") "+covered.get(list).getSubscriberNumber());
            }

            if(list == 1){

                member_name_2.setVisibility(View.VISIBLE);
                member_name_2_text.setText( "    " + '\u2022' + " " + covered.get(list).getName() +" "+'\u2192' +" (" + covered.get(list).getType() +") "+covered.get(list).getSubscriberNumber());
            }

            if(list == 2){

                member_name_3.setVisibility(View.VISIBLE);
                member_name_3_text.setText( "    " + '\u2022' + " " + covered.get(list).getName() +" "+'\u2192' +" (" + covered.get(list).getType() +") "+covered.get(list).getSubscriberNumber());
            }

            if(list == 3){

                member_name_4.setVisibility(View.VISIBLE);
                member_name_4_text.setText( "    " + '\u2022' + " " + covered.get(list).getName() +" "+'\u2192' +" (" + covered.get(list).getType() +") "+covered.get(list).getSubscriberNumber());
            }

            if(list == 4){

                member_name_5.setVisibility(View.VISIBLE);
                member_name_5_text.setText( "    " + '\u2022' + " " + covered.get(list).getName() +" "+'\u2192' +" (" + covered.get(list).getType() +") "+covered.get(list).getSubscriberNumber());
            }

        }
    }
    /**
     * Receives the clicked view from the binder but only tells the presenter.
     */
    @OnClick(R.id.ask_iehp) public void onAskIEHPClicked(View view) {
        presenter.onAskIehpClicked();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Injection has to come first because attachView on the next line uses the presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Inflating with a null root means the root element's layout attributes are not turned
        // into layout params here.
        final View rootView = inflater.inflate(R.layout.fragment_my_benefits, null, false);
        // Binding must precede any field use below, since every bound field is null until this
        // call.
        ButterKnife.bind(this, rootView);

        // Doctor details start hidden; showDoctorDetails is the only method here that makes them
        // visible.
        mDoctorLayout.setVisibility(View.GONE);

        ResponseLogin sss;
        sss = SessionManager.getInstance().getLoginResponse();

        // A missing login response falls to the else branch and shows the family sections. Only
        // "true", in any case, counts as primary; a missing flag does not.
        if((sss!= null)  && !("true".equalsIgnoreCase(sss.isPrimarySubscriber)))
        {
            planCoverage_selectionH.setVisibility(View.GONE);
            familyCoverageH.setVisibility(View.GONE);
            familyCoverageD.setVisibility(View.GONE);
        }else{
            planCoverage_selectionH.setVisibility(View.VISIBLE);
            familyCoverageH.setVisibility(View.VISIBLE);
            familyCoverageD.setVisibility(View.VISIBLE);
        }

        planDetailsFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the field at tap time, so the URL from the latest showEligibility call is
                // used; ACTION_VIEW leaves the choice of app to the system.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(summaryOfBenefitsUrl));
                startActivity(intent);
            }
        });

        evidenceCoverageDetailsFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(evidenceOfCoverageUrl));
                startActivity(intent);
            }
        });

        scheduleOfBenefitsDetailsFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheduleOfBenefitsUrl));
                startActivity(intent);
            }
        });

        // Same views as the bound fields planCoverageFt and planCoverage_selectionH, fetched again
        // as locals so the listeners can capture them; planCoverage_button has no bound field.
        FontTextView planCoverageLabel = rootView.findViewById(R.id.planCoverage);
        LinearLayout planCoverageSelectionLayout = rootView.findViewById(R.id.planCoverage_selection);
        ImageButton planCoverageButton = rootView.findViewById(R.id.planCoverage_button);

        // Repeats the primary-subscriber test on the same view that the branch above already set.
        if((sss!= null)  && !("true".equalsIgnoreCase(sss.isPrimarySubscriber)))
        {
            planCoverageSelectionLayout.setVisibility(View.GONE);
        }else{
            planCoverageSelectionLayout.setVisibility(View.VISIBLE);
        }

        // Label and button share one toggle: GONE becomes VISIBLE with an up chevron, and anything
        // else becomes GONE with a down chevron, so INVISIBLE is treated as shown.
        planCoverageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planCoverageSelectionLayout.getVisibility() == View.GONE) {
                    planCoverageSelectionLayout.setVisibility(View.VISIBLE);
                    planCoverageButton.setImageResource(R.drawable.chevron_up);
                } else {
                    planCoverageSelectionLayout.setVisibility(View.GONE);
                    planCoverageButton.setImageResource(R.drawable.chevron_down);
                }
            }
        });

        planCoverageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planCoverageSelectionLayout.getVisibility() == View.GONE) {
                    planCoverageSelectionLayout.setVisibility(View.VISIBLE);
                    planCoverageButton.setImageResource(R.drawable.chevron_up);
                } else {
                    planCoverageSelectionLayout.setVisibility(View.GONE);
                    planCoverageButton.setImageResource(R.drawable.chevron_down);
                }
            }
        });

        // Individual coverage uses the same two-way toggle on its own label, table and button.
        FontTextView individualCoverageLabel = rootView.findViewById(R.id.individualCoverage_1);
        LinearLayout individualCoverageSelection = rootView.findViewById(R.id.individualCoverage_selection_1);
        ImageButton individualCoverageButton = rootView.findViewById(R.id.individualCoverage_button_1);
        // This VISIBLE is overwritten by the GONE at the end of the method, so the table starts
        // hidden until showPlanDetail shows it.
        individualCoverageSelection.setVisibility(View.VISIBLE);

        individualCoverageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (individualCoverageSelection.getVisibility() == View.GONE) {
                    individualCoverageSelection.setVisibility(View.VISIBLE);
                    individualCoverageButton.setImageResource(R.drawable.chevron_up);
                } else {
                    individualCoverageSelection.setVisibility(View.GONE);
                    individualCoverageButton.setImageResource(R.drawable.chevron_down);
                }
            }
        });

        individualCoverageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (individualCoverageSelection.getVisibility() == View.GONE) {
                    individualCoverageSelection.setVisibility(View.VISIBLE);
                    individualCoverageButton.setImageResource(R.drawable.chevron_up);
                } else {
                    individualCoverageSelection.setVisibility(View.GONE);
                    individualCoverageButton.setImageResource(R.drawable.chevron_down);
                }
            }
        });
        // Hiding these last leaves the individual sections closed until showPlanDetail makes them
        // visible.
        member_1.setVisibility(View.GONE);
        member_1a.setVisibility(View.GONE);
        individualCoverageSelection.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * Starts the presenter each time the fragment becomes visible; attachView in onCreateView has
     * already run by then.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.start();
    }

    /**
     * Stops the presenter whenever the fragment leaves the screen, paired with onStart.
     */
    @Override public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override public void showMember(Eligibility.Member member) {
        mMemberNameKvv.setTextValue(member.getFullName());
        mMemberIdKvv.setTextValue(member.getId());
        mSubscriberIdKvv.setTextValue(member.getSubscriberId());
    }

    @Override public void openMedicareHistory() {
        startActivity(EligibilityHistoryActivity.createIntent(getContext(), "Medicare"));
    }

    @Override public void showDoctor(Eligibility.Doctor doctor) {
        mDoctorNameTv.setText(doctor.getPcpName());
        mDoctorIdTv.setText(doctor.getPcpId());
        // isActive picks between the two status string resources.
        mStatusTv.setText(doctor.isActive() ? R.string.status_active : R.string.status_inactive);
    }

    /**
     * Routes by the chevron state, not by the doctor table's visibility: 0 goes to
     * onCollapsedTermDatesClicked, anything else to onExpandedTermDatesClicked.
     */
    @OnClick(R.id.termdates) public void toggleDoctorDetailsVisibility() {
        if (isTermDatesCollapsed()) {
            presenter.onCollapsedTermDatesClicked();
        } else {
            presenter.onExpandedTermDatesClicked();
        }
    }

    /**
     * Sets chevron 1, so the next tap on the term-dates row goes to onExpandedTermDatesClicked.
     */
    @Override public void hideDoctorDetails() {
        mTermDatesVsv.setChevron(1);
        mDoctorLayout.setVisibility(View.GONE);
    }
}
