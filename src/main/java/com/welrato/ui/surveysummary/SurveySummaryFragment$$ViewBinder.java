/*
 * Binds SurveySummaryFragment's view fields to the views found by id in its inflated layout and
 * wires its click handlers, after the base binder has bound the base class's fields. Each view is
 * looked up as required, cast to the field's declared type and stored on the target. The two save
 * views both call onClickSave, and the close text calls onClickClose, each through a debouncing
 * listener. unbind first runs the base unbind and then nulls the same eight fields, so the
 * fragment stops holding views from a destroyed layout.
 */
package com.welrato.ui.surveysummary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class SurveySummaryFragment$$ViewBinder<T extends SurveySummaryFragment> extends BaseFragment$$ViewBinder<T> {

    /**
     * findRequiredView fails with the given description when the layout lacks an id. The
     * description strings are used only in that error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
        target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");

        view = finder.findRequiredView(source, R.id.back_arrow, "field 'imgBackArrow'");
        target.imgBackArrow = finder.castView(view, R.id.back_arrow, "field 'imgBackArrow'");

        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap does not trigger two saves.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onClickSave(view);
                    }
                }
        );

        // The image and the text share one handler, so tapping either one starts the same save.
        view = finder.findRequiredView(source, R.id.imgSave, "field 'imgSave' and method 'onClickSave'");
        target.imgSave = finder.castView(view, R.id.imgSave, "field 'imgSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onClickSave(view);
                    }
                }
        );

        // This is the same close path that the activity uses when the back button is pressed with
        // the summary on top.
        view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClickClose'");
        target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onClickClose(view);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");

        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");

        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    }

    /**
     * The base fields are released first, then this class's fields; nulling them lets the old view
     * tree be collected.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.tvDone = null;
        target.imgBackArrow = null;
        target.tvSave = null;
        target.imgSave = null;
        target.tvClose = null;
        target.scrollView = null;
        target.container = null;
        target.txtTitle = null;
    }
}
