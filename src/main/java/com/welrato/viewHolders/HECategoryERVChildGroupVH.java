/*
 * Shows one health education activity, or a placeholder when there is none, as a child row of an
 * expandable list, and reports taps on it. The constructor binds the views and drawables and reads
 * the session language once. bindWrapper stores the wrapper and fills the row. A tap on
 * ll_activity hands that stored wrapper to the ActivityListener.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.models.HEActivityWrapper;
import com.welrato.views.FontTextView;

import session.SessionManager;

import language.Language;


import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class HECategoryERVChildGroupVH extends ChildViewHolder {

    @Bind(R.id.icon)
    ImageView mCourseImageView;

    @Bind(R.id.txtProgramName)
    FontTextView mNameTextView;

    @Bind(R.id.txtDesc)
    FontTextView mDescriptionTextView;

    @BindDrawable(R.drawable.green_rounded_rect_with_padding)
    Drawable mGreenBackground;

    @BindDrawable(R.drawable.blue_rounded_rect_with_padding)
    Drawable mBlueBackground;

    private ActivityListener listener;
    private HEActivityWrapper wrapper;

    private Context context;
    private Language language;

    public HECategoryERVChildGroupVH(View view, Context context, ActivityListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.listener = listener;

        // Read only once here, so a language change in the session shows only in holders created
        // after it.
        language = SessionManager.getInstance().getLanguage();
    }

    public void bindWrapper(HEActivityWrapper wrapper) {
        this.wrapper = wrapper;

        // A null wrapper means no course: a green background, the no_available_course text and an
        // empty description.
        if (wrapper == null) {
            mCourseImageView.setBackground(mGreenBackground);
            mNameTextView.setText(context.getString(R.string.no_available_course));
            mDescriptionTextView.setText("");
        } else {
            mCourseImageView.setBackground(mBlueBackground);

            HealthEdActivity activity = wrapper.getActivity();
            // With a null activity, the two text views are not written and keep whatever they held
            // before.
            if (activity != null) {
                // ENGLISH shows Name and ActivityType; any other language shows the Spanish
                // fields.
                if (language.equals(Language.ENGLISH)) {
                    mNameTextView.setText(activity.Name);
                    mDescriptionTextView.setText(activity.ActivityType);
                } else {
                    mNameTextView.setText(activity.SpanishName);
                    mDescriptionTextView.setText(activity.SpanishActivityType);
                }
            }
        }
    }

    @OnClick(R.id.ll_activity)
    void showActivityDetails() {
        // Passes the wrapper from the last bindWrapper call, which is null for the placeholder
        // row.
        listener.onActivityDetails(wrapper);
    }

    public interface ActivityListener {
        void onActivityDetails(HEActivityWrapper activity);
    }
}
