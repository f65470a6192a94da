/*
 * Binds an authorization row holder. bind finds four required views by id (a circular date label,
 * two font text views and an indicator image) and casts each into the holder. It then loads the up
 * and down chevron drawables from the source context's resources. unbind clears only the view
 * fields.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

public class AuthorizationViewHolder$$ViewBinder<T extends AuthorizationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field name if the id is missing or has the wrong view
    // type, so the layout must contain all four.
    view = finder.findRequiredView(source, R.id.circleDate, "field 'circleDateTextView'");
    target.circleDateTextView = finder.<CircularTextView>castView(view, R.id.circleDate, "field 'circleDateTextView'");
    view = finder.findRequiredView(source, R.id.authType, "field 'authTypeTextView'");
    target.authTypeTextView = finder.<FontTextView>castView(view, R.id.authType, "field 'authTypeTextView'");
    view = finder.findRequiredView(source, R.id.eventStatus, "field 'eventStatusTextView'");
    target.eventStatusTextView = finder.<FontTextView>castView(view, R.id.eventStatus, "field 'eventStatusTextView'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicatorImageView'");
    target.indicatorImageView = finder.<ImageView>castView(view, R.id.indicator, "field 'indicatorImageView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.chevronUpDrawable = res.getDrawable(R.drawable.chevron_up);
    target.chevronDownDrawable = res.getDrawable(R.drawable.chevron_down);
  }

  /**
   * The chevron drawables stay assigned after unbind.
   */
  @Override public void unbind(T target) {
    target.circleDateTextView = null;
    target.authTypeTextView = null;
    target.eventStatusTextView = null;
    target.indicatorImageView = null;
  }
}
