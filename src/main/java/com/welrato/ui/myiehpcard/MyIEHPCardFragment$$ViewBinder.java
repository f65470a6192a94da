/*
 * Wires a MyIEHPCardFragment to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching fragment field, and attaches click handlers that forward to the
 * fragment's onNewCardRequest, onNewPassRequest and onShareClicked methods. unbind clears the same
 * fields so the fragment no longer holds those views. Both methods call the superclass first, so
 * the base fragment's bindings are set, and cleared, before this class's own.
 */
package com.welrato.ui.myiehpcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

public class MyIEHPCardFragment$$ViewBinder<T extends MyIEHPCardFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView fails at bind time, not on later use, if an id is missing from the layout.
   * The string argument only names the field or method in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.request_history_container, "field 'mContainerLayout'");
    target.mContainerLayout = finder.castView(view, R.id.request_history_container, "field 'mContainerLayout'");
    view = finder.findRequiredView(source, R.id.txtNewCard, "field 'mNewCardTv' and method 'onNewCardRequest'");
    target.mNewCardTv = finder.castView(view, R.id.txtNewCard, "field 'mNewCardTv'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the new-card
    // view reaches onNewCardRequest once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewCardRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.txtNewPass, "field 'mNewPassTv' and method 'onNewPassRequest'");
    target.mNewPassTv = finder.castView(view, R.id.txtNewPass, "field 'mNewPassTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewPassRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.lblHasPendingCard, "field 'mHasPendingCardTv'");
    target.mHasPendingCardTv = finder.castView(view, R.id.lblHasPendingCard, "field 'mHasPendingCardTv'");
    view = finder.findRequiredView(source, R.id.request_confirmation, "field 'mRequestConfirmationLayout'");
    target.mRequestConfirmationLayout = finder.castView(view, R.id.request_confirmation, "field 'mRequestConfirmationLayout'");
    view = finder.findRequiredView(source, R.id.front, "field 'mCardFrontImageIv'");
    target.mCardFrontImageIv = finder.castView(view, R.id.front, "field 'mCardFrontImageIv'");
    view = finder.findRequiredView(source, R.id.back, "field 'mCardBackImageIv'");
    target.mCardBackImageIv = finder.castView(view, R.id.back, "field 'mCardBackImageIv'");
    view = finder.findRequiredView(source, R.id.lblExpiryHeading, "field 'mExpiryTv'");
    target.mExpiryTv = finder.castView(view, R.id.lblExpiryHeading, "field 'mExpiryTv'");
    view = finder.findRequiredView(source, R.id.no_requets_label, "field 'mNoRequestsLabel'");
    target.mNoRequestsLabel = finder.castView(view, R.id.no_requets_label, "field 'mNoRequestsLabel'");
    view = finder.findRequiredView(source, R.id.unavailable, "field 'mUnavailable'");
    target.mUnavailable = finder.castView(view, R.id.unavailable, "field 'mUnavailable'");
    view = finder.findRequiredView(source, R.id.expiration, "field 'mExpiration'");
    target.mExpiration = finder.castView(view, R.id.expiration, "field 'mExpiration'");
    view = finder.findRequiredView(source, R.id.dialogButtonCall, "field 'mButtonCall'");
    target.mButtonCall = finder.castView(view, R.id.dialogButtonCall, "field 'mButtonCall'");
    // The share view is looked up only to attach its click listener and is never stored in a
    // field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onShareClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  /**
   * The fields nulled here are exactly the ones bind assigned. The click listeners are not removed
   * and stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mContainerLayout = null;
    target.mNewCardTv = null;
    target.mNewPassTv = null;
    target.mHasPendingCardTv = null;
    target.mRequestConfirmationLayout = null;
    target.mCardFrontImageIv = null;
    target.mCardBackImageIv = null;
    target.mExpiryTv = null;
    target.mNoRequestsLabel = null;
    target.mUnavailable = null;
    target.mExpiration = null;
    target.mButtonCall = null;
  }
}
