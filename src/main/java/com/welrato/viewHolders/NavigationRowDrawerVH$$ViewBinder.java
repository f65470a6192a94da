/*
 * Binds a navigation drawer row: bind finds the label text, notification bell, notification count
 * and item icon views by id and stores each in the holder, and unbind sets all four fields back to
 * null. Each lookup fails with the quoted field name when its id is missing from the row layout,
 * and castView checks that the view matches the field's declared type, FontTextView or ImageView.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class NavigationRowDrawerVH$$ViewBinder<T extends NavigationRowDrawerVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtItemName, "field 'mImageItemTv'");
        target.mImageItemTv = finder.castView(view, R.id.txtItemName, "field 'mImageItemTv'");
        view = finder.findRequiredView(source, R.id.imgNotif, "field 'mNotificationBellIv'");
        target.mNotificationBellIv = finder.castView(view, R.id.imgNotif, "field 'mNotificationBellIv'");
        view = finder.findRequiredView(source, R.id.txtNotifCount, "field 'mNotificationCountTv'");
        target.mNotificationCountTv = finder.castView(view, R.id.txtNotifCount, "field 'mNotificationCountTv'");
        view = finder.findRequiredView(source, R.id.imgItem, "field 'mImageItemIv'");
        target.mImageItemIv = finder.castView(view, R.id.imgItem, "field 'mImageItemIv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageItemTv = null;
        target.mNotificationBellIv = null;
        target.mNotificationCountTv = null;
        target.mImageItemIv = null;
    }
}
