/*
 * Connects the change-password layout to its fragment. bind looks up each required view by id and
 * stores nine of them in fields: three edit fields for the current, new and confirmation
 * passwords, a save view, and five rule indicators. The save and cancel views get debouncing click
 * listeners that call onSaveClicked and onCancelClicked. unbind nulls exactly those nine fields;
 * cancel has only a listener, so nothing is kept for it.
 */
package com.welrato.ui.myinformation.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ChangePasswordDialogFragment$$ViewBinder<T extends ChangePasswordDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks that the found view fits the field's type. A layout with another widget
    // under this id fails here, and the description string appears in the error.
    view = finder.findRequiredView(source, R.id.aet_password, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.aet_password, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.aet_current_password, "field 'mCurrentPasswordEt'");
    target.mCurrentPasswordEt = finder.castView(view, R.id.aet_current_password, "field 'mCurrentPasswordEt'");
    // The description names both the field and the method, so a missing save view reports both
    // dependent bindings.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'mSaveTv' and method 'onSaveClicked'");
    target.mSaveTv = finder.castView(view, R.id.txtSend, "field 'mSaveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // All five indicators use required lookups, so the layout must contain every one of them.
    view = finder.findRequiredView(source, R.id.check_upper_character, "field 'mCheckUpperCharTv'");
    target.mCheckUpperCharTv = finder.castView(view, R.id.check_upper_character, "field 'mCheckUpperCharTv'");
    view = finder.findRequiredView(source, R.id.check_lower_character, "field 'mChechLowerCharTv'");
    target.mChechLowerCharTv = finder.castView(view, R.id.check_lower_character, "field 'mChechLowerCharTv'");
    view = finder.findRequiredView(source, R.id.check_num_of_characters, "field 'mCheckNumCharsTv'");
    target.mCheckNumCharsTv = finder.castView(view, R.id.check_num_of_characters, "field 'mCheckNumCharsTv'");
    view = finder.findRequiredView(source, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    target.mCheckSpecialCharsTv = finder.castView(view, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    view = finder.findRequiredView(source, R.id.check_number, "field 'mCheckNumberTv'");
    target.mCheckNumberTv = finder.castView(view, R.id.check_number, "field 'mCheckNumberTv'");
    // No field is stored for cancel, only its click handler.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Only field references are cleared; the listeners remain set on the views.
   */
  @Override public void unbind(T target) {
    target.mPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mCurrentPasswordEt = null;
    target.mSaveTv = null;
    target.mCheckUpperCharTv = null;
    target.mChechLowerCharTv = null;
    target.mCheckNumCharsTv = null;
    target.mCheckSpecialCharsTv = null;
    target.mCheckNumberTv = null;
  }
}
