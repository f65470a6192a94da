/*
 * Shows one drop reason as a row with a check image and reports each tap as a toggle. bindReason
 * picks the reason's name for the session language and sets a click listener. Each click flips the
 * holder's own flag and passes the reason and the new flag value to a ReasonListener. The image
 * changes only through showChecked and showUnchecked.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.views.FontTextView;

import session.SessionManager;

import language.Language;

public class DropReasonVH extends RecyclerView.ViewHolder {

    @Bind(R.id.drop_reason_tv)
    FontTextView mDropReasonTv;

    @Bind(R.id.ivCheck)
    ImageView mCheckIv;

    private View rootView;
    /**
     * Flipped on each click and handed to the listener. The check image is not changed here;
     * callers set it with showChecked or showUnchecked, which also set this flag.
     */
    private boolean checked = false;

    public DropReasonVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    public void bindReason(HealthEdTypeList reason, ReasonListener listener) {
        String reasonName = reason.SpanishName;
        // The Spanish name is the default. Only the ENGLISH session language switches to Name, so
        // any other language shows SpanishName.
        if (SessionManager.getInstance().getLanguage().equals(Language.ENGLISH)) {
            reasonName = reason.Name;
        }
        mDropReasonTv.setText(reasonName);

        // The flag is not reset here. A recycled holder starts its next toggle from its last state
        // unless showChecked or showUnchecked is called after binding.
        rootView.setOnClickListener(view -> onReasonClicked(listener, reason, view));
    }

    public void showChecked() {
        checked = true;
        mCheckIv.setImageResource(R.drawable.checkbox_checked);
    }

    public void showUnchecked() {
        checked = false;
        mCheckIv.setImageResource(R.drawable.checkbox_unchecked);
    }


    private void onReasonClicked(ReasonListener listener, HealthEdTypeList reason, View view) {
        // Starting from false, the first tap reports true and the second reports false.
        checked = !checked;
        listener.onReasonToggled(reason, checked);
    }

    public interface ReasonListener {
        void onReasonToggled(HealthEdTypeList reason, boolean checked);
    }
}
