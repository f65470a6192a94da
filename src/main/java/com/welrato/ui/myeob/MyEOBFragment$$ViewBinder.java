/*
 * Wires the two buttons of the notice screen to MyEOBFragment once the base binder has run.
 * ask_iehp goes to onAskIEHPClicked and make_payment_btn goes to buttonMakeAPayment, each through
 * a debouncing listener so a quick second tap is dropped. No fields are bound, so unbind only
 * defers to the base.
 */
package com.welrato.ui.myeob;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;

public class MyEOBFragment$$ViewBinder<T extends MyEOBFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks the id, and names the method in the message.
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onAskIEHPClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.make_payment_btn, "method 'buttonMakeAPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.buttonMakeAPayment();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
