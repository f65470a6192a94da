/*
 * Connects the password screen's layout to the fragment: bind looks up each view by id, casts it
 * into the matching field and wires the Next button to onClickNext, while unbind clears the same
 * fields. The parent binder runs first in both directions, and bind must run on an already
 * inflated view.
 */
package com.welrato.ui.resetpassword.password;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RPPasswordFragment$$ViewBinder<T extends RPPasswordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing, so every one of
    // these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.aet_password, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.aet_password, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
    target.mNextTextView = finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on Next
    // submits once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNext();
        }
      });
    // The five check labels are later enabled or disabled by the fragment to mirror each password
    // rule as it is met.
    view = finder.findRequiredView(source, R.id.check_upper_character, "field 'mCheckUpperCharTv'");
    target.mCheckUpperCharTv = finder.castView(view, R.id.check_upper_character, "field 'mCheckUpperCharTv'");
    view = finder.findRequiredView(source, R.id.check_lower_character, "field 'mChechLowerCharTv'");
    target.mChechLowerCharTv = finder.castView(view, R.id.check_lower_character, "field 'mChechLowerCharTv'");
    view = finder.findRequiredView(source, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
    target.mCheckLengthTv = finder.castView(view, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
    view = finder.findRequiredView(source, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    target.mCheckSpecialCharsTv = finder.castView(view, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    view = finder.findRequiredView(source, R.id.check_number, "field 'mCheckNumberTv'");
    target.mCheckNumberTv = finder.castView(view, R.id.check_number, "field 'mCheckNumberTv'");
    view = finder.findRequiredView(source, R.id.lbl_confirm_rp_password_warning, "field 'mConfirmPasswordWarning'");
    target.mConfirmPasswordWarning = finder.castView(view, R.id.lbl_confirm_rp_password_warning, "field 'mConfirmPasswordWarning'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field lets the destroyed views be released and stops later code from reaching
    // views that are no longer shown.
    target.mPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mNextTextView = null;
    target.mCheckUpperCharTv = null;
    target.mChechLowerCharTv = null;
    target.mCheckLengthTv = null;
    target.mCheckSpecialCharsTv = null;
    target.mCheckNumberTv = null;
    target.mConfirmPasswordWarning = null;
  }
}
