/*
 * Looks up the course detail layout's views by id on the given source, stores them in the
 * activity's fields, and wires the back arrow to the activity's back handler. Each lookup is
 * required, so a layout missing any of these ids fails during bind. Unbind clears the stored view
 * fields so the activity stops holding them, but the back arrow listener stays on its view.
 */
package com.welrato.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

// Generated code from Butter Knife. Do not modify!
public class CourseDetailActivity$$ViewBinder<T extends CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtActivityName, "field 'txtActivityName'");
    target.txtActivityName = finder.castView(view, R.id.txtActivityName, "field 'txtActivityName'");
    // The field and id names differ here: txtActivityType is filled from the view with id
    // activityType, and txtClassesHeading below comes from sectionYear.
    view = finder.findRequiredView(source, R.id.activityType, "field 'txtActivityType'");
    target.txtActivityType = finder.castView(view, R.id.activityType, "field 'txtActivityType'");
    view = finder.findRequiredView(source, R.id.txtDetailedDesc, "field 'txtDetailedDesc'");
    target.txtDetailedDesc = finder.castView(view, R.id.txtDetailedDesc, "field 'txtDetailedDesc'");
    view = finder.findRequiredView(source, R.id.sectionYear, "field 'txtClassesHeading'");
    target.txtClassesHeading = finder.castView(view, R.id.sectionYear, "field 'txtClassesHeading'");
    view = finder.findRequiredView(source, R.id.coursesContainer, "field 'coursesContainer'");
    target.coursesContainer = finder.castView(view, R.id.coursesContainer, "field 'coursesContainer'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtActivityName = null;
    target.txtActivityType = null;
    target.txtDetailedDesc = null;
    target.txtClassesHeading = null;
    target.coursesContainer = null;
  }
}
