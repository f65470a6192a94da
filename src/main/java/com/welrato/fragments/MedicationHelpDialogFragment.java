/*
 * Shows a full-screen, title-less medication help dialog whose only action, Done, dismisses it.
 * The style is set in onCreate and the layout is inflated and bound in onCreateView. The window is
 * sized and styled in onActivityCreated, once the dialog and its window exist.
 */
package com.welrato.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseDialogFragment;

public class MedicationHelpDialogFragment extends BaseDialogFragment {

    @Override
    protected String getTrackerScreenName() {
        return "Medication Help";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_medication_help_dialog, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Relies on getDialog() being non-null, so it is called only from onActivityCreated. The
     * window fills the screen with a light grey background and uses DialogAnimation for its
     * transitions.
     */
    private void setupWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_grey)));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // design the dialog window
        setupWindow();
    }

    @OnClick(R.id.tvDone)
    public void onDoneButtonPressed() {
        dismiss();
    }

    public static MedicationHelpDialogFragment newInstance() {
        MedicationHelpDialogFragment fragment = new MedicationHelpDialogFragment();
        return fragment;
    }
}
