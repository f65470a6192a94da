/*
 * Binds the filter dialog's views, click handlers and resources onto a
 * UrgentCareFilterDialogFragment. bind looks up each required view in the source and does one of
 * two things with it: it casts the view into the target's field, or it wires a debounced click
 * listener that calls the target's handler, or both. It then reads two pixel sizes and one string
 * from the context's resources. unbind clears only the three view fields, so the listeners and the
 * resource values stay on the target.
 */
package com.welrato.ui.urgentcare.filterdialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class UrgentCareFilterDialogFragment$$ViewBinder<T extends UrgentCareFilterDialogFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.uc_seekBar, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.uc_seekBar, "field 'mSeekBar'");
    // One view is both the plan label field and the plan click target, so a single lookup feeds
    // both.
    view = finder.findRequiredView(source, R.id.txtDocLanguage, "field 'mPlanTv' and method 'onPlansBtnClick'");
    target.mPlanTv = finder.castView(view, R.id.txtDocLanguage, "field 'mPlanTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlansBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.switch_fhqc, "field 'mSwitchFhqc'");
    target.mSwitchFhqc = finder.castView(view, R.id.switch_fhqc, "field 'mSwitchFhqc'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSend, "method 'onSaveBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    Context context = finder.getContext(source);
    // getDimensionPixelSize rounds the dimension to whole pixels, which suits the pixel width,
    // height and font size the thumb drawable takes in updateThumb.
    target.mSeekerThumbDimension = context.getResources().getDimensionPixelSize(R.dimen.seekbar_thumb_dim);
    target.mSeekerThumbFontSize = context.getResources().getDimensionPixelSize(R.dimen.seekbar_thumb_fontsize);
    target.mEligibilityPlan = context.getResources().getString(R.string.eligibility_plan);
  }

  @Override public void unbind(T target) {
    target.mSeekBar = null;
    target.mPlanTv = null;
    target.mSwitchFhqc = null;
  }
}
