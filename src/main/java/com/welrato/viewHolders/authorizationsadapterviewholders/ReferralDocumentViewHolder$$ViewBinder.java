/*
 * Gives the required referral-document button a click listener that calls the holder's click
 * method. unbind has nothing to clear because no view field is stored.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ReferralDocumentViewHolder$$ViewBinder<T extends ReferralDocumentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_document_button, "method 'onClickReferralDocumentButton'");
    // The debouncing listener ignores taps that arrive before the previous click has been posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickReferralDocumentButton();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
