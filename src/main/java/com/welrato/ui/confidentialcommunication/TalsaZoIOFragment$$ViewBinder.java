/*
 * Wires TalsaZoIOFragment's views from a layout source. The parent binder runs first. Each
 * required view is then looked up and cast into its field, and each of the three buttons gets a
 * click listener that calls the matching fragment method. unbind clears the same four fields after
 * the parent's unbind, so the fragment keeps no reference to views that are gone.
 */
package com.welrato.ui.confidentialcommunication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;

public class TalsaZoIOFragment$$ViewBinder<T extends TalsaZoIOFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.ccr_show_btn, "field 'mCCRShowButtonTv' and method 'buttonCCRShowRequest'");
    target.mCCRShowButtonTv = finder.castView(view, R.id.ccr_show_btn, "field 'mCCRShowButtonTv'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap opens one web page and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonCCRShowRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.ccr_revoke_btn, "field 'mCCRRevokeButtonTv' and method 'buttonCCRRevokeRequest'");
    target.mCCRRevokeButtonTv = finder.castView(view, R.id.ccr_revoke_btn, "field 'mCCRRevokeButtonTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonCCRRevokeRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.ccr_submit_new_btn, "field 'mCCRSumitButtonTv' and method 'buttonCCRSubmitNewRequest'");
    target.mCCRSumitButtonTv = finder.castView(view, R.id.ccr_submit_new_btn, "field 'mCCRSumitButtonTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonCCRSubmitNewRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.ccr_layout_progressBar1, "field 'mCCRSpinner'");
    target.mCCRSpinner = finder.castView(view, R.id.ccr_layout_progressBar1, "field 'mCCRSpinner'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mCCRShowButtonTv = null;
    target.mCCRRevokeButtonTv = null;
    target.mCCRSumitButtonTv = null;
    target.mCCRSpinner = null;
  }
}
