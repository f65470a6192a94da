/*
 * Shows a dialog of email alert checkboxes built from a JSON communication-preferences argument,
 * and sends the user's choices back through ApiService. onCreate injects the JSON string into
 * tmpValue. onCreateView parses it into commPref and adds one checkbox for each contact preference
 * that has an applicable Email channel, using view id index+1 and putting the preference code in
 * the hint. onApplyClicked finds those boxes again by the same ids and reads the same hints, so
 * that id scheme links building to submitting. On success the parent CommPrefDialogFragment
 * reloads its preferences and this dialog closes.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail;

import com.google.gson.Gson;

import listeners.AdvancedEditTextListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.CommPrefModels.CommPref;
import com.welrato.data.network.model.CommPreferences.Channel;
import com.welrato.data.network.model.CommPreferences.ContactPreference;
import com.welrato.data.network.model.CommPreferences.Preferences;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.CommPrefDialogFragment;

import callback.ApiCallback;
import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;
import app.ui.email.CommPrefEmailPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@FragmentWithArgs
public class CommPrefEmailDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback {

    /**
     * Set through the injector; used to read the subscriber id and to send the update request.
     */
    ApiService dataManager;
    HomePresenter<HomeView> provider;

    /**
     * Attached to this fragment in onCreateView right after injection.
     */
    CommPrefEmailPresenter<Object> presenter;

    /**
     * JSON form of a CommPref; required, because the builder's injectArguments throws
     * IllegalStateException when the key is absent.
     */
    @Arg
    String tmpValue;

    /**
     * Subscriber id from the user demographic, copied into the outgoing Preferences as its
     * username.
     */
    public String username;

    /**
     * Receives the Select all box first, followed by one box for each applicable preference.
     */
    @Bind(R.id.email_alerts_layout)
    LinearLayout email_alerts_layout;

    private long lastRequestId = -1L;

    /**
     * Replaced by the parsed tmpValue in onCreateView; its contact preference list sets the length
     * of both checkbox arrays.
     */
    public CommPref commPref = new CommPref();
    /**
     * Rebuilt on each apply and sent as the body of the update.
     */
    public Preferences preferences = new Preferences();

    /**
     * Maps a server preference name, compared case-insensitively, to a localized string resource;
     * unknown names come back unchanged. For example, "PAYMENT" gives the payment_translate text,
     * while "Billing" stays "Billing". A null name throws NullPointerException at toLowerCase.
     */
    private String localizeName(String name){
        String ___name = name;
        switch (___name.toLowerCase()){
            case "new lab result":
                ___name = getResources().getString(R.string.new_lab_result_translate);
                break;
            case "new medical claim notification":
                ___name = getResources().getString(R.string.new_medical_claim_notification);
                break;
            case "new id card request":
                ___name = getResources().getString(R.string.id_card_request_translate);
                break;
            case "pcp change":
                ___name = getResources().getString(R.string.pcp_change_translate);
                break;
            case "payment":
                ___name = getResources().getString(R.string.payment_translate);
                break;
            case "payment confirmation":
                ___name = getResources().getString(R.string.payment_confirmation);
                break;
            case "proxy change confirmation":
                ___name = getResources().getString(R.string.proxy_change_confirmation);
                break;
            case "profile update":
                ___name = getResources().getString(R.string.profile_update_translate);
                break;
            case "profile update confirmation":
                ___name = getResources().getString(R.string.profile_update_confirmation);
                break;
            case "new referral":
                ___name = getResources().getString(R.string.new_referral_translate);
                break;
            case "new prescription":
                ___name = getResources().getString(R.string.new_prescription_translate);
                break;
            case "proxy change":
                ___name = getResources().getString(R.string.proxy_change_translate);
                break;
            case "new medical claim":
                ___name = getResources().getString(R.string.new_medical_claim_translate);
                break;
        }
        return ___name;
    }

    /**
     * Goes through the builder so that tmpValue is stored in the arguments Bundle, which Android
     * restores when the fragment is re-created.
     */
    public static CommPrefEmailDialogFragment newInstance(String title) {
        return new CommPrefEmailDialogFragmentBuilder(title).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the tmpValue argument into its field; this must happen before onCreateView parses
        // it.
        FragmentArgs.inject(this);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_alerts_email, null, true);
        ButterKnife.bind(this, view);
        // Fills dataManager and presenter, so it must come before the next two lines, which
        // dereference them.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        username = dataManager.getUserDemographic().getSubscriberId();
        // Parsed on every view creation, so the boxes start from the argument's state rather than
        // from earlier edits in the dialog.
        commPref = new Gson().fromJson(tmpValue, CommPref.class);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final CheckBox selectAll = new CheckBox(getContext());
        selectAll.setLayoutParams(layoutParams);
        selectAll.setText("  " + getString(R.string.select_all));
        selectAll.setTextSize(22);
        selectAll.setPadding(30, 30, 30, 30);
        selectAll.setButtonDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.checkbox, null));
        email_alerts_layout.addView(selectAll);

        // Indexed like the contact preference list; slots for preferences without an applicable
        // Email channel stay null.
        final CheckBox[] checkBoxes = new CheckBox[commPref.getContactPreference().size()];
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches walk ids 1..n and change only boxes that exist and are enabled, so
                // read-only preferences keep their loaded value. For example, with three
                // preferences where the second has no box and the third is read-only, only box 1
                // is toggled.
                if (((CompoundButton) v).isChecked()) {
                    int[] checkedBoxes = new int[commPref.getContactPreference().size()];
                    for (int i = 0; i < checkedBoxes.length; i++) {
                        checkBoxes[i] = CommPrefEmailDialogFragment.this.email_alerts_layout.findViewById(i+1);
                        if (checkBoxes[i] != null && checkBoxes[i].isEnabled()) {
                            checkBoxes[i].setChecked(true);
                        }
                    }
                } else {
                    int[] checkedBoxes = new int[commPref.getContactPreference().size()];
                    for (int i = 0; i < checkedBoxes.length; i++) {
                        checkBoxes[i] = CommPrefEmailDialogFragment.this.email_alerts_layout.findViewById(i+1);
                        if (checkBoxes[i] != null && checkBoxes[i].isEnabled()) {
                            checkBoxes[i].setChecked(false);
                        }
                    }
                }
            }
        });

        // For each preference, scans its channels for the first one coded Email that is
        // applicable; the break after building the box stops the scan, so a preference gets at
        // most one box.
        for (int i = 0; i < commPref.getContactPreference().size(); i++) {
            for (int j = 0; j < commPref.getContactPreference().get(i).getChannels().size(); j++) {
                Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: " + commPref.getContactPreference().get(i).getChannels().get(j).getCode() + " → " + commPref.getContactPreference().get(i).getChannels().get(j).isIsApplicable());
                // The code is compared in its toString form and must equal "Email" exactly,
                // including case.
                if (commPref.getContactPreference().get(i).getChannels().get(j).getCode().toString().equals("Email")
                        && commPref.getContactPreference().get(i).getChannels().get(j).isIsApplicable()) {
                    Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: YES ");
                    checkBoxes[i] = new CheckBox(getContext());
                    // Id i+1 lets the Select all handler and onApplyClicked recover the box for
                    // preference i with findViewById; for example, the third preference gets id 3.
                    checkBoxes[i].setId(i+1);
                    // The hint carries the preference code, which onApplyClicked reads back as the
                    // ContactPreference code.
                    checkBoxes[i].setHint(commPref.getContactPreference().get(i).getCode());
                    checkBoxes[i].setLayoutParams(layoutParams);
                    checkBoxes[i].setText("  " + localizeName(commPref.getContactPreference().get(i).getName()));
                    checkBoxes[i].setTextSize(22);
                    checkBoxes[i].setPadding(30, 30, 30, 30);
                    checkBoxes[i].setButtonDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.checkbox, null));
                    // A read-only channel is shown disabled, which also keeps Select all from
                    // toggling it.
                    if (commPref.getContactPreference().get(i).getChannels().get(j).isIsReadOnly()) {
                        checkBoxes[i].setEnabled(false);
                    }
                    // The starting checked state comes from the channel's isSet flag.
                    if (commPref.getContactPreference().get(i).getChannels().get(j).isIsSet()) {
                        checkBoxes[i].setChecked(true);
                    } else {
                        checkBoxes[i].setChecked(false);
                    }
                    email_alerts_layout.addView(checkBoxes[i]);

                    checkBoxes[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any click on a single box unchecks Select all, even if every box
                            // ends up checked.
                            selectAll.setChecked(false);
                        }
                    });
                    break;
                } else {
                    Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: NO ");
                }
            }
        }

        return view;
    }
    @OnClick(R.id.txtEmailPref_Apply)
    void onApplyClicked() {

        //  SHOW MESSAGE THAT REQUEST IS SENT
        try {
            Toast.makeText(getActivity().getApplication(), getString(R.string.request_sent), Toast.LENGTH_SHORT).show();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // If the pause is interrupted, it is rethrown unchecked and no request is sent.
            throw new RuntimeException(e);
        }

        // A new object on each click, so an earlier submission leaves nothing in the request.
        preferences = new Preferences();
        preferences.setUsername(username);
        // Builds one ContactPreference per preference that has a box, in index order. Each holds
        // a single Email channel whose isSet mirrors its checkbox.
        List<ContactPreference> contactPreferenceDetails = new ArrayList<>();
        List<Channel> channelDetails = new ArrayList<>();
        CheckBox[] checkedBoxes = new CheckBox[commPref.getContactPreference().size()];
        Log.e("title", "HERE ---------------------------→ CHECKBOX SIZE " + commPref.getContactPreference().size());
        for (int i = 0; i < commPref.getContactPreference().size(); i++) {
            // Looks up the box with id i+1. Preferences that had no applicable Email channel have
            // no box and are skipped.
            checkedBoxes[i] = CommPrefEmailDialogFragment.this.email_alerts_layout.findViewById(i+1);
            if (checkedBoxes[i] == null) {
                continue;
            }
            Log.e("title", "HERE ---------------------------→ CHECKBOX [" + checkedBoxes[i].getHint().toString() + "]: " + i + " → " + checkedBoxes[i].getText() + " = " + checkedBoxes[i].isChecked());

            contactPreferenceDetails.add(new ContactPreference());
            // The hint round-trips the code. The entry was appended just above, so size()-1
            // addresses it.
            contactPreferenceDetails.get(contactPreferenceDetails.size() - 1).setCode(checkedBoxes[i].getHint().toString());
            // A new list for each preference keeps channels from being shared between
            // ContactPreference entries.
            channelDetails = new ArrayList<>();
            Channel channel = new Channel();
            channel.setCode("Email");
            // Read-only boxes are sent too; because they are disabled, they carry the isSet value
            // they were loaded with.
            if (checkedBoxes[i].isChecked()) {
                channel.setIsSet(true);
            } else {
                channel.setIsSet(false);
            }
            channelDetails.add(channel);
            contactPreferenceDetails.get(contactPreferenceDetails.size() - 1).setChannels(channelDetails);
        }

        preferences.setContactPreference(contactPreferenceDetails);

        // The class name is passed as the request tag; on failure the tag and error type come back
        // to onError for getErrorMessage.
        dataManager.updateCommPreferences(preferences, this.getClass().getName(), new ApiCallback() {
            // The parent is cast to CommPrefDialogFragment, so this dialog must be shown as its
            // child; after the reload, onCancelClicked closes the dialog.
            @Override
            protected void onSuccess(Response baseResponse) {
                ((CommPrefDialogFragment)getParentFragment()).loadCommPrefs();
                onCancelClicked();
            }

            @Override
            protected void onError(Throwable error, String tag, int type) {
                String errorMessage = getErrorMessage(type, tag);
                // The dialog stays open after an error, with the user's selections still in place.
                Toast.makeText(getActivity().getApplication(), errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.txtEmailPref_Cancel)
    public void onCancelClicked() {
        // Shared by the Cancel button and the success path.
        hideKeyboard();
        dismiss();
    }

    @Override
    public void onValidationChanged() {
    }


    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    @Override
    public void onHelpClicked(int tokenStatus) {
    }

    /**
     * Does nothing, so a refreshed token does not resend an earlier update.
     */
    @Override
    public void onTokenRefreshed() {
    }
}
