/*
 * Wires the email code layout to the fragment. After the parent binder runs, it finds the code
 * field and the Next button by id and stores them on the fragment. It routes debounced clicks on
 * the button to onClickNextBtn. unbind clears both references after the parent's unbind.
 */
package com.welrato.ui.registeration.email;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class EmailCodeFragment$$ViewBinder<T extends EmailCodeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so both
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.aet_verification_code, "field 'mVerificationCodeEt'");
    target.mVerificationCodeEt = finder.castView(view, R.id.aet_verification_code, "field 'mVerificationCodeEt'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'onClickNextBtn'");
    target.mNextTv = finder.castView(view, R.id.tv_next, "field 'mNextTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNextBtn(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mVerificationCodeEt = null;
    target.mNextTv = null;
  }
}
