/*
 * Binds the header views of PharmacyInfoHeaderVH and routes taps on five layouts to its click
 * handlers. Two of those layouts also become fields. The plan access, formulary and pharmacy
 * benefit layouts are looked up only to attach a listener. Every listener is a
 * DebouncingOnClickListener, so a rapid burst of taps leads to one handler call. Unbind clears the
 * five view fields but leaves the listeners on their views.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class PharmacyInfoHeaderVH$$ViewBinder<T extends PharmacyInfoHeaderVH>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup serves both the field and the click handler. The description names both, so an
    // error for a missing view says which members needed it.
    View view = (View)finder.findRequiredView(source, R.id.layoutPrescriptionException, "field 'prescriptionException' and method 'onClickPrescriptionException'");
    target.prescriptionException = ((RelativeLayout)finder.castView(view, R.id.layoutPrescriptionException, "field 'prescriptionException'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClickPrescriptionException();
      }
    });
    target.planMemberAccessLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.memberAccess, "field 'planMemberAccessLabel'"), R.id.memberAccess, "field 'planMemberAccessLabel'"));
    // The local view variable is reused for each later lookup. Each anonymous listener captures
    // the final target, not this variable.
    view = (View)finder.findRequiredView(source, R.id.mcrDrugHistory, "field 'mcrDrugHistoryLayout' and method 'onClickDrugHistory'");
    target.mcrDrugHistoryLayout = ((LinearLayout)finder.castView(view, R.id.mcrDrugHistory, "field 'mcrDrugHistoryLayout'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClickDrugHistory();
      }
    });
    target.requestFormTextView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.request_formTv, "field 'requestFormTextView'"), R.id.request_formTv, "field 'requestFormTextView'"));
    target.planAccessLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.planAccess, "field 'planAccessLabel'"), R.id.planAccess, "field 'planAccessLabel'"));
    // This layout is found only to receive a listener. onClickMemberAccess then decides which
    // PharmacyListener callback the tap reaches.
    view = (View)finder.findRequiredView(source, R.id.layoutPlanAccess, "method 'onClickMemberAccess'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClickMemberAccess();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.layoutFormulary, "method 'onClickFormulary'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClickFormulary();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.layoutPharmBenefit, "method 'onClickPharmBenefits'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClickPharmBenefits();
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // Only fields are nulled; the listeners attached in bind stay on their views.
    target.prescriptionException = null;
    target.planMemberAccessLabel = null;
    target.mcrDrugHistoryLayout = null;
    target.requestFormTextView = null;
    target.planAccessLabel = null;
  }
}
