/*
 * Shows a dialog of SMS alert checkboxes built from a communication-preference JSON and sends the
 * user's choices back through ApiService. The JSON arrives as a fragment argument and is parsed in
 * onCreateView into commPref. Each preference with an applicable SMS channel gets a checkbox whose
 * id is its index plus one and whose hint holds its code. A select-all checkbox sits first in
 * sms_alerts_layout and toggles every enabled preference checkbox. onApplyClicked later walks the
 * same index-to-id mapping to build a Preferences request, and on success asks the parent
 * CommPrefDialogFragment to reload before dismissing.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS;

import callback.ApiCallback;
import app.home.HomePresenter;
import app.home.HomeView;
import app.injection.ViewInjector;
import com.google.gson.Gson;
import listeners.AdvancedEditTextListener;
import retrofit2.Response;
import app.api.facade.ApiService;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class CommPrefSMSDialogFragment extends BaseDialogFragment implements RefreshTokenBroadcastReceiver.RefreshCallback, AdvancedEditTextListener {

    @Bind(R.id.sms_alerts_layout)
    LinearLayout sms_alerts_layout;
    /**
     * Subscriber id of the current user, set in onCreateView and copied into each update request.
     */
    public String username;
    HomePresenter<HomeView> presenter;
    ApiService commPrefRepository;
    ViewInjector<Object> viewInjector;
    /**
     * Request body for the last apply; it is replaced with a fresh object on every onApplyClicked.
     */
    public Preferences pendingPreferences = new Preferences();
    /**
     * Raw JSON of the preferences to display; it must be set from the arguments before
     * onCreateView parses it.
     */
    @Arg
    String commPrefJson;
    private long lastRequestTime = -1;

    /**
     * Parsed preference set that both the checkboxes and the apply request index into;
     * onCreateView overwrites this default.
     */
    public CommPref commPref=new CommPref();



    /**
     * Maps a preference name to a translated string by matching its lowercase form. For example,
     * "New Lab Result" becomes "new lab result" and resolves R.string.new_lab_result_translate. An
     * unmatched name such as "Billing" leaves resId at 0 and is returned unchanged. name must be
     * non-null because toLowerCase is called on it.
     */
    private String localizeName(String name){
        int resId=0;
        switch (name.toLowerCase()){
            case "payment":
                resId= R.string.payment_translate;
                break;
            case "payment confirmation":
                resId= R.string.payment_confirmation;
                break;
            case "proxy change":
                resId= R.string.proxy_change_translate;
                break;
            case "new medical claim":
                resId= R.string.new_medical_claim_translate;
                break;
            case "new medical claim notification":
                resId= R.string.new_medical_claim_notification;
                break;
            case "proxy change confirmation":
                resId= R.string.proxy_change_confirmation;
                break;
            case "new id card request":
                resId= R.string.id_card_request_translate;
                break;
            case "pcp change":
                resId= R.string.pcp_change_translate;
                break;
            case "new lab result":
                resId= R.string.new_lab_result_translate;
                break;
            case "new prescription":
                resId= R.string.new_prescription_translate;
                break;
            case "new referral":
                resId= R.string.new_referral_translate;
                break;
            case "profile update":
                resId= R.string.profile_update_translate;
                break;
            case "profile update confirmation":
                resId= R.string.profile_update_confirmation;
                break;

        }
        return resId==0? name: getResources().getString(resId);
    }


    @Override
    public void onValidationChanged() {

    }

    @Override
    public void onTokenRefreshed() {

    }

    @Override
    public void onHelpClicked(int sttausCode) {

    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    /**
     * Goes through the builder so the JSON lands in the arguments bundle, which Android keeps
     * across fragment recreation, rather than only in a field.
     */
    public static CommPrefSMSDialogFragment newInstance(String jsonCommPref) {
        return new CommPrefSMSDialogFragmentBuilder(jsonCommPref).build();
    }

    /**
     * Builds the request solely from the checkboxes on screen, so preferences that never got a
     * checkbox are left out of the update.
     */
    @OnClick(R.id.txtSMSPref_Apply)
    void onApplyClicked()
    {
        try {
            Toast.makeText(getActivity().getApplication(), getString(R.string.request_sent), Toast.LENGTH_SHORT).show();
            Thread.sleep(500);                 //1000 milliseconds is one second.
        } catch(InterruptedException ex) {
            throw new RuntimeException(ex);
        }
        pendingPreferences= new Preferences();
        pendingPreferences.setUsername(username);
        List<ContactPreference> CommPreflist= new ArrayList<>();
        List<Channel> ChannelList=new ArrayList<>();
        CheckBox[] checkBoxes= null;
        checkBoxes = new CheckBox[commPref.getContactPreference().size()];
        Log.e("title","HERE ---------------------------→ CHECKBOX SIZE "+commPref.getContactPreference().size());
        // Example: with three preferences where only the first and third have an applicable SMS
        // channel, ids 1 and 3 are found and id 2 is skipped. CommPreflist then ends with two
        // entries.
        for(int i=0;i<commPref.getContactPreference().size();i++){
            // checkbox ids are the preference index + 1; preferences without an SMS checkbox have none
            checkBoxes[i]   = sms_alerts_layout.findViewById(i+1);
            if (checkBoxes[i] == null) {
                continue;
            }
            Log.e("title","HERE ---------------------------→ CHECKBOX ["+checkBoxes[i].getHint().toString()+"]: "+i+" → "+ checkBoxes[i].getText()+" = "+checkBoxes[i].isChecked());
            CommPreflist.add(new ContactPreference());
            // The preference code travels in the checkbox hint, set in onCreateView, so it is read
            // back from there.
            CommPreflist.get(CommPreflist.size()-1).setCode(checkBoxes[i].getHint().toString());

            // Each entry gets a single SMS channel whose isSet mirrors the checkbox, and other
            // channels are not included. Disabled read-only boxes are still sent with their
            // current state.
            List<Channel> tempChannelList=new ArrayList<>();
            Channel tempChannel=new Channel();
            tempChannel.setCode("SMS");
            if (checkBoxes[i].isChecked()){
                tempChannel.setIsSet(true);
            } else {
                tempChannel.setIsSet(false);
            }
            tempChannelList.add(tempChannel);

            CommPreflist.get(CommPreflist.size()-1).setChannels(tempChannelList);
        }

        pendingPreferences.setContactPreference(CommPreflist);
        // The callback either shows an error toast with the text from getErrorMessage, or on
        // success refreshes the parent and closes this dialog.
        commPrefRepository.updateCommPreferences(pendingPreferences,getClass().getName(), new ApiCallback() {
            @Override
            protected void onError(Throwable throwable, String message, int code) {
                String errorMessage = getErrorMessage(code, message);
                Toast.makeText(getActivity().getApplication(), errorMessage, Toast.LENGTH_LONG).show();
            }

            @Override
            protected void onSuccess(Response response) {
                // getParentFragment is null when the dialog was not shown from a child fragment
                // manager. In that case the reload is skipped, but the dialog still closes.
                CommPrefDialogFragment CPparentFragment = (CommPrefDialogFragment) getParentFragment();
                if(CPparentFragment!=null){
                    CPparentFragment.loadCommPrefs();
                }
                onCancelClicked();
            }
        });
    }

    /**
     * Used by both the cancel button and a successful apply; it hides the keyboard before
     * dismissing.
     */
    @OnClick(R.id.txtSMSPref_Cancel)
    public void onCancelClicked() {
        hideKeyboard();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills commPrefJson from the arguments before any view is created; without this, the
        // parse in onCreateView would receive null.
        FragmentArgs.inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_alerts_sms, null, true);
        // Binding must come before any use of sms_alerts_layout below.
        ButterKnife.bind(this, view);

        // Both injections must run before commPrefRepository is read on the next line.
        getActivityComponent().inject(this);
        viewInjector.inject(this);
        username = commPrefRepository.getUserDemographic().getSubscriberId();
        Gson Jparse = new Gson();

        commPref= Jparse.fromJson(commPrefJson, CommPref.class);

        final LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        CheckBox selectAll = new CheckBox(getContext());
        selectAll.setLayoutParams(LP_WW);
        selectAll.setText("  "+ getString(R.string.select_all));
        selectAll.setTextSize(22);
        selectAll.setPadding(30,30,30,30);
        selectAll.setButtonDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.checkbox,null));

        sms_alerts_layout.addView(selectAll);



        // Holds the preference checkboxes by index; entries stay null for preferences without an
        // applicable SMS channel.
        final CheckBox[] checkBoxes = new CheckBox[commPref.getContactPreference().size()];

        // treat select all checkbox
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking select-all ticks every enabled preference checkbox, and unchecking it
                // clears them; read-only ones are disabled and keep their state. Boxes are found
                // again by id b_count+1, so the lookup matches the creation loop below.
                if (((CompoundButton)v).isChecked()) {
                    int[] checkBox_ids_sms = new int[commPref.getContactPreference().size()];
                    for (int b_count = 0; b_count < commPref.getContactPreference().size(); b_count++) {
                        checkBox_ids_sms[b_count] = b_count + 1;
                        checkBoxes[b_count] = sms_alerts_layout.findViewById(checkBox_ids_sms[b_count]);
                        if (checkBoxes[b_count] != null && checkBoxes[b_count].isEnabled()) {
                            checkBoxes[b_count].setChecked(true);
                        }
                    }
                }else {

                    int[] checkBox_ids_sms = new int[commPref.getContactPreference().size()];
                    for (int b_count = 0; b_count < commPref.getContactPreference().size(); b_count++) {
                        checkBox_ids_sms[b_count] = b_count + 1;
                        checkBoxes[b_count] = sms_alerts_layout.findViewById(checkBox_ids_sms[b_count]);
                        if (checkBoxes[b_count] != null && checkBoxes[b_count].isEnabled()) {
                            checkBoxes[b_count].setChecked(false);
                        }
                    }
                }
            }
        });

        // adding the checkboxes under select all checkbox
        for(int c=0;c<commPref.getContactPreference().size();c++){
            for (int d = 0;d<commPref.getContactPreference().get(c).getChannels().size();d++){
                Log.e("title","HERE ---------------------------→ CHECKING isApplicable: "+commPref.getContactPreference().get(c).getChannels().get(d).getCode()+" → "+commPref.getContactPreference().get(c).getChannels().get(d).isIsApplicable());
                Log.e("title","HERE ---------------------------→ CHECKING isSet: "+commPref.getContactPreference().get(c).getChannels().get(d).getCode()+" → "+commPref.getContactPreference().get(c).getChannels().get(d).isIsSet());
                if (commPref.getContactPreference().get(c).getChannels().get(d).getCode().toString().equals("SMS") && commPref.getContactPreference().get(c).getChannels().get(d).isIsApplicable()) {


                    checkBoxes[c] = new CheckBox(getContext());
                    // Ids start at 1 for index 0, and onApplyClicked and the select-all listener
                    // rely on this same index-plus-one rule.
                    checkBoxes[c].setId(c+1);
                    // The hint carries the preference code that onApplyClicked sends.
                    checkBoxes[c].setHint(commPref.getContactPreference().get(c).getCode());
                    checkBoxes[c].setLayoutParams(LP_WW);
                    checkBoxes[c].setText("  "+ localizeName(commPref.getContactPreference().get(c).getName()));
                    checkBoxes[c].setTextSize(22);
                    checkBoxes[c].setPadding(30, 30, 30, 30);
                    checkBoxes[c].setButtonDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.checkbox,null));

                    // Read-only channels are shown but disabled, which also keeps select-all from
                    // changing them.
                    if (commPref.getContactPreference().get(c).getChannels().get(d).isIsReadOnly()){
                        checkBoxes[c].setEnabled(false);
                    }
                    if (commPref.getContactPreference().get(c).getChannels().get(d).isIsSet()){
                        checkBoxes[c].setChecked(true);
                    } else {
                        checkBoxes[c].setChecked(false);
                    }
                    sms_alerts_layout.addView(checkBoxes[c]);

                    checkBoxes[c].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any tap on a single box clears select-all, whether that tap checked
                            // or unchecked the box.
                            selectAll.setChecked(false);
                        }
                    });
                    break;
                }else {
                    Log.e("title","HERE ---------------------------→ CHECKING isApplicable: NO ");
                }
            }
        }

        return view;
    }


}
