/*
 * Binds the five views of the member-detail step of password reset onto the fragment after the
 * base class has bound its own. Click listeners on the date view and the next button call the
 * fragment's handlers through debouncing listeners. unbind first lets the base class clear its
 * fields, then nulls the five fields set here.
 */
package com.welrato.fragments.resetpassword;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class RPMemberDetailFragment$$ViewBinder<T extends RPMemberDetailFragment> extends BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.aet_memberid, "field 'memberId'");
    target.memberId = finder.castView(view, R.id.aet_memberid, "field 'memberId'");
    view = finder.findRequiredView(source, R.id.aet_email, "field 'email'");
    target.email = finder.castView(view, R.id.aet_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.date_picker, "field 'mDateTextView' and method 'onClickDate'");
    target.mDateTextView = finder.castView(view, R.id.date_picker, "field 'mDateTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickDate(p0);
      }
    });
    // The help text view gets no listener; its visibility is set from the fragment's
    // onHelpClicked.
    view = finder.findRequiredView(source, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    target.mHelpTextView = finder.castView(view, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
    target.mNextTextView = finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // onClickNext takes no argument, so the clicked view is dropped here.
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.memberId = null;
    target.email = null;
    target.mDateTextView = null;
    target.mHelpTextView = null;
    target.mNextTextView = null;
  }
}
