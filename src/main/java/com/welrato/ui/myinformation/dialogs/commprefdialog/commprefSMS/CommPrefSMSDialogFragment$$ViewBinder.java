/*
 * Connects CommPrefSMSDialogFragment to its inflated layout. bind looks up the alerts container
 * and the apply and cancel views, and findRequiredView fails if any of them is absent. It then
 * wires debounced clicks on apply and cancel to the fragment's handlers, while unbind clears the
 * container reference.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class CommPrefSMSDialogFragment$$ViewBinder<T extends CommPrefSMSDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sms_alerts_layout, "field 'sms_alerts_layout'");
    target.sms_alerts_layout = finder.castView(view, R.id.sms_alerts_layout, "field 'sms_alerts_layout'");
    view = finder.findRequiredView(source, R.id.txtSMSPref_Apply, "method 'onApplyClicked'");
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap on apply
    // does not start two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onApplyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSMSPref_Cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Only the container field is cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.sms_alerts_layout = null;
  }
}
