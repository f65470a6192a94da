/*
 * Shows one course resource: its name, type and description in English or Spanish depending on the
 * session language, plus its path. Taps anywhere on the row are reported to a listener supplied by
 * the caller, together with the resource and its course id.
 */
package com.welrato.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.CourseResource;
import com.welrato.views.FontTextView;

import session.SessionManager;

import language.Language;

public class CourseResourceVH extends RecyclerView.ViewHolder {

  @Bind(R.id.txtResourceName)
  FontTextView mNameTv;

  @Bind(R.id.txtType)
  FontTextView mTypeTv;

  @Bind(R.id.txtDescription)
  FontTextView mDescriptionTv;

  @Bind(R.id.txtResourcePath)
  FontTextView mPathTv;

  /**
   * Kept from the constructor so that bindResource can attach the click listener to the whole row,
   * not only to one child view.
   */
  private View rootView;

  /**
   * Callback for row taps. The courseId passed in is taken from the resource itself.
   */
  public interface OnResourceSelectedListener {
    void onResourceSelected(int courseId, CourseResource resource);
  }

  public CourseResourceVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    rootView = itemView;
  }

  private static void notifyResourceSelected(OnResourceSelectedListener listener, CourseResource resource, View view) {
    listener.onResourceSelected(resource.CourseId, resource);
  }

  public void bindResource(CourseResource resource, OnResourceSelectedListener listener) {
    String name = resource.Name;
    String type = resource.DocumentType;
    String desc = resource.Description;

    // Spanish replaces all three localized fields together. The path has no Spanish variant and is
    // shown as it is.
    if (SessionManager.getInstance().getLanguage().equals(Language.SPANISH)) {
      name = resource.SpanishName;
      type = resource.SpanishDocumentType;
      desc = resource.SpanishDescription;
    }
    mNameTv.setText(name);
    mTypeTv.setText(type);
    mDescriptionTv.setText(desc);
    mPathTv.setText(resource.Path);

    // Each bind replaces the previous click listener, so a reused row reports the resource it was
    // most recently bound to.
    rootView.setOnClickListener(view -> notifyResourceSelected(listener, resource, view));
  }
}
