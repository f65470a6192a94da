/*
 * Wires CommPrefEmailDialogFragment to its inflated layout. bind stores the email alerts container
 * in the fragment, then attaches debounced click listeners to the apply and cancel views that call
 * onApplyClicked and onCancelClicked. unbind clears only the stored container field; the listeners
 * stay attached to their views.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class CommPrefEmailDialogFragment$$ViewBinder<T extends com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail.CommPrefEmailDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // each of the three views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.email_alerts_layout, "field 'email_alerts_layout'");
        target.email_alerts_layout = finder.castView(view, R.id.email_alerts_layout, "field 'email_alerts_layout'");
        view = finder.findRequiredView(source, R.id.txtEmailPref_Apply, "method 'onApplyClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onApplyClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.txtEmailPref_Cancel, "method 'onCancelClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.email_alerts_layout = null;
    }
}
