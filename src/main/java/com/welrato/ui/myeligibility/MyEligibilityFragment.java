/*
 * Shows a member's eligibility: name and id, five copay amounts, plan status rows, and a doctor
 * table that opens and closes from the term-dates row. The fragment is the passive side of a
 * presenter. onCreateView injects and attaches the presenter, binds the views and hides the doctor
 * table. onStart and onStop forward to the presenter, which pushes data back through the show
 * methods and navigation through the open methods. Taps on the medical, medicare, term-dates and
 * ask views go to the presenter. For the term-dates tap, the fragment first reads the chevron
 * state to choose which presenter call to make.
 */
package com.welrato.ui.myeligibility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eligibility.EligibilityPresenterProvider;
import eligibility.EligibilityView;

import com.welrato.R;
import com.welrato.activities.EligibilityHistoryActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityPlanDetail;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;
import com.welrato.views.VerticalStatusView;

public class MyEligibilityFragment
  extends NavigationMenuBaseFragment
  implements EligibilityView
{
  /**
   * Set by MyEligibilityFragmentInjector rather than by annotation; it stays null until
   * getActivityComponent().inject(this) runs in onCreateView.
   */
  EligibilityPresenterProvider<EligibilityView> presenter;
  @Bind(R.id.copaybrand)
  FontTextView mBrandAmountTv;
  @Bind(R.id.doctorId)
  FontTextView mDoctorIdTv;
  @Bind(R.id.doctor)
  TableLayout mDoctorLayout;
  @Bind(R.id.doctorName)
  FontTextView mDoctorNameTv;
  @Bind(R.id.effective)
  VerticalStatusView mEffectiveDateVsv;
  @BindString(R.string.eligibility_effective)
  String mEligibilityEffective;
  @BindString(R.string.eligibility_plan)
  String mEligibilityPlan;
  @BindString(R.string.eligibility_report)
  String mEligibilityReport;
  @BindString(R.string.eligibility_status)
  String mEligibilityStatus;
  @BindString(R.string.eligibility_term)
  String mEligibilityTerm;
  @Bind(R.id.copayer)
  FontTextView mErAmounTv;
  @Bind(R.id.copaygeneric)
  FontTextView mGenericAmountTv;
  @Bind(R.id.view_eligibility_medical)
  FontTextView mMedicalTv;
  @Bind(R.id.view_eligibility_medicare)
  FontTextView mMedicareTv;
  @Bind(R.id.memberId)
  AdvanceKeyValueView mMemberIdKvv;
  @Bind(R.id.memberName)
  AdvanceKeyValueView mMemberNameKvv;
  @Bind(R.id.plan)
  VerticalStatusView mPlanVsv;
  @Bind(R.id.report)
  VerticalStatusView mReportDateVsv;
  @Bind(R.id.copaysick)
  FontTextView mSickAmountTv;
  @Bind(R.id.history_status)
  FontTextView mStatusTv;
  @Bind(R.id.status)
  VerticalStatusView mStatusVsv;
  @Bind(R.id.termdates)
  VerticalStatusView mTermDatesVsv;
  @Bind(R.id.copayhosp)
  FontTextView mWellAmountTv;
  
  /**
   * showDoctorDetails sets chevron state 0 and hideDoctorDetails sets 1, so this returns true
   * right after the table was shown and false right after it was hidden.
   */
  private boolean isTermDatesCollapsed()
  {
    return mTermDatesVsv.getChevronState() == 0;
  }
  
  public static MyEligibilityFragment newInstance()
  {
    return new MyEligibilityFragment();
  }
  
  @Override
  public void showCoPays(Eligibility.CoPays coPays)
  {
    mWellAmountTv.setText(coPays.getCoPayHosp());
    mSickAmountTv.setText(coPays.getCoPaySick());
    mErAmounTv.setText(coPays.getCoPayEr());
    mBrandAmountTv.setText(coPays.getCoPayBrand());
    mGenericAmountTv.setText(coPays.getCoPayGeneric());
  }
  
  @Override
  public void showEligibilityDetails(Eligibility.Details details)
  {
    mPlanVsv.setStatus(mEligibilityPlan, details.getLobDescription());
    mStatusVsv.setStatus(mEligibilityStatus, details.getStatusDescription());
    mReportDateVsv.setStatus(mEligibilityReport, details.getDateOfService());
    mEffectiveDateVsv.setStatus(mEligibilityEffective, details.getEffectiveDate());
    // Only the term row gets a chevron, and it is the row whose tap toggles the doctor table.
    mTermDatesVsv.setStatusWithChevron(mEligibilityTerm, details.getDateInterval(), true);
  }
  
  @Override
  public void openMediCalHistory()
  {
    // All three history openers start the same activity and differ only in the program label they
    // pass.
    startActivity(EligibilityHistoryActivity.createIntent(getContext(), "Medi-Cal"));
  }
  
  @Override
  public void openCcaHistory()
  {
    startActivity(EligibilityHistoryActivity.createIntent(getContext(), "CCA"));
  }
  
  /**
   * This screen has no plan, agent or cost-sharing rows: the parts of the eligibility it shows
   * arrive through showMember, showCoPays, showEligibilityDetails and showDoctor.
   */
  @Override
  public void showEligibility(Eligibility eligibility)
  {
  }
  
  /**
   * The plan detail (billing, premium, deductibles) is shown on My Benefits only.
   */
  @Override
  public void showPlanDetail(EligibilityPlanDetail planDetail)
  {
  }
  
  @Override
  public void openAskIehp()
  {
    openAskIEHPWebView(8);
  }
  
  @Override
  protected String getTrackerScreenName()
  {
    return "My Eligibility";
  }
  
  @Override
  public void showDoctorDetails()
  {
    // Chevron 0 is the value isTermDatesCollapsed tests for, so the next term-dates tap calls
    // onCollapsedTermDatesClicked.
    mTermDatesVsv.setChevron(0);
    mDoctorLayout.setVisibility(View.VISIBLE);
  }
  
  @OnClick(2131297771)
  public void loadMedicalHistory()
  {
    presenter.loadMedicalHistory();
  }
  
  @OnClick(2131297772)
  public void loadMedicareHistory()
  {
    presenter.loadMedicareHistory();
  }
  
  @OnClick(2131296412)
  public void onAskIEHPClicked(View view)
  {
    presenter.onAskIehpClicked();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Order matters here. Injection must come before attachView because presenter is null until
    // then. ButterKnife.bind must come before setVisibility, which would otherwise touch an
    // unbound null field.
    super.onCreateView(inflater, container, savedInstanceState);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // Inflated without a parent, so the XML root's layout params are not resolved against
    // container.
    View view = inflater.inflate(R.layout.fragment_my_eligibility, null, false);
    ButterKnife.bind(this, view);
    // The doctor table stays hidden until the presenter calls showDoctorDetails.
    mDoctorLayout.setVisibility(View.GONE);
    return view;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // The presenter runs only while the fragment is started; the stop call in onStop balances this
    // start.
    presenter.start();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    presenter.stop();
  }
  
  @Override
  public void showMember(Eligibility.Member member)
  {
    mMemberNameKvv.setTextValue(member.getFullName());
    mMemberIdKvv.setTextValue(member.getId());
  }
  
  @Override
  public void openMedicareHistory()
  {
    startActivity(EligibilityHistoryActivity.createIntent(getContext(), "Medicare"));
  }
  
  @Override
  public void showDoctor(Eligibility.Doctor doctor)
  {
    mDoctorNameTv.setText(doctor.getPcpName());
    mDoctorIdTv.setText(doctor.getPcpId());
    // The status text comes from a resource id, so it follows the app's language like the other
    // labels.
    mStatusTv.setText(doctor.isActive() ? R.string.status_active : R.string.status_inactive);
  }
  
  @OnClick(2131297527)
  public void toggleDoctorDetailsVisibility()
  {
    // Chevron 0 routes to the collapsed handler, and any other value, including 1 from
    // hideDoctorDetails, routes to the expanded handler.
    if (isTermDatesCollapsed())
    {
      presenter.onCollapsedTermDatesClicked();
    }
    else
    {
      presenter.onExpandedTermDatesClicked();
    }
  }
  
  @Override
  public void hideDoctorDetails()
  {
    // Chevron 1 makes isTermDatesCollapsed false, so the next tap goes to
    // onExpandedTermDatesClicked.
    mTermDatesVsv.setChevron(1);
    mDoctorLayout.setVisibility(View.GONE);
  }
}
