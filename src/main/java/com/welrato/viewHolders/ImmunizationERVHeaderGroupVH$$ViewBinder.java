/*
 * Binds the five text views of an immunization header (iehpId, patient name, birth date, gender,
 * known reaction) into an ImmunizationERVHeaderGroupVH. Each view is looked up by id in source and
 * cast to its field type. unbind sets the same five fields back to null.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ImmunizationERVHeaderGroupVH$$ViewBinder<T extends ImmunizationERVHeaderGroupVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order. The first missing id stops binding with an error that names that
    // field, and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.iehpId, "field 'mIehpIdTv'");
    target.mIehpIdTv = finder.castView(view, R.id.iehpId, "field 'mIehpIdTv'");
    view = finder.findRequiredView(source, R.id.txtPatientName, "field 'mPatientNameTv'");
    target.mPatientNameTv = finder.castView(view, R.id.txtPatientName, "field 'mPatientNameTv'");
    view = finder.findRequiredView(source, R.id.txtBirthdate, "field 'mBirthDateTv'");
    target.mBirthDateTv = finder.castView(view, R.id.txtBirthdate, "field 'mBirthDateTv'");
    view = finder.findRequiredView(source, R.id.txtGender, "field 'mGenderTv'");
    target.mGenderTv = finder.castView(view, R.id.txtGender, "field 'mGenderTv'");
    view = finder.findRequiredView(source, R.id.txtKnownReaction, "field 'mKnownReactionTv'");
    target.mKnownReactionTv = finder.castView(view, R.id.txtKnownReaction, "field 'mKnownReactionTv'");
  }

  @Override public void unbind(T target) {
    // Fields are cleared in the same order they were bound.
    target.mIehpIdTv = null;
    target.mPatientNameTv = null;
    target.mBirthDateTv = null;
    target.mGenderTv = null;
    target.mKnownReactionTv = null;
  }
}
