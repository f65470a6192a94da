/*
 * Binds the member-details form views by id: the two input fields, the date text, the help text
 * and the next button. It also loads the tick drawable that is shown once a date is set. Click
 * handlers on the date text and the next button call the fragment's onClickDate and onClickNext.
 * unbind clears the five view fields but leaves the drawable.
 */
package com.welrato.ui.resetpassword.memberdetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class RPMemberDetailFragment$$ViewBinder<T extends com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout lacks this id, binding fails at this point rather than later through a null
    // field.
    view = finder.findRequiredView(source, R.id.aet_memberid, "field 'mMemberIdEt'");
    target.mMemberIdEt = finder.castView(view, R.id.aet_memberid, "field 'mMemberIdEt'");
    view = finder.findRequiredView(source, R.id.aet_email, "field 'mEmailEt'");
    target.mEmailEt = finder.castView(view, R.id.aet_email, "field 'mEmailEt'");
    view = finder.findRequiredView(source, R.id.date_picker, "field 'mDateTextView' and method 'onClickDate'");
    target.mDateTextView = finder.castView(view, R.id.date_picker, "field 'mDateTextView'");
    // The debouncing listener ignores a click that arrives before an earlier one is handled, and
    // it passes the tapped view on to onClickDate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickDate(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    target.mHelpTextView = finder.castView(view, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
    target.mNextTextView = finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickNext();
      }
    });
    // The drawable is read from the context's resources each time the fragment binds.
    target.mTickDrawable = finder.getContext(source).getResources().getDrawable(R.drawable.ic_tick_et);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mMemberIdEt = null;
    target.mEmailEt = null;
    target.mDateTextView = null;
    target.mHelpTextView = null;
    target.mNextTextView = null;
  }
}
