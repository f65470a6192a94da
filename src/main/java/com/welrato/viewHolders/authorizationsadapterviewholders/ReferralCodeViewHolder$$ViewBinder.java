/*
 * Finds the required referral-code text view by id and casts it into the holder's field, which
 * unbind clears again. A missing id or a view that is not a TextView fails with the quoted field
 * name.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrato.R;

public class ReferralCodeViewHolder$$ViewBinder<T extends ReferralCodeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_referral_code, "field 'referralCodeTextView'");
    target.referralCodeTextView = finder.<TextView>castView(view, R.id.id_referral_code, "field 'referralCodeTextView'");
  }

  @Override public void unbind(T target) {
    target.referralCodeTextView = null;
  }
}
