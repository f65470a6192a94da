/*
 * Binds the sign-in notification holder: bind finds the notification text view by id and stores it
 * in mPrescriptionTv, and unbind sets that field to null so the holder no longer refers to the
 * view.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class LoginNotificationViewHolder$$ViewBinder<T extends LoginNotificationViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtNotification, "field 'mPrescriptionTv'");
        target.mPrescriptionTv = finder.castView(view, R.id.txtNotification, "field 'mPrescriptionTv'");
    }

    @Override
    public void unbind(T target) {
        target.mPrescriptionTv = null;
    }
}
