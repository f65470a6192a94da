/*
 * Connects a MyBenefitsFragment to the views of its inflated layout. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. It then hooks
 * debounced click listeners that call the fragment's handler methods, and reads five string
 * resources into the fragment's label fields. The superclass binder runs first in both bind and
 * unbind, so the navigation-menu part is bound before, and cleared before, this class's own
 * fields. unbind sets every view field assigned here back to null, while the string fields keep
 * their values.
 */
package com.welrato.ui.mybenefits;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;
import com.welrato.views.VerticalStatusView;

/**
 * The type parameter lets one binder serve MyBenefitsFragment and any subclass, and the same
 * target is passed up to the NavigationMenuBaseFragment binder.
 */
public class MyBenefitsFragment$$ViewBinder<T extends MyBenefitsFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  /**
   * Runs once per inflated layout, with source as the root the finder searches. The fields must be
   * set before the fragment's callbacks write to them. If the layout lacks any required id, the
   * whole call throws rather than leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base fragment's bindings are in place before this class adds its own.
    super.bind(finder, target, source);

    // Reused for every lookup; it only carries the view from findRequiredView to castView and to
    // any listener that follows.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text is
    // used only in that error message; castView throws if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.memberId, "field 'mMemberIdKvv'");
    target.mMemberIdKvv = finder.castView(view, R.id.memberId, "field 'mMemberIdKvv'");
    view = finder.findRequiredView(source, R.id.subscriberId, "field 'mSubscriberIdKvv'");
    target.mSubscriberIdKvv = finder.castView(view, R.id.subscriberId, "field 'mSubscriberIdKvv'");
    view = finder.findRequiredView(source, R.id.memberName, "field 'mMemberNameKvv'");
    target.mMemberNameKvv = finder.castView(view, R.id.memberName, "field 'mMemberNameKvv'");
    // This view is both stored in a field and given a click listener, which is why the lookup
    // message names both; the cast and the listener act on the same view object.
    view = finder.findRequiredView(source, R.id.view_eligibility_medicare, "field 'mMedicareTv' and method 'loadMedicareHistory'");
    target.mMedicareTv = finder.castView(view, R.id.view_eligibility_medicare, "field 'mMedicareTv'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap calls loadMedicareHistory once; target is final so the
    // listener can call it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.loadMedicareHistory();
      }
    });
    // Same pattern as the Medicare entry: the field receives the view, and a click calls
    // loadMedicalHistory on the fragment.
    view = finder.findRequiredView(source, R.id.view_eligibility_medical, "field 'mMedicalTv' and method 'loadMedicalHistory'");
    target.mMedicalTv = finder.castView(view, R.id.view_eligibility_medical, "field 'mMedicalTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.loadMedicalHistory();
      }
    });
    // The id view_benefits_history is stored as mCCATv and its click goes to loadCCAHistory; the
    // field and method names, not the id, must match the fragment's declarations.
    view = finder.findRequiredView(source, R.id.view_benefits_history, "field 'mCCATv' and method 'loadCCAHistory'");
    target.mCCATv = finder.castView(view, R.id.view_benefits_history, "field 'mCCATv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.loadCCAHistory();
      }
    });
    // The co-pay amount views are plain text views that showCoPays fills; none of them gets a
    // listener.
    view = finder.findRequiredView(source, R.id.copayhosp, "field 'mWellAmountTv'");
    target.mWellAmountTv = finder.castView(view, R.id.copayhosp, "field 'mWellAmountTv'");
    view = finder.findRequiredView(source, R.id.copaysick, "field 'mSickAmountTv'");
    target.mSickAmountTv = finder.castView(view, R.id.copaysick, "field 'mSickAmountTv'");
    view = finder.findRequiredView(source, R.id.copayer, "field 'mErAmounTv'");
    target.mErAmounTv = finder.castView(view, R.id.copayer, "field 'mErAmounTv'");
    view = finder.findRequiredView(source, R.id.copaybrand, "field 'mBrandAmountTv'");
    target.mBrandAmountTv = finder.castView(view, R.id.copaybrand, "field 'mBrandAmountTv'");
    view = finder.findRequiredView(source, R.id.copaygeneric, "field 'mGenericAmountTv'");
    target.mGenericAmountTv = finder.castView(view, R.id.copaygeneric, "field 'mGenericAmountTv'");
    // The status rows are VerticalStatusView instances; termdates below is the only one of them
    // that also gets a click handler.
    view = finder.findRequiredView(source, R.id.plan, "field 'mPlanVsv'");
    target.mPlanVsv = finder.castView(view, R.id.plan, "field 'mPlanVsv'");
    view = finder.findRequiredView(source, R.id.status, "field 'mStatusVsv'");
    target.mStatusVsv = finder.castView(view, R.id.status, "field 'mStatusVsv'");
    view = finder.findRequiredView(source, R.id.report, "field 'mReportDateVsv'");
    target.mReportDateVsv = finder.castView(view, R.id.report, "field 'mReportDateVsv'");
    view = finder.findRequiredView(source, R.id.effective, "field 'mEffectiveDateVsv'");
    target.mEffectiveDateVsv = finder.castView(view, R.id.effective, "field 'mEffectiveDateVsv'");
    // A tap on the term-dates row calls toggleDoctorDetailsVisibility, which reads this row's
    // chevron state to decide which presenter call to make.
    view = finder.findRequiredView(source, R.id.termdates, "field 'mTermDatesVsv' and method 'toggleDoctorDetailsVisibility'");
    target.mTermDatesVsv = finder.castView(view, R.id.termdates, "field 'mTermDatesVsv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.toggleDoctorDetailsVisibility();
      }
    });
    // The doctor table is assigned as a TableLayout, so bind throws a ClassCastException if the
    // layout declares another view type under this id.
    view = finder.findRequiredView(source, R.id.doctor, "field 'mDoctorLayout'");
    target.mDoctorLayout = finder.castView(view, R.id.doctor, "field 'mDoctorLayout'");
    view = finder.findRequiredView(source, R.id.doctorName, "field 'mDoctorNameTv'");
    target.mDoctorNameTv = finder.castView(view, R.id.doctorName, "field 'mDoctorNameTv'");
    view = finder.findRequiredView(source, R.id.doctorId, "field 'mDoctorIdTv'");
    target.mDoctorIdTv = finder.castView(view, R.id.doctorId, "field 'mDoctorIdTv'");
    view = finder.findRequiredView(source, R.id.history_status, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.history_status, "field 'mStatusTv'");
    // Member plan, status, renewal, billing and paid-through rows: showEligibility fills the first
    // three, and showPlanDetail fills billing and paid-through.
    view = finder.findRequiredView(source, R.id.memberPlan, "field 'memberPlanKvv'");
    target.memberPlanKvv = finder.castView(view, R.id.memberPlan, "field 'memberPlanKvv'");
    view = finder.findRequiredView(source, R.id.memberStatus, "field 'memberStatusKvv'");
    target.memberStatusKvv = finder.castView(view, R.id.memberStatus, "field 'memberStatusKvv'");
    view = finder.findRequiredView(source, R.id.memberRenewalStatus, "field 'memberRenewalStatusKvv'");
    target.memberRenewalStatusKvv = finder.castView(view, R.id.memberRenewalStatus, "field 'memberRenewalStatusKvv'");
    view = finder.findRequiredView(source, R.id.memberBillingStatus, "field 'memberBillingStatusKvv'");
    target.memberBillingStatusKvv = finder.castView(view, R.id.memberBillingStatus, "field 'memberBillingStatusKvv'");
    view = finder.findRequiredView(source, R.id.memberPaidThroughDate, "field 'memberPaidThroughDateKvv'");
    target.memberPaidThroughDateKvv = finder.castView(view, R.id.memberPaidThroughDate, "field 'memberPaidThroughDateKvv'");
    // Primary-care doctor rows, all written by showEligibility, partly from the eligibility object
    // and partly from fixed text.
    view = finder.findRequiredView(source, R.id.doctorNPI, "field 'doctorNPIKvv'");
    target.doctorNPIKvv = finder.castView(view, R.id.doctorNPI, "field 'doctorNPIKvv'");
    view = finder.findRequiredView(source, R.id.doctorsName, "field 'doctorsNameKvv'");
    target.doctorsNameKvv = finder.castView(view, R.id.doctorsName, "field 'doctorsNameKvv'");
    view = finder.findRequiredView(source, R.id.doctorCounty, "field 'doctorCountyKvv'");
    target.doctorCountyKvv = finder.castView(view, R.id.doctorCounty, "field 'doctorCountyKvv'");
    view = finder.findRequiredView(source, R.id.doctorAddress, "field 'doctorAddressKvv'");
    target.doctorAddressKvv = finder.castView(view, R.id.doctorAddress, "field 'doctorAddressKvv'");
    view = finder.findRequiredView(source, R.id.doctorPhone, "field 'doctorPhoneKvv'");
    target.doctorPhoneKvv = finder.castView(view, R.id.doctorPhone, "field 'doctorPhoneKvv'");
    view = finder.findRequiredView(source, R.id.AfterHours, "field 'AfterHoursKvv'");
    target.AfterHoursKvv = finder.castView(view, R.id.AfterHours, "field 'AfterHoursKvv'");
    view = finder.findRequiredView(source, R.id.ProviderNetwork, "field 'ProviderNetworkKvv'");
    target.ProviderNetworkKvv = finder.castView(view, R.id.ProviderNetwork, "field 'ProviderNetworkKvv'");
    view = finder.findRequiredView(source, R.id.doctorHospital, "field 'doctorHospitalKvv'");
    target.doctorHospitalKvv = finder.castView(view, R.id.doctorHospital, "field 'doctorHospitalKvv'");
    // Agent rows; showEligibility writes fixed strings into all four rather than values from the
    // response.
    view = finder.findRequiredView(source, R.id.agentName, "field 'agentNameKvv'");
    target.agentNameKvv = finder.castView(view, R.id.agentName, "field 'agentNameKvv'");
    view = finder.findRequiredView(source, R.id.agentAgency, "field 'agentAgencyKvv'");
    target.agentAgencyKvv = finder.castView(view, R.id.agentAgency, "field 'agentAgencyKvv'");
    view = finder.findRequiredView(source, R.id.agentEmail, "field 'agentEmailKvv'");
    target.agentEmailKvv = finder.castView(view, R.id.agentEmail, "field 'agentEmailKvv'");
    view = finder.findRequiredView(source, R.id.agentPhone, "field 'agentPhoneKvv'");
    target.agentPhoneKvv = finder.castView(view, R.id.agentPhone, "field 'agentPhoneKvv'");
    // selectedCoverageKvv is a FontTextView in the fragment even though the neighbouring rows are
    // AdvanceKeyValueView; the cast follows the field's declared type.
    view = finder.findRequiredView(source, R.id.selectedCoverage, "field 'selectedCoverageKvv'");
    target.selectedCoverageKvv = finder.castView(view, R.id.selectedCoverage, "field 'selectedCoverageKvv'");
    view = finder.findRequiredView(source, R.id.planNumber, "field 'planNumberKvv'");
    target.planNumberKvv = finder.castView(view, R.id.planNumber, "field 'planNumberKvv'");
    view = finder.findRequiredView(source, R.id.productType, "field 'productTypeKvv'");
    target.productTypeKvv = finder.castView(view, R.id.productType, "field 'productTypeKvv'");
    view = finder.findRequiredView(source, R.id.benefitPeriod, "field 'benefitPeriodKvv'");
    target.benefitPeriodKvv = finder.castView(view, R.id.benefitPeriod, "field 'benefitPeriodKvv'");
    view = finder.findRequiredView(source, R.id.benefitPremium, "field 'benefitPremiumKvv'");
    target.benefitPremiumKvv = finder.castView(view, R.id.benefitPremium, "field 'benefitPremiumKvv'");
    // The coverage headers and document links are text views; the fragment attaches their click
    // listeners itself after binding.
    view = finder.findRequiredView(source, R.id.planCoverage, "field 'planCoverageFt'");
    target.planCoverageFt = finder.castView(view, R.id.planCoverage, "field 'planCoverageFt'");
    view = finder.findRequiredView(source, R.id.individualCoverage_1, "field 'individualCoverage_1Ft'");
    target.individualCoverage_1Ft = finder.castView(view, R.id.individualCoverage_1, "field 'individualCoverage_1Ft'");
    view = finder.findRequiredView(source, R.id.planDetails, "field 'planDetailsFt'");
    target.planDetailsFt = finder.castView(view, R.id.planDetails, "field 'planDetailsFt'");
    view = finder.findRequiredView(source, R.id.evidenceCoverageDetails, "field 'evidenceCoverageDetailsFt'");
    target.evidenceCoverageDetailsFt = finder.castView(view, R.id.evidenceCoverageDetails, "field 'evidenceCoverageDetailsFt'");
    view = finder.findRequiredView(source, R.id.scheduleOfBenefitsDetails, "field 'scheduleOfBenefitsDetailsFt'");
    target.scheduleOfBenefitsDetailsFt = finder.castView(view, R.id.scheduleOfBenefitsDetails, "field 'scheduleOfBenefitsDetailsFt'");
    // Progress bars and their spent and max labels for the family and first-member deductible and
    // out-of-pocket figures, all filled by showPlanDetail.
    view = finder.findRequiredView(source, R.id.progressBar_family_deductible, "field 'progressBar_family_deductible'");
    target.progressBar_family_deductible = finder.castView(view, R.id.progressBar_family_deductible, "field 'progressBar_family_deductible'");
    view = finder.findRequiredView(source, R.id.family_spent_text, "field 'family_spent_text'");
    target.family_spent_text = finder.castView(view, R.id.family_spent_text, "field 'family_spent_text'");
    view = finder.findRequiredView(source, R.id.family_max_text, "field 'family_max_text'");
    target.family_max_text = finder.castView(view, R.id.family_max_text, "field 'family_max_text'");
    view = finder.findRequiredView(source, R.id.progressBar_family_moop, "field 'progressBar_family_moop'");
    target.progressBar_family_moop = finder.castView(view, R.id.progressBar_family_moop, "field 'progressBar_family_moop'");
    view = finder.findRequiredView(source, R.id.family_moop_spent_text, "field 'family_moop_spent_text'");
    target.family_moop_spent_text = finder.castView(view, R.id.family_moop_spent_text, "field 'family_moop_spent_text'");
    view = finder.findRequiredView(source, R.id.family_moop_max_text, "field 'family_moop_max_text'");
    target.family_moop_max_text = finder.castView(view, R.id.family_moop_max_text, "field 'family_moop_max_text'");
    view = finder.findRequiredView(source, R.id.member1_deductible_spent_text, "field 'member1_deductible_spent_text'");
    target.member1_deductible_spent_text = finder.castView(view, R.id.member1_deductible_spent_text, "field 'member1_deductible_spent_text'");
    view = finder.findRequiredView(source, R.id.member1_deductible_max_text, "field 'member1_deductible_max_text'");
    target.member1_deductible_max_text = finder.castView(view, R.id.member1_deductible_max_text, "field 'member1_deductible_max_text'");
    view = finder.findRequiredView(source, R.id.progressBar_member1_deductible, "field 'progressBar_member1_deductible'");
    target.progressBar_member1_deductible = finder.castView(view, R.id.progressBar_member1_deductible, "field 'progressBar_member1_deductible'");
    view = finder.findRequiredView(source, R.id.member1_moop_spent_text, "field 'member1_moop_spent_text'");
    target.member1_moop_spent_text = finder.castView(view, R.id.member1_moop_spent_text, "field 'member1_moop_spent_text'");
    view = finder.findRequiredView(source, R.id.member1_moop_max_text, "field 'member1_moop_max_text'");
    target.member1_moop_max_text = finder.castView(view, R.id.member1_moop_max_text, "field 'member1_moop_max_text'");
    view = finder.findRequiredView(source, R.id.progressBar_member1_moop, "field 'progressBar_member1_moop'");
    target.progressBar_member1_moop = finder.castView(view, R.id.progressBar_member1_moop, "field 'progressBar_member1_moop'");
    // member_1, member_1a and individualCoverage_selection_1 are containers that onCreateView
    // hides and showPlanDetail reveals.
    view = finder.findRequiredView(source, R.id.member_1, "field 'member_1'");
    target.member_1 = finder.castView(view, R.id.member_1, "field 'member_1'");
    view = finder.findRequiredView(source, R.id.member_1a, "field 'member_1a'");
    target.member_1a = finder.castView(view, R.id.member_1a, "field 'member_1a'");
    view = finder.findRequiredView(source, R.id.individualCoverage_selection_1, "field 'individualCoverage_selection_1'");
    target.individualCoverage_selection_1 = finder.castView(view, R.id.individualCoverage_selection_1, "field 'individualCoverage_selection_1'");
    // The member-name rows and their text views are fixed slots; showPlanDetail fills at most five
    // covered people into them.
    view = finder.findRequiredView(source, R.id.member_name_1, "field 'member_name_1'");
    target.member_name_1 = finder.castView(view, R.id.member_name_1, "field 'member_name_1'");
    view = finder.findRequiredView(source, R.id.member_name_2, "field 'member_name_2'");
    target.member_name_2 = finder.castView(view, R.id.member_name_2, "field 'member_name_2'");
    view = finder.findRequiredView(source, R.id.member_name_3, "field 'member_name_3'");
    target.member_name_3 = finder.castView(view, R.id.member_name_3, "field 'member_name_3'");
    view = finder.findRequiredView(source, R.id.member_name_4, "field 'member_name_4'");
    target.member_name_4 = finder.castView(view, R.id.member_name_4, "field 'member_name_4'");
    view = finder.findRequiredView(source, R.id.member_name_5, "field 'member_name_5'");
    target.member_name_5 = finder.castView(view, R.id.member_name_5, "field 'member_name_5'");
    view = finder.findRequiredView(source, R.id.member_name_1_text, "field 'member_name_1_text'");
    target.member_name_1_text = finder.castView(view, R.id.member_name_1_text, "field 'member_name_1_text'");
    view = finder.findRequiredView(source, R.id.member_name_2_text, "field 'member_name_2_text'");
    target.member_name_2_text = finder.castView(view, R.id.member_name_2_text, "field 'member_name_2_text'");
    view = finder.findRequiredView(source, R.id.member_name_3_text, "field 'member_name_3_text'");
    target.member_name_3_text = finder.castView(view, R.id.member_name_3_text, "field 'member_name_3_text'");
    view = finder.findRequiredView(source, R.id.member_name_4_text, "field 'member_name_4_text'");
    target.member_name_4_text = finder.castView(view, R.id.member_name_4_text, "field 'member_name_4_text'");
    view = finder.findRequiredView(source, R.id.member_name_5_text, "field 'member_name_5_text'");
    target.member_name_5_text = finder.castView(view, R.id.member_name_5_text, "field 'member_name_5_text'");
    // These three containers are shown or hidden by onCreateView according to the
    // primary-subscriber flag in the login response.
    view = finder.findRequiredView(source, R.id.planCoverage_selection, "field 'planCoverage_selectionH'");
    target.planCoverage_selectionH = finder.castView(view, R.id.planCoverage_selection, "field 'planCoverage_selectionH'");
    view = finder.findRequiredView(source, R.id.familyCoverageH, "field 'familyCoverageH'");
    target.familyCoverageH = finder.castView(view, R.id.familyCoverageH, "field 'familyCoverageH'");
    view = finder.findRequiredView(source, R.id.familyCoverageD, "field 'familyCoverageD'");
    target.familyCoverageD = finder.castView(view, R.id.familyCoverageD, "field 'familyCoverageD'");
    // ask_iehp has no field in the fragment: the view is looked up only to attach the listener,
    // and unlike the other handlers, onAskIEHPClicked receives the clicked view.
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onAskIEHPClicked(clickedView);
      }
    });

    // Strings come from the resources of the context the finder derives from source, so they
    // follow the current configuration such as locale; they are the labels showEligibilityDetails
    // pairs with each status value.
    Resources res = finder.getContext(source).getResources();
    target.mEligibilityPlan= res.getString(R.string.eligibility_plan);
    target.mEligibilityStatus= res.getString(R.string.eligibility_status);
    target.mEligibilityReport= res.getString(R.string.eligibility_report);
    target.mEligibilityEffective= res.getString(R.string.eligibility_effective);
    target.mEligibilityTerm= res.getString(R.string.eligibility_term);
  }

  /**
   * Clears the view references that bind set, so the fragment no longer points into the old view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    // Base fields are cleared first, mirroring the order in bind.
    super.unbind(target);

    // Any fragment method that touches these fields after this point would find null.
    target.mMemberIdKvv = null;
    target.mSubscriberIdKvv = null;
    target.mMemberNameKvv = null;
    target.mMedicareTv = null;
    target.mMedicalTv = null;
    target.mCCATv = null;
    target.mWellAmountTv = null;
    target.mSickAmountTv = null;
    target.mErAmounTv = null;
    target.mBrandAmountTv = null;
    target.mGenericAmountTv = null;
    target.mPlanVsv = null;
    target.mStatusVsv = null;
    target.mReportDateVsv = null;
    target.mEffectiveDateVsv = null;
    target.mTermDatesVsv = null;
    target.mDoctorLayout = null;
    target.mDoctorNameTv = null;
    target.mDoctorIdTv = null;
    target.mStatusTv = null;
    target.memberPlanKvv = null;
    target.memberStatusKvv = null;
    target.memberRenewalStatusKvv = null;
    target.memberBillingStatusKvv = null;
    target.memberPaidThroughDateKvv = null;
    target.doctorNPIKvv = null;
    target.doctorsNameKvv = null;
    target.doctorCountyKvv = null;
    target.doctorAddressKvv = null;
    target.doctorPhoneKvv = null;
    target.AfterHoursKvv = null;
    target.ProviderNetworkKvv = null;
    target.doctorHospitalKvv = null;
    target.agentNameKvv = null;
    target.agentAgencyKvv = null;
    target.agentEmailKvv = null;
    target.agentPhoneKvv = null;
    target.selectedCoverageKvv = null;
    target.planNumberKvv = null;
    target.productTypeKvv = null;
    target.benefitPeriodKvv = null;
    target.benefitPremiumKvv = null;
    target.planCoverageFt = null;
    target.individualCoverage_1Ft = null;
    target.planDetailsFt = null;
    target.evidenceCoverageDetailsFt = null;
    target.scheduleOfBenefitsDetailsFt = null;
    target.progressBar_family_deductible = null;
    target.family_spent_text = null;
    target.family_max_text = null;
    target.progressBar_family_moop = null;
    target.family_moop_spent_text = null;
    target.family_moop_max_text = null;
    target.member1_deductible_spent_text = null;
    target.member1_deductible_max_text = null;
    target.progressBar_member1_deductible = null;
    target.member1_moop_spent_text = null;
    target.member1_moop_max_text = null;
    target.progressBar_member1_moop = null;
    target.member_1 = null;
    target.member_1a = null;
    target.individualCoverage_selection_1 = null;
    target.member_name_1 = null;
    target.member_name_2 = null;
    target.member_name_3 = null;
    target.member_name_4 = null;
    target.member_name_5 = null;
    target.member_name_1_text = null;
    target.member_name_2_text = null;
    target.member_name_3_text = null;
    target.member_name_4_text = null;
    target.member_name_5_text = null;
    target.planCoverage_selectionH = null;
    target.familyCoverageH = null;
    target.familyCoverageD = null;
  }
}
