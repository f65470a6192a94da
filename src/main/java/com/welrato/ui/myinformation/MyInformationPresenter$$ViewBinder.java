/*
 * Binds MyInformationPresenter's currentEmail field to the R.id.email view found in the source,
 * failing if that view is absent. unbind sets the field back to null.
 */
package com.welrato.ui.myinformation;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class MyInformationPresenter$$ViewBinder<T extends MyInformationPresenter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.currentEmail = finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'currentEmail'"), R.id.email, "field 'currentEmail'");
  }

  @Override
  public void unbind(T target) {
    target.currentEmail = null;
  }
}
