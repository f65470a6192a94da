/*
 * ButterKnife binder for MyCorrFragment. bind first runs the parent binder for the base-class
 * views, then finds document_type_layout, casts it into the fragment field, and wires the ask_iehp
 * view to onAskIEHPClicked through a debouncing click listener. findRequiredView throws, naming
 * the field or method, when the id is absent from the inflated layout. unbind clears the field
 * after the parent unbinds.
 */
package com.welrato.ui.MyCorr;

import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;

public class MyCorrFragment$$ViewBinder<T extends MyCorrFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.document_type_layout, "field 'document_type_layout'");
        target.document_type_layout = finder.castView(view, R.id.document_type_layout, "field 'document_type_layout'");

        view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAskIEHPClicked(v);
            }
        });
    }
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.document_type_layout = null;
    }
}
