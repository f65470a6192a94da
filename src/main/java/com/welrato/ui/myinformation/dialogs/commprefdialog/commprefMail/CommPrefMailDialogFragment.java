/*
 * Shows a dialog of check boxes for choosing which contact preferences are sent by postal mail,
 * and saves the choices through the API. onCreate fills commPrefJson from the fragment arguments.
 * onCreateView parses it and builds a select-all box plus one box per preference with an
 * applicable Postal channel, giving each box the id index+1 and the preference code as its hint.
 * onApplyClicked finds the boxes by those ids, turns each into a ContactPreference with one Postal
 * channel, and sends them with the subscriber id. On success the parent CommPrefDialogFragment
 * reloads and this dialog closes.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail;

import com.google.gson.Gson;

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

import java.util.ArrayList;
import java.util.List;

import app.home.HomePresenter;
import app.home.HomeView;

import app.api.facade.ApiService;
import callback.ApiCallback;
import listeners.AdvancedEditTextListener;
import presenter.Presenter;
import retrofit2.Response;

@FragmentWithArgs
public class CommPrefMailDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback {

    /**
     * Set by CommPrefMailDialogFragmentMembersInjector; onCreateView reads the subscriber id from
     * it and onApplyClicked sends the update through it.
     */
    ApiService preferenceRepository;
    /**
     * Attached to this fragment in onCreateView, which works only after injection has set it.
     */
    Presenter<Object> presenter;
    HomePresenter<HomeView> eventSource;

    /**
     * Subscriber id read in onCreateView and sent as the username of every update.
     */
    public String username;
    private long pendingId = -1;


    /**
     * Preference JSON taken from the "tmpValue" argument; it must be set before onCreateView
     * parses it.
     */
    @Arg
    String commPrefJson;

    /**
     * Starts empty and is replaced by the parsed JSON in onCreateView. Its contact preference
     * count sizes the box arrays and bounds every id lookup.
     */
    public CommPref commPref = new CommPref();
    /**
     * Rebuilt from scratch on every Apply, so nothing from an earlier request carries over.
     */
    public Preferences preferences = new Preferences();

    /**
     * Receives the select-all box first and then the generated preference boxes.
     */
    @Bind(R.id.mail_alerts_layout)
    LinearLayout mail_alerts_layout;

    /**
     * Translates a contact preference name into its localized label; unknown names are returned unchanged.
     */
    private String translateName(String name) {
        // Matching ignores case because the name is lower-cased first. For example, "New Lab
        // Result" becomes "new lab result" and resolves to new_lab_result_translate, while
        // "Dental" reaches the default branch and comes back as "Dental" with its casing
        // unchanged.
        String lowerName = name.toLowerCase();
        int strRef = 0;
        switch (lowerName) {
            case "new referral":
                strRef = R.string.new_referral_translate;
                break;
            case "new lab result":
                strRef = R.string.new_lab_result_translate;
                break;
            case "new medical claim":
                strRef = R.string.new_medical_claim_translate;
                break;
            case "payment":
                strRef = R.string.payment_translate;
                break;
            case "new prescription":
                strRef = R.string.new_prescription_translate;
                break;
            case "new id card request":
                strRef = R.string.id_card_request_translate;
                break;
            case "proxy change":
                strRef = R.string.proxy_change_translate;
                break;
            case "profile update confirmation":
                strRef = R.string.profile_update_confirmation;
                break;
            case "pcp change":
                strRef = R.string.pcp_change_translate;
                break;
            case "new medical claim notification":
                strRef = R.string.new_medical_claim_notification;
                break;
            case "proxy change confirmation":
                strRef = R.string.proxy_change_confirmation;
                break;
            case "profile update":
                strRef = R.string.profile_update_translate;
                break;
            case "payment confirmation":
                strRef = R.string.payment_confirmation;
                break;
            default:
                return name;
        }
        return getResources().getString(strRef);
    }

    @OnClick(R.id.txtMailPref_Apply)
    void onApplyClicked() {
        try {
            // The request-sent toast appears before the request is built, and a 500 ms pause on
            // the calling thread follows. An interrupt during the pause is rethrown as an
            // unchecked exception.
            Toast.makeText(getActivity().getApplication(), getString(R.string.request_sent),Toast.LENGTH_SHORT).show();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        preferences = new Preferences();
        preferences.setUsername(username);

        List<ContactPreference> contactPreferenceList = new ArrayList<>();
        List<Channel> channelList = new ArrayList<>();
        // One slot per contact preference, indexed the same way as when the boxes were created.
        CheckBox[] channelBoxes = new CheckBox[commPref.getContactPreference().size()];
        Log.e("title", "HERE ---------------------------→ CHECKBOX SIZE "+commPref.getContactPreference().size());

        for (int i =0; i<commPref.getContactPreference().size(); i++) {
            // Boxes were given id i + 1 when created, so preference index 0 is looked up as id 1
            // and index 2 as id 3.
            channelBoxes[i] = mail_alerts_layout.findViewById(i + 1);
            // preferences without an applicable Postal channel have no box
            if (channelBoxes[i] == null)
                continue;
            Log.e("title", "HERE ---------------------------→ CHECKBOX ["+channelBoxes[i].getHint().toString()+"]: "
                    +i+" → "+channelBoxes[i].getText()+" = "+channelBoxes[i].isChecked());
            // Only preferences that have a box are sent. Each is appended with the code stored in
            // the box's hint, which is why size() - 1 reaches the entry just added.
            contactPreferenceList.add(new ContactPreference());
            contactPreferenceList.get(contactPreferenceList.size() - 1).setCode(channelBoxes[i].getHint().toString());
           List<Channel> channelList2 = new ArrayList<>();

            // Each sent preference carries exactly one Postal channel whose isSet mirrors the box:
            // a checked box sends true and an unchecked one sends false, read-only boxes included.
            Channel channel = new Channel();
            channel.setCode("Postal");
            if (channelBoxes[i].isChecked()) {
                channel.setIsSet(true);
            } else {
                channel.setIsSet(false);
            }
            channelList2.add(channel);
            contactPreferenceList.get(contactPreferenceList.size() - 1).setChannels(channelList2);
        }
        preferences.setContactPreference(contactPreferenceList);

        // The outcome arrives through ApiCallback. An error shows a long toast with a message
        // derived from the HTTP status and path, and success refreshes the parent and closes this
        // dialog.
        preferenceRepository.updateCommPreferences(preferences, this.getClass().getName(), new ApiCallback() {
            @Override
            protected void onError(Throwable ex, String wsPath, int httpStatus) {
                String errMsg = getErrorMessage(httpStatus, wsPath);
                Toast.makeText(getActivity().getApplication(), errMsg, Toast.LENGTH_LONG).show();
            }

            // This dialog must be shown as a child of CommPrefDialogFragment, or the cast of the
            // parent fragment fails. The parent reloads its preferences before this dialog
            // dismisses itself.
            @Override
            protected void onSuccess(Response response) {
                ((CommPrefDialogFragment) getParentFragment()).loadCommPrefs();
                onCancelClicked();
            }
        });
    }

    /**
     * Also called after a successful update to close the dialog. The keyboard is hidden before
     * dismissing.
     */
    @OnClick(R.id.txtMailPref_Cancel)
    public void onCancelClicked() {
        hideKeyboard();
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills commPrefJson from the arguments. It throws IllegalStateException if the fragment
        // has no arguments or lacks "tmpValue", as happens when it is not created through
        // newInstance.
        FragmentArgs.inject(this);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View dialogView = inflater.inflate(R.layout.fragment_change_alerts_mail, null, true);
        // Binding comes first so that mail_alerts_layout is set before boxes are added. Injection
        // must come before attachView and before preferenceRepository is used.
        ButterKnife.bind(this, dialogView);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        username = preferenceRepository.getUserDemographic().getSubscriberId();

        //region JSON ---------------------------------------------------------------------------------
        Gson parse = new Gson();
        // Replaces the empty commPref made at construction, and every count below comes from this
        // parsed object.
        commPref = parse.fromJson(commPrefJson, CommPref.class);

        //endregion -----------------------------------------------------------------------------------

        //region CREATING CHECK BOXES --------------------------------------------------------------
        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Added before the preference boxes, so it sits above them. It gets no id, so the lookups
        // by ids 1 and up never return it.
        CheckBox selectAllBox = new CheckBox(getContext());
        selectAllBox.setLayoutParams(lparam);
        selectAllBox.setText("  " + getString(R.string.select_all));
        selectAllBox.setTextSize(22);
        selectAllBox.setPadding(30, 30, 30, 30);
        selectAllBox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox, null));

        mail_alerts_layout.addView(selectAllBox);

        // Slots stay null for preferences that get no box. The select-all listener also reuses
        // this array as scratch space for its own lookups.
        CheckBox[] channelBoxes = new CheckBox[commPref.getContactPreference().size()];
        //region Check/Uncheck ALL CheckBoxes ---------------------------------------------------------
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state after the click sets the direction. Missing and disabled boxes are
                // skipped, so select-all never changes a read-only preference.
                boolean checked = ((CompoundButton) v).isChecked();
                if (checked) {
                    for (int i =0; i<commPref.getContactPreference().size(); i++) {
                        channelBoxes[i] = mail_alerts_layout.findViewById(i + 1);
                        if(channelBoxes[i] == null || !channelBoxes[i].isEnabled())
                            continue;
                        channelBoxes[i].setChecked(true);
                    }
                } else {
                    for (int i =0; i<commPref.getContactPreference().size(); i++) {
                        channelBoxes[i] = mail_alerts_layout.findViewById(i+1);
                        if(channelBoxes[i] == null || !channelBoxes[i].isEnabled())
                            continue;
                        channelBoxes[i].setChecked(false);
                    }
                }
            }
        });
        //endregion -----------------------------------------------------------------------------------

        // Creating CheckBoxes
        for (int i =0; i<commPref.getContactPreference().size(); i++) {
            // Scans the preference's channels for the first applicable Postal channel. Other
            // channels are skipped, and the break after a box is built limits each preference to
            // at most one box.
            for (int j =0; j<commPref.getContactPreference().get(i).getChannels().size(); j++) {

                Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: "+commPref.getContactPreference().get(i).getChannels().get(j).getCode()
                        +" → "+commPref.getContactPreference().get(i).getChannels().get(j).isIsApplicable());
                //region CREATING Postal BOX -----------------------------------------------
                if (!commPref.getContactPreference().get(i).getChannels().get(j).getCode().toString().equals("Postal")) {
                    Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: NO ");
                    continue;
                }
                if (!commPref.getContactPreference().get(i).getChannels().get(j).isIsApplicable()) {
                    Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: NO ");
                    continue;
                }
                Log.e("title", "HERE ---------------------------→ CHECKING isApplicable: YES ");
                //endregion ------------------------------------------------------------------

                //region CREATING OTHER BOXES ------------------------------------------------
                channelBoxes[i] = new CheckBox(getContext());
                // The id i + 1 ties the box to its preference index, and both onApplyClicked and
                // the select-all listener depend on this numbering. The hint holds the preference
                // code that Apply sends back.
                channelBoxes[i].setId(i + 1);
                channelBoxes[i].setHint(commPref.getContactPreference().get(i).getCode());
                channelBoxes[i].setLayoutParams(lparam);
                // The label is the translated preference name, padded with two leading spaces like
                // the select-all label.
                channelBoxes[i].setText("  " + translateName(commPref.getContactPreference().get(i).getName()));
                channelBoxes[i].setTextSize(22);
                channelBoxes[i].setPadding(30, 30, 30, 30);
                channelBoxes[i].setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox, null));

                // A read-only channel gives a disabled box that the user can't toggle and
                // select-all skips, but the box still starts with the channel's isSet value.
                if (commPref.getContactPreference().get(i).getChannels().get(j).isIsReadOnly()) {
                    channelBoxes[i].setEnabled(false);
                }
                if (commPref.getContactPreference().get(i).getChannels().get(j).isIsSet()) {
                    channelBoxes[i].setChecked(true);
                } else {
                    channelBoxes[i].setChecked(false);
                }

                mail_alerts_layout.addView(channelBoxes[i]);
                //endregion ------------------------------------------------------------------

                //region CHECKED selectAllBox -----------------------------------------------
                //onClick for the other checkboxes
                channelBoxes[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectAllBox.setChecked(false);
                    }
                });
                //endregion ------------------------------------------------------------------

                break;
            }
        }
        //endregion -----------------------------------------------------------------------------------

        return dialogView;
    }


    /**
     * This callback and the two empty ones below have no bodies, so validation, help and
     * token-refresh events change nothing in this dialog.
     */
    @Override
    public void onValidationChanged() {

    }

    @Override
    public void onHelpClicked(int result) {

    }

    /**
     * Stores the JSON under "tmpValue", the key CommPrefMailDialogFragmentArgsInjector reads into
     * commPrefJson. Changing one key means changing the other.
     */
    public static CommPrefMailDialogFragment newInstance(String jsonCommPref) {
        CommPrefMailDialogFragment fragment = new CommPrefMailDialogFragment();
        Bundle args = new Bundle();
        args.putString("tmpValue", jsonCommPref);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null, so this screen supplies no tracker name.
     */
    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    @Override
    public void onTokenRefreshed() {

    }
}
