/*
 * Binds the drawer layout and the navigation menu view into the activity's fields, and clears both
 * fields on unbind. Both lookups are required, so the combined layout built in onCreate must
 * contain both ids.
 */
package com.welrato.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.NavigationMenuView;

public class NavigationMenuBaseActivity$$ViewBinder<T extends com.welrato.activities.NavigationMenuBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_view, "field 'navigationMenuView'");
    target.navigationMenuView = finder.castView(view, R.id.navigation_drawer_view, "field 'navigationMenuView'");
  }

  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.navigationMenuView = null;
  }
}
