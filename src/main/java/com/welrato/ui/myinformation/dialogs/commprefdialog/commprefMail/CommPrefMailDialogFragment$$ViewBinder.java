/*
 * Connects CommPrefMailDialogFragment to its inflated views: bind stores the required
 * mail_alerts_layout on the fragment and routes clicks on the Apply and Cancel views to
 * onApplyClicked and onCancelClicked. unbind clears only the layout field, and the click listeners
 * stay attached to their views.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class CommPrefMailDialogFragment$$ViewBinder<T extends com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // missing binding in that error.
    view = finder.findRequiredView(source, R.id.mail_alerts_layout, "field 'mail_alerts_layout'");
    target.mail_alerts_layout = finder.castView(view, R.id.mail_alerts_layout, "field 'mail_alerts_layout'");
    view = finder.findRequiredView(source, R.id.txtMailPref_Apply, "method 'onApplyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onApplyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtMailPref_Cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mail_alerts_layout = null;
  }
}
