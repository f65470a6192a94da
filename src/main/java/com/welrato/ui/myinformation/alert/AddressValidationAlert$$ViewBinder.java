/*
 * Connects AddressValidationAlert to its inflated layout. bind looks up the four address TextViews
 * and two group views by id, casting each to its field's type. It also attaches click listeners so
 * Cancel, Continue and Edit call cancelDialog, saveAddress and editAddress. unbind clears only the
 * six view fields; the listeners stay on their views.
 */
package com.welrato.ui.myinformation.alert;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class AddressValidationAlert$$ViewBinder<T extends AddressValidationAlert> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing, and the quoted description names the field in
    // that error.
    target.mEnterAddress1 = finder.castView((View) finder.findRequiredView(source, R.id.enterAddress1Txt, "field 'mEnterAddress1'"), R.id.enterAddress1Txt, "field 'mEnterAddress1'");
    target.mEnterAddress2 = finder.castView((View) finder.findRequiredView(source, R.id.enterAddress2Txt, "field 'mEnterAddress2'"), R.id.enterAddress2Txt, "field 'mEnterAddress2'");
    target.mRecommendAddress1 = finder.castView((View) finder.findRequiredView(source, R.id.recommendAddress1Txt, "field 'mRecommendAddress1'"), R.id.recommendAddress1Txt, "field 'mRecommendAddress1'");
    target.mRecommendAddress2 = finder.castView((View) finder.findRequiredView(source, R.id.recommendAddress2Txt, "field 'mRecommendAddress2'"), R.id.recommendAddress2Txt, "field 'mRecommendAddress2'");
    target.mUnableToVerify = finder.findRequiredView(source, R.id.unableVerify, "field 'mUnableToVerify'");
    target.mRecommendGroup = finder.findRequiredView(source, R.id.recommendGroup, "field 'mRecommendGroup'");
    View view = finder.findRequiredView(source, R.id.btnCancel, "method 'cancelDialog'");
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.continueButton, "method 'saveAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.editButton, "method 'editAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEnterAddress1 = null;
    target.mEnterAddress2 = null;
    target.mRecommendAddress1 = null;
    target.mRecommendAddress2 = null;
    target.mUnableToVerify = null;
    target.mRecommendGroup = null;
  }
}
