/*
 * Binds the single-selection item holder: bind finds the checkable text view by id and stores it
 * in mCheckedLabelTv, and unbind sets the field to null so the holder keeps no reference to the
 * view.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.welrato.R;

public class SingleSelectionItemVH$$ViewBinder<T extends SingleSelectionItemVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_item, "field 'mCheckedLabelTv'");
        target.mCheckedLabelTv = finder.castView(view, R.id.text_item, "field 'mCheckedLabelTv'");
    }

    @Override
    public void unbind(T target) {
        target.mCheckedLabelTv = null;
    }
}
