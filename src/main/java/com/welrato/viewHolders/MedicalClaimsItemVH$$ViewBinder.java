/*
 * Binds a medical claim row holder: it finds the date and doctor views by id and loads the
 * filed-by format string from the context's resources.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

public class MedicalClaimsItemVH$$ViewBinder<T extends MedicalClaimsItemVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtDate, "field 'mDateTv'");
        // The field is a CircularTextView, so the view at txtDate must be of that type or castView
        // fails.
        target.mDateTv = finder.castView(view, R.id.txtDate, "field 'mDateTv'");
        view = finder.findRequiredView(source, R.id.txtDoc, "field 'mDoctorInfoTv'");
        target.mDoctorInfoTv = finder.castView(view, R.id.txtDoc, "field 'mDoctorInfoTv'");
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.mFiledBy = res.getString(R.string.filed_by);
    }

    /**
     * Only the two view fields are cleared; the filed-by string stays set on the holder.
     */
    @Override
    public void unbind(T target) {
        target.mDateTv = null;
        target.mDoctorInfoTv = null;
    }
}
