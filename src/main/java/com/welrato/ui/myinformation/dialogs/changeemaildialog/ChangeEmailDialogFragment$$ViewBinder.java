/*
 * Connects a ChangeEmailDialogFragment to its inflated layout through ButterKnife. bind looks up
 * each required view by id in source and casts it into the target's fields. It wires the save and
 * cancel views to the fragment's click handlers and loads the success toast text from resources.
 * unbind clears the four view fields again.
 */
package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class ChangeEmailDialogFragment$$ViewBinder<T extends ChangeEmailDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for a missing id and names the quoted field in its message, so every
    // id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.aet_email, "field 'mEmailEt'");
    target.mEmailEt = finder.<AdvancedEditText>castView(view, R.id.aet_email, "field 'mEmailEt'");
    view = finder.findRequiredView(source, R.id.aet_confirm_email, "field 'mConfirmEmailEt'");
    target.mConfirmEmailEt = finder.<AdvancedEditText>castView(view, R.id.aet_confirm_email, "field 'mConfirmEmailEt'");
    view = finder.findRequiredView(source, R.id.aet_password_verification, "field 'mPasswordEt'");
    target.mPasswordEt = finder.<AdvancedEditText>castView(view, R.id.aet_password_verification, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.txtSend, "field 'mSaveButtonTv' and method 'onSaveClicked'");
    target.mSaveButtonTv = finder.<FontTextView>castView(view, R.id.txtSend, "field 'mSaveButtonTv'");
    // The listener goes on the same txtSend view that was cast into mSaveButtonTv.
    // DebouncingOnClickListener drops rapid repeat taps before onSaveClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    // The toast text is read once, at bind time, from the resources of the context behind source.
    target.mToastMessage = finder.getContext(source).getResources().getString(R.string.toast_message_email_updated);
  }

  @Override
  public void unbind(T target) {
    // Only the view references are dropped here; mToastMessage stays set.
    target.mEmailEt = null;
    target.mConfirmEmailEt = null;
    target.mPasswordEt = null;
    target.mSaveButtonTv = null;
  }
}
