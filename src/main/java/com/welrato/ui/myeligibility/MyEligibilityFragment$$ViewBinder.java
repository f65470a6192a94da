/*
 * Binds MyEligibilityFragment's view fields, click handlers and string fields to an inflated
 * layout, and clears the view fields on unbind. bind first lets the parent binder do its part,
 * then finds each view by id, casts it to the field's type and stores it. Three of those views,
 * plus one view that has no field, also get debounced click listeners that call fragment methods.
 * The strings are read from the context's resources. unbind nulls only the view fields, so the
 * string fields keep their values.
 */
package com.welrato.ui.myeligibility;

import android.content.res.Resources;
import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;
import com.welrato.views.VerticalStatusView;

/**
 * Bounded by MyEligibilityFragment so this class can reach that fragment's package-visible fields
 * and methods on the bound target.
 */
public class MyEligibilityFragment$$ViewBinder<T extends MyEligibilityFragment>
  extends NavigationMenuBaseFragment$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // Calling super first keeps the base class's bindings; leaving it out would leave them unset.
    super.bind(paramFinder, paramT, paramObject);
    // findRequiredView fails with an error that names the quoted field when the id is missing from
    // the layout, so each quoted text only labels that message; castView likewise reports a view
    // of the wrong type.
    paramT.mMemberIdKvv = ((AdvanceKeyValueView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.memberId, "field 'mMemberIdKvv'"), R.id.memberId, "field 'mMemberIdKvv'"));
    paramT.mMemberNameKvv = ((AdvanceKeyValueView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.memberName, "field 'mMemberNameKvv'"), R.id.memberName, "field 'mMemberNameKvv'"));
    // The view is kept in a local because it serves both the field and the click listener, and its
    // message names both.
    View medicareView = (View)paramFinder.findRequiredView(paramObject, R.id.view_eligibility_medicare, "field 'mMedicareTv' and method 'loadMedicareHistory'");
    paramT.mMedicareTv = ((FontTextView)paramFinder.castView(medicareView, R.id.view_eligibility_medicare, "field 'mMedicareTv'"));
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so a
    // double tap calls loadMedicareHistory once.
    medicareView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramT.loadMedicareHistory();
      }
    });
    View medicalView = (View)paramFinder.findRequiredView(paramObject, R.id.view_eligibility_medical, "field 'mMedicalTv' and method 'loadMedicalHistory'");
    paramT.mMedicalTv = ((FontTextView)paramFinder.castView(medicalView, R.id.view_eligibility_medical, "field 'mMedicalTv'"));
    medicalView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramT.loadMedicalHistory();
      }
    });
    paramT.mWellAmountTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.copayhosp, "field 'mWellAmountTv'"), R.id.copayhosp, "field 'mWellAmountTv'"));
    paramT.mSickAmountTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.copaysick, "field 'mSickAmountTv'"), R.id.copaysick, "field 'mSickAmountTv'"));
    paramT.mErAmounTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.copayer, "field 'mErAmounTv'"), R.id.copayer, "field 'mErAmounTv'"));
    paramT.mBrandAmountTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.copaybrand, "field 'mBrandAmountTv'"), R.id.copaybrand, "field 'mBrandAmountTv'"));
    paramT.mGenericAmountTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.copaygeneric, "field 'mGenericAmountTv'"), R.id.copaygeneric, "field 'mGenericAmountTv'"));
    paramT.mPlanVsv = ((VerticalStatusView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.plan, "field 'mPlanVsv'"), R.id.plan, "field 'mPlanVsv'"));
    paramT.mStatusVsv = ((VerticalStatusView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.status, "field 'mStatusVsv'"), R.id.status, "field 'mStatusVsv'"));
    paramT.mReportDateVsv = ((VerticalStatusView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.report, "field 'mReportDateVsv'"), R.id.report, "field 'mReportDateVsv'"));
    paramT.mEffectiveDateVsv = ((VerticalStatusView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.effective, "field 'mEffectiveDateVsv'"), R.id.effective, "field 'mEffectiveDateVsv'"));
    // Tapping the term-dates row calls toggleDoctorDetailsVisibility, which reads the row's
    // chevron state to pick a presenter call.
    View termDatesView = (View)paramFinder.findRequiredView(paramObject, R.id.termdates, "field 'mTermDatesVsv' and method 'toggleDoctorDetailsVisibility'");
    paramT.mTermDatesVsv = ((VerticalStatusView)paramFinder.castView(termDatesView, R.id.termdates, "field 'mTermDatesVsv'"));
    termDatesView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramT.toggleDoctorDetailsVisibility();
      }
    });
    paramT.mDoctorLayout = ((TableLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.doctor, "field 'mDoctorLayout'"), R.id.doctor, "field 'mDoctorLayout'"));
    paramT.mDoctorNameTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.doctorName, "field 'mDoctorNameTv'"), R.id.doctorName, "field 'mDoctorNameTv'"));
    paramT.mDoctorIdTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.doctorId, "field 'mDoctorIdTv'"), R.id.doctorId, "field 'mDoctorIdTv'"));
    paramT.mStatusTv = ((FontTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.history_status, "field 'mStatusTv'"), R.id.history_status, "field 'mStatusTv'"));
    ((View)paramFinder.findRequiredView(paramObject, R.id.ask_iehp, "method 'onAskIEHPClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        // The ask view is never stored in a field; only its click is wired, and the clicked view
        // is passed on to onAskIEHPClicked.
        paramT.onAskIEHPClicked(paramAnonymousView);
      }
    });
    // Resources come from the finder's context for the bound target, so the five labels follow
    // that context's locale and configuration.
    Resources localResources = paramFinder.getContext(paramObject).getResources();
    paramT.mEligibilityPlan = localResources.getString(R.string.eligibility_plan);
    paramT.mEligibilityStatus = localResources.getString(R.string.eligibility_status);
    paramT.mEligibilityReport = localResources.getString(R.string.eligibility_report);
    paramT.mEligibilityEffective = localResources.getString(R.string.eligibility_effective);
    paramT.mEligibilityTerm = localResources.getString(R.string.eligibility_term);
  }
  
  @Override
  public void unbind(T paramT)
  {
    // The parent clears its fields first. The fields below are nulled so the fragment keeps no
    // view references once its layout is discarded.
    super.unbind(paramT);
    paramT.mMemberIdKvv = null;
    paramT.mMemberNameKvv = null;
    paramT.mMedicareTv = null;
    paramT.mMedicalTv = null;
    paramT.mWellAmountTv = null;
    paramT.mSickAmountTv = null;
    paramT.mErAmounTv = null;
    paramT.mBrandAmountTv = null;
    paramT.mGenericAmountTv = null;
    paramT.mPlanVsv = null;
    paramT.mStatusVsv = null;
    paramT.mReportDateVsv = null;
    paramT.mEffectiveDateVsv = null;
    paramT.mTermDatesVsv = null;
    paramT.mDoctorLayout = null;
    paramT.mDoctorNameTv = null;
    paramT.mDoctorIdTv = null;
    // The five eligibility strings and the click listeners stay as they are; unbind resets view
    // fields only.
    paramT.mStatusTv = null;
  }
}
