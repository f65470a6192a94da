/*
 * Binds the fragment's views: the base fragment binder runs first, then the assessments
 * RecyclerView is looked up and stored; unbind reverses this, clearing the base fields before
 * nulling the RecyclerView.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class HealthAssessmentFragment$$ViewBinder<T extends HealthAssessmentFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.assessments_recycler_view, "field 'healthAssessmentsRecyclerView'");
    target.healthAssessmentsRecyclerView = finder.castView(view, R.id.assessments_recycler_view, "field 'healthAssessmentsRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.healthAssessmentsRecyclerView = null;
  }
}
