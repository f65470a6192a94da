/*
 * Binds the medical claims section header: bind looks up the section name view by id into
 * mSectionNameTv, failing if the layout lacks it, and unbind clears the field.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class MedicalClaimsHeaderVH$$ViewBinder<T extends MedicalClaimsHeaderVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sectionName, "field 'mSectionNameTv'");
        target.mSectionNameTv = finder.castView(view, R.id.sectionName, "field 'mSectionNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mSectionNameTv = null;
    }
}
