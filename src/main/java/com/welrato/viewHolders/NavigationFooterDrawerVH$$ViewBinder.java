/*
 * Binds the navigation drawer footer: it stores the two notice text views in the holder and
 * attaches click handlers to four views, each calling one of the holder's click methods. Each
 * handler is a DebouncingOnClickListener, which ignores a tap repeated before the previous one has
 * been handled. The last two views are looked up only to attach handlers, so unbind clears just
 * the two fields, and the handlers stay on the views.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class NavigationFooterDrawerVH$$ViewBinder<T extends NavigationFooterDrawerVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.non_discrimination_notice_tv, "field 'nonDiscriminationNoticeTextView' and method 'onClickNonDiscriminationNotice'");
        target.nonDiscriminationNoticeTextView = finder.castView(view, R.id.non_discrimination_notice_tv, "field 'nonDiscriminationNoticeTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNonDiscriminationNotice();
            }
        });
        view = finder.findRequiredView(source, R.id.grievance_notice_tv, "field 'nonGrievanceNoticeTextView' and method 'onClickGrievanceNotice'");
        target.nonGrievanceNoticeTextView = finder.castView(view, R.id.grievance_notice_tv, "field 'nonGrievanceNoticeTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGrievanceNotice();
            }
        });
        // Each lookup fails with the quoted description if its id is absent, and views after it
        // are then left unbound.
        view = finder.findRequiredView(source, R.id.txtSettings, "method 'onClickAppSettings'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAppSettings();
            }
        });
        view = finder.findRequiredView(source, R.id.txtAskIEHP, "method 'onClickAskIEHP'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAskIEHP();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.nonDiscriminationNoticeTextView = null;
        target.nonGrievanceNoticeTextView = null;
    }
}
