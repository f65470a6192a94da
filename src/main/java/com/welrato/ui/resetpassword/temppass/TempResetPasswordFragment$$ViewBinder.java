/*
 * Binds the fragment's views from its layout by id, assigning each one to its field, and wires the
 * clicks: back and cancel both call onBackClicked, and the next button calls onClickNext. bind
 * looks up every view as required, so a missing id throws instead of leaving a null field. unbind
 * nulls every field so the fragment keeps no views after teardown. Both methods call the
 * superclass first.
 */
package com.welrato.ui.resetpassword.temppass;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class TempResetPasswordFragment$$ViewBinder<T extends  TempResetPasswordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The description string only feeds the error message raised when the id is absent or the cast
    // to the field's type fails.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBackIv' and method 'onBackClicked'");
    target.mBackIv = finder.castView(view, R.id.back, "field 'mBackIv'");
    // A debouncing listener ignores a click that comes right after an accepted one, so a rapid
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onBackClicked();
      }
    });
    // Cancel shares the back handler, so both controls lead to the same discard dialog.
    view = (View) finder.findRequiredView(source, R.id.cancel, "field 'mCancelTv' and method 'onBackClicked'");
    target.mCancelTv = finder.castView(view, R.id.cancel, "field 'mCancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onBackClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.aet_password, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.aet_password, "field 'mPasswordEt'");
    view = (View) finder.findRequiredView(source, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
    // Only this view and the two back controls get listeners. The five checklist views bound below
    // are for display only, and the fragment's rule callbacks toggle them.
    view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
    target.mNextTextView = finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view) {
        target.onClickNext();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.check_upper_character, "field 'mCheckUpperCharacterTv'");
    target.mCheckUpperCharacterTv = finder.castView(view, R.id.check_upper_character, "field 'mCheckUpperCharacterTv'");
    view = (View) finder.findRequiredView(source, R.id.check_lower_character, "field 'mChechLowerCharacterTv'");
    target.mChechLowerCharacterTv = finder.castView(view, R.id.check_lower_character, "field 'mChechLowerCharacterTv'");
    view = (View) finder.findRequiredView(source, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
    target.mCheckLengthTv = finder.castView(view, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
    view = (View) finder.findRequiredView(source, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    target.mCheckSpecialCharsTv = finder.castView(view, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
    view = (View) finder.findRequiredView(source, R.id.check_number, "field 'mCheckNumberTv'");
    target.mCheckNumberTv = finder.castView(view, R.id.check_number, "field 'mCheckNumberTv'");
  }



  @Override public void unbind(T target) {
    super.unbind(target);
    target.mBackIv = null;
    target.mCancelTv = null;
    target.mPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mNextTextView = null;
    target.mCheckUpperCharacterTv = null;
    target.mChechLowerCharacterTv = null;
    target.mCheckLengthTv = null;
    target.mCheckSpecialCharsTv = null;
    target.mCheckNumberTv = null;
  }
}
