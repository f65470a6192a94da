/*
 * Connects the member details layout to the fragment. After the parent binder, it finds the member
 * id field, date text, help text and Next button by id and stores each on the fragment. Debounced
 * clicks on the date text go to onClickDate, and clicks on Next go to onClickNext. It also loads
 * the tick icon and the corrected background drawables from the context's resources. unbind clears
 * the four view references after the parent's unbind but leaves the two drawables set.
 */
package com.welrato.ui.registeration.memberdetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class MemberDetailFragment$$ViewBinder<T extends MemberDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.aet_memberid, "field 'mMemberIdEt'");
    target.mMemberIdEt = finder.castView(view, R.id.aet_memberid, "field 'mMemberIdEt'");
    view = finder.findRequiredView(source, R.id.date_picker, "field 'mDateTextView' and method 'onClickDate'");
    target.mDateTextView = finder.castView(view, R.id.date_picker, "field 'mDateTextView'");
    // Debouncing ignores rapid repeat taps, so a double tap triggers onClickDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickDate(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    target.mHelpTextView = finder.castView(view, R.id.txtHelpMemberId, "field 'mHelpTextView'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
    target.mNextTextView = finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNext(v);
      }
    });

    // Drawables come from the source's context and are fetched anew on each bind.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mTickDrawable = res.getDrawable(R.drawable.ic_tick_et);
    target.mCorrectBackground = res.getDrawable(R.drawable.adv_et_corrected_background);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMemberIdEt = null;
    target.mDateTextView = null;
    target.mHelpTextView = null;
    target.mNextTextView = null;
  }
}
