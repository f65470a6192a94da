/*
 * Builds a plain AlertDialog with a title, a message and an OK button, and passes the close on to
 * an optional listener. The caller sets the listener before showing the dialog. OK has no handler
 * of its own, so tapping it just closes the dialog, and every close path ends in onDismiss.
 */
package com.welrato.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.welrato.R;
import com.welrato.ui.base.BaseDialogFragment;

/**
 * Tells the member that the contact form was not sent. Opened by BaseFragment for the result
 * of the contact web view; the dismiss listener hears when it closes.
 */
public class ContactFailedDialogFragment extends BaseDialogFragment {

    private DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.contact_failed_title)
                .setMessage(R.string.contact_failed_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no listener set, closing only dismisses. The listener runs after super.onDismiss,
        // so the dialog is already closed when it is told.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Contact Failed";
    }
}
