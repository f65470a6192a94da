/*
 * Wires MyCostCalcFragment's views. bind first lets the parent binder handle the base fragment's
 * views. It then finds the three buttons and the progress bar by id, stores them in the fragment's
 * package-visible fields, and gives each button a debounced listener that calls the matching
 * fragment handler. unbind first lets the parent clear its fields, then nulls the same four
 * fields.
 */
package com.welrato.ui.mycostcalc;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

// Generated code from Butter Knife. Do not modify!
public class MyCostCalcFragment$$ViewBinder<T extends MyCostCalcFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no ccr_show_btn. The description string names the
    // field and method, so the exception message says which binding failed.
    view = finder.findRequiredView(source, R.id.ccr_show_btn, "field 'mCCRShowButtonTv' and method 'buttonCCRShowRequest'");
    target.mCCRShowButtonTv = finder.castView(view, R.id.ccr_show_btn, "field 'mCCRShowButtonTv'");
    // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
    // main thread, so a quick double tap launches the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonCCRShowRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.ccr_revoke_btn, "field 'mCCRRevokeButtonTv' and method 'buttonCCRRevokeRequest'");
    target.mCCRRevokeButtonTv = finder.castView(view, R.id.ccr_revoke_btn, "field 'mCCRRevokeButtonTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonCCRRevokeRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.ccr_submit_new_btn, "field 'mCCRSumitButtonTv' and method 'buttonCCRSubmitNewRequest'");
    target.mCCRSumitButtonTv = finder.castView(view, R.id.ccr_submit_new_btn, "field 'mCCRSumitButtonTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonCCRSubmitNewRequest();
      }
    });
    // The spinner is stored but gets no listener; the fragment's state methods only toggle its
    // visibility.
    target.mCCRSpinner = finder.castView(finder.findRequiredView(source, R.id.ccr_layout_progressBar1, "field 'mCCRSpinner'"), R.id.ccr_layout_progressBar1, "field 'mCCRSpinner'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields stops the fragment from keeping destroyed views. The click listeners
    // stay on the views themselves.
    target.mCCRShowButtonTv = null;
    target.mCCRRevokeButtonTv = null;
    target.mCCRSumitButtonTv = null;
    target.mCCRSpinner = null;
  }
}
