/*
 * Binds a health education activity row into an HECategoryERVChildGroupVH. It binds three views by
 * id, a click handler on the row's ll_activity container and two background drawables read from
 * resources. unbind nulls only the three views.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class HECategoryERVChildGroupVH$$ViewBinder<T extends HECategoryERVChildGroupVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mCourseImageView'");
    target.mCourseImageView = finder.castView(view, R.id.icon, "field 'mCourseImageView'");
    view = finder.findRequiredView(source, R.id.txtProgramName, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.txtProgramName, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.txtDesc, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.txtDesc, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.ll_activity, "method 'showActivityDetails'");
    // ButterKnife's DebouncingOnClickListener drops taps that follow another too closely, so a
    // quick double tap runs showActivityDetails once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showActivityDetails();
      }
    });
    Context context = finder.getContext(source);
    // Both backgrounds are loaded through the context's resources on every bind, and bindWrapper
    // picks one of them for each row.
    target.mGreenBackground = context.getResources().getDrawable(R.drawable.green_rounded_rect_with_padding);
    target.mBlueBackground = context.getResources().getDrawable(R.drawable.blue_rounded_rect_with_padding);
  }

  @Override public void unbind(T target) {
    target.mCourseImageView = null;
    target.mNameTextView = null;
    target.mDescriptionTextView = null;
  }
}
