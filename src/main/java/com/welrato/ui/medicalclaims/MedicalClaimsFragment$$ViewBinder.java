/*
 * Binds the medical claims fragment's list and empty-state text onto its fields after the base
 * binder has run, and clears them again on unbind. findRequiredView looks each id up in the source
 * and castView narrows it to the field's type; the quoted field descriptions appear in
 * ButterKnife's error messages if a lookup or cast fails.
 */
package com.welrato.ui.medicalclaims;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class MedicalClaimsFragment$$ViewBinder<T extends MedicalClaimsFragment>
    extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The base binder runs first, so the base fragment's views are set before these two.
    super.bind(finder, target, source);

    View view1;
    view1 = finder.findRequiredView(source, R.id.srv_medical_claims, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view1, R.id.srv_medical_claims, "field 'mRecyclerView'");
    view1 = finder.findRequiredView(source, R.id.no_medical_claims, "field 'mNoMedicalClaimsTv'");
    target.mNoMedicalClaimsTv = (TextView) finder.castView(view1, R.id.no_medical_claims, "field 'mNoMedicalClaimsTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling both fields lets the fragment drop its view references once the view is torn down.
    target.mRecyclerView = null;
    target.mNoMedicalClaimsTv = null;
  }
}
