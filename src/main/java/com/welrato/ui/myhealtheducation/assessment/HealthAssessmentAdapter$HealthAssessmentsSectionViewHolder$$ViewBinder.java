/*
 * Binds the section-title row: bind finds the single title text view and stores it in the holder,
 * and unbind nulls that field so the holder no longer refers to the released view.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class HealthAssessmentAdapter$HealthAssessmentsSectionViewHolder$$ViewBinder<T extends HealthAssessmentAdapter.HealthAssessmentsSectionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sectionName, "field 'mSectionNameTv'");
    target.mSectionNameTv = finder.castView(view, R.id.sectionName, "field 'mSectionNameTv'");
  }

  @Override
  public void unbind(T target) {
    target.mSectionNameTv = null;
  }
}
