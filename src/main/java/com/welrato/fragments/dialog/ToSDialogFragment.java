/*
 * Shows a title-less terms dialog in which the accept button is enabled only while the checkbox is
 * ticked. Accept reports RESULT_OK straight to the parent fragment's onActivityResult and closes
 * the dialog, while decline just closes it. Views and click handlers are attached in onCreateView,
 * so every handler depends on that having run.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.registeration.memberdetails.MemberDetailFragment;

public class ToSDialogFragment extends DialogFragment {

    @Bind(R.id.checked_agree)
    CheckedTextView chkTextView;
    @Bind(R.id.accept)
    TextView accept;

    @OnClick(R.id.decline)
    void onDeclineClick(View view) {
        dismiss();

    }

    @OnClick(R.id.accept)
    void onAcceptClick(View view) {
        // The result goes to the parent fragment rather than the target fragment. When there is no
        // parent, the dialog closes without reporting anything.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            int code = getTargetRequestCode();
            // The member detail screen listens for request code 12
            if (fragment instanceof MemberDetailFragment) {
                code = 12;
            }
            fragment.onActivityResult(code, Activity.RESULT_OK, null);
        }
        dismiss();
    }

    @OnClick(R.id.checked_agree)
    void onCheckChange(View view) {
        // The checked state is flipped by hand on each click, and accept follows the new state.
        // For example, unchecked becomes checked, which enables accept.
        chkTextView.setChecked(!chkTextView.isChecked());
        if (chkTextView.isChecked()) {
            accept.setEnabled(true);
        } else {
            accept.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title feature is removed before the layout is inflated and the dialog gets its
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.tos_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
