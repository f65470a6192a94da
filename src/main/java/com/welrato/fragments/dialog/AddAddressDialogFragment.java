/*
 * Shows a small menu dialog for a ResponseDemographic passed as a FragmentArgs argument. onCreate
 * injects the argument, and onCreateView wires the three buttons. The address path makes this
 * dialog the target under ADD_REQUEST_ID and waits in onActivityResult. The phone path is shown in
 * the child manager instead. Only an OK result with request code 191 is forwarded, with the
 * target's own request code and no data, and then this dialog closes itself.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.changephone.ChangePhoneDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeaddress.EditAddressDialogFragment;

/**
 * Lets the member add an address or a phone number. Each opens its own edit dialog, which reports
 * back with request code 191; a successful add is passed on to this dialog's target, then it closes.
 */
@FragmentWithArgs
public class AddAddressDialogFragment extends BaseDialogFragment {

    private static final int ADD_REQUEST_ID = 191;

    @Arg
    ResponseDemographic demographic;

    public static AddAddressDialogFragment newInstance(ResponseDemographic demographic) {
        return AddAddressDialogFragmentBuilder.newInstance(demographic);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Add Address";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills demographic from the arguments bundle. Without this the field stays null, and both
        // edit dialogs would receive null.
        FragmentArgs.inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_add_address, container, false);
        view.findViewById(R.id.add_address).setOnClickListener(v -> onAddAddressClicked());
        view.findViewById(R.id.add_phone).setOnClickListener(v -> onAddPhoneClicked());
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Type 1 is the edit-address dialog's add mode. It reports to its target, so it shares this
     * dialog's fragment manager.
     */
    public void onAddAddressClicked() {
        EditAddressDialogFragment dialog = EditAddressDialogFragment.newInstance(1, demographic);
        dialog.setTargetFragment(this, ADD_REQUEST_ID);
        dialog.show(getFragmentManager(), "edit_address");
    }

    /**
     * The phone dialog reports to its parent fragment, so it goes on this dialog's child manager.
     */
    public void onAddPhoneClicked() {
        ChangePhoneDialogFragment.newInstance(1, demographic).show(getChildFragmentManager(), "change_phone");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result is ignored, and this dialog stays open for
        // another choice.
        if (requestCode == ADD_REQUEST_ID && resultCode == Activity.RESULT_OK) {
            Fragment target = getTargetFragment();
            if (target != null) {
                // The data intent is dropped. The target hears only that an add succeeded, under
                // the request code it set when it opened this dialog.
                target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
            // Dismisses even when there is no target, so a successful add always closes the menu.
            dismiss();
        }
    }
}
