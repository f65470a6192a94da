/*
 * Attaches the single-selection dialog's list, title text and cancel button to a
 * SingleSelectionDialogFragment. bind stores the RecyclerView and title view in the target's
 * fields and sends cancel clicks to onBackBtnClick. unbind clears those two fields.
 */
package com.welrato.fragments.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class SingleSelectionDialogFragment$$ViewBinder<T extends SingleSelectionDialogFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_single_selection, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_single_selection, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = (FontTextView) finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        // Cancel has no field, only a debounced click handler that closes the dialog.
        view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onBackBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTitleTv = null;
    }
}
