/*
 * Binds a drawer section holder: bind finds the label view by id and stores it in mLabelTv,
 * failing if it is missing, and unbind sets the field to null.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class NavigationSectionDrawerVH$$ViewBinder<T extends NavigationSectionDrawerVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.label, "field 'mLabelTv'");
        target.mLabelTv = finder.castView(view, R.id.label, "field 'mLabelTv'");
    }

    @Override
    public void unbind(T target) {
        target.mLabelTv = null;
    }
}
