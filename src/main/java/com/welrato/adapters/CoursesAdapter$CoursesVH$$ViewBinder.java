/*
 * Connects CoursesAdapter.CoursesVH's fourteen view fields to the widgets of a course row through
 * ButterKnife. bind looks each id up in the source view with the Finder and casts the result to
 * the field's type. unbind nulls the same fields. bind has to finish before the holder uses any
 * field, and CoursesVH's constructor calls ButterKnife.bind before it attaches its listeners.
 */
package com.welrato.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CoursesAdapter$CoursesVH$$ViewBinder<T extends CoursesAdapter.CoursesVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView locates the view by id inside source, and
   * castView converts it to the field's declared type. The quoted field name goes along with both
   * calls, so a failed lookup or cast can report which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtCourseId, "field 'mIdTextView'");
    target.mIdTextView = finder.castView(view, R.id.txtCourseId, "field 'mIdTextView'");
    view = finder.findRequiredView(source, R.id.txtCourseName, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.txtCourseName, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'mStatusTextView'");
    target.mStatusTextView = finder.castView(view, R.id.txtStatus, "field 'mStatusTextView'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'mStartDateTextView'");
    target.mStartDateTextView = finder.castView(view, R.id.txtDate, "field 'mStartDateTextView'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.txtTime, "field 'mTimeTextView'");
    view = finder.findRequiredView(source, R.id.txtLanguage, "field 'mLanguageTextView'");
    target.mLanguageTextView = finder.castView(view, R.id.txtLanguage, "field 'mLanguageTextView'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'mAddressTextView'");
    target.mAddressTextView = finder.castView(view, R.id.txtAddress, "field 'mAddressTextView'");
    // The txtCancel id feeds mDropCourseButton, which is declared as a Button, so the widget with
    // that id in the row layout must be a Button or the cast fails.
    view = finder.findRequiredView(source, R.id.txtCancel, "field 'mDropCourseButton'");
    target.mDropCourseButton = finder.castView(view, R.id.txtCancel, "field 'mDropCourseButton'");
    view = finder.findRequiredView(source, R.id.txtRequestedOn, "field 'mRequestedOnTextView'");
    target.mRequestedOnTextView = finder.castView(view, R.id.txtRequestedOn, "field 'mRequestedOnTextView'");
    view = finder.findRequiredView(source, R.id.txtRequestedDate, "field 'mRequestedDateTextView'");
    target.mRequestedDateTextView = finder.castView(view, R.id.txtRequestedDate, "field 'mRequestedDateTextView'");
    // rlbottom, correspondence and resources are bound as RelativeLayout. The adapter later tags
    // the last two with the row's course and sets their click listeners.
    view = finder.findRequiredView(source, R.id.rlbottom, "field 'mRequestRelativeLayout'");
    target.mRequestRelativeLayout = finder.castView(view, R.id.rlbottom, "field 'mRequestRelativeLayout'");
    view = finder.findRequiredView(source, R.id.correspondence, "field 'mCorrespondenceLayout'");
    target.mCorrespondenceLayout = finder.castView(view, R.id.correspondence, "field 'mCorrespondenceLayout'");
    view = finder.findRequiredView(source, R.id.resources, "field 'mResourceLayout'");
    target.mResourceLayout = finder.castView(view, R.id.resources, "field 'mResourceLayout'");
    view = finder.findRequiredView(source, R.id.txtResource, "field 'mResourceTextView'");
    target.mResourceTextView = finder.castView(view, R.id.txtResource, "field 'mResourceTextView'");
  }

  /**
   * Clears every reference that bind set, so the holder stops holding the row's views. After this
   * the fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIdTextView = null;
    target.mNameTextView = null;
    target.mStatusTextView = null;
    target.mStartDateTextView = null;
    target.mTimeTextView = null;
    target.mLanguageTextView = null;
    target.mAddressTextView = null;
    target.mDropCourseButton = null;
    target.mRequestedOnTextView = null;
    target.mRequestedDateTextView = null;
    target.mRequestRelativeLayout = null;
    target.mCorrespondenceLayout = null;
    target.mResourceLayout = null;
    target.mResourceTextView = null;
  }
}
