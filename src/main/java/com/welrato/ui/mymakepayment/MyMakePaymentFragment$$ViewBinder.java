/*
 * Wires the two buttons of the make-payment layout to MyMakePaymentFragment, after the base
 * fragment's own bindings have run. Each listener is a debouncing click listener, which ignores
 * rapid repeat clicks. Unbinding only delegates to the base, since no fields are held here.
 */
package com.welrato.ui.mymakepayment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;

public class MyMakePaymentFragment$$ViewBinder<T extends MyMakePaymentFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskIEHPClicked(p0);
      }
    });
    // findRequiredView fails at bind time if make_payment_btn is missing from the layout, instead
    // of leaving the button without a handler.
    view = finder.findRequiredView(source, R.id.make_payment_btn, "method 'buttonMakeAPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonMakeAPayment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

  }
}
