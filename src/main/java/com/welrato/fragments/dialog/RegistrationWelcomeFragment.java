/*
 * Shows a dialog with no title bar and three tappable views. The two action views pass a result
 * code to reportToParent, which dismisses the dialog and then calls the parent fragment's
 * onActivityResult directly. The close view only dismisses.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welrato.R;

/**
 * Welcome shown before activating an account. Register reports RESULT_OK and Sign in reports 21 to
 * the parent fragment under request code 44; closing reports nothing.
 */
public class RegistrationWelcomeFragment extends DialogFragment {

    public static final int REQUEST_CODE = 44;
    public static final int RESULT_SIGN_IN = 21;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the window gets content, and the dialog
        // receives this view as its content only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_registration_welcome, container, false);
        view.findViewById(R.id.tv_register).setOnClickListener(v -> reportToParent(Activity.RESULT_OK));
        view.findViewById(R.id.tv_sign_in).setOnClickListener(v -> reportToParent(RESULT_SIGN_IN));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * The result goes straight to the parent's onActivityResult, with no Intent, as the landing
     * screen that shows this dialog expects.
     */
    private void reportToParent(int resultCode) {
        // The parent is read once, before dismiss. With no parent fragment the dialog still closes
        // and the result is dropped.
        Fragment parent = getParentFragment();
        dismiss();
        if (parent != null) {
            parent.onActivityResult(REQUEST_CODE, resultCode, null);
        }
    }
}
