/*
 * Copies the views of a correspondence row into CorrespondenceVH: course id, activity name and
 * language, plus two label and value pairs for mail date and marketing id. Each label is bound
 * separately from its value so the holder can hide a whole pair at once. unbind nulls all seven
 * fields.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CorrespondenceVH$$ViewBinder<T extends CorrespondenceVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind in the holder's constructor. findRequiredView fails with the
   * quoted field name if an id is missing, and castView types each view as a TextView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtCourseId, "field 'mCourseIdTv'");
    target.mCourseIdTv = finder.castView(view, R.id.txtCourseId, "field 'mCourseIdTv'");
    view = finder.findRequiredView(source, R.id.txtActivityName, "field 'mActivityNameTv'");
    target.mActivityNameTv = finder.castView(view, R.id.txtActivityName, "field 'mActivityNameTv'");
    view = finder.findRequiredView(source, R.id.txtMailDate, "field 'mMailDateTv'");
    target.mMailDateTv = finder.castView(view, R.id.txtMailDate, "field 'mMailDateTv'");
    view = finder.findRequiredView(source, R.id.mailDateTitle, "field 'mMailDateTitle'");
    target.mMailDateTitle = finder.castView(view, R.id.mailDateTitle, "field 'mMailDateTitle'");
    view = finder.findRequiredView(source, R.id.txtLanguage, "field 'mLanguageTv'");
    target.mLanguageTv = finder.castView(view, R.id.txtLanguage, "field 'mLanguageTv'");
    view = finder.findRequiredView(source, R.id.txtMarketingId, "field 'mMarketingIdTv'");
    target.mMarketingIdTv = finder.castView(view, R.id.txtMarketingId, "field 'mMarketingIdTv'");
    view = finder.findRequiredView(source, R.id.marketingTitle, "field 'mMarketingTitle'");
    target.mMarketingTitle = finder.castView(view, R.id.marketingTitle, "field 'mMarketingTitle'");
  }

  /**
   * Clearing every field means the holder holds no view references once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mCourseIdTv = null;
    target.mActivityNameTv = null;
    target.mMailDateTv = null;
    target.mMailDateTitle = null;
    target.mLanguageTv = null;
    target.mMarketingIdTv = null;
    target.mMarketingTitle = null;
  }
}
