/*
 * Shows and edits a member's communication preferences: the mobile number and email, plus entry
 * points into SMS, email and postal preference sub-dialogs. onCreateView binds the views, injects
 * the presenter and API, reads the subscriber id and starts loadCommPrefs, whose callback parses
 * the server JSON into commPref, keeps the raw text in commPrefJson and sets the opt-in flags and
 * row styling. Those flags, together with syncInProgress, gate later clicks: the SMS and email
 * rows go through the presenter, which calls back showOptionA or showOptionB to open a sub-dialog
 * with that JSON. The edit, save and cancel handlers switch rows between display and edit views
 * and send edited values through the API.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog;

import com.google.gson.Gson;

import listeners.AdvancedEditTextListener;

import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefModels.CommPref;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPrefModels.Phone;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail.CommPrefEmailDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS.CommPrefSMSDialogFragment;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.views.FontTextView;

import session.SessionManager;

import app.api.facade.ApiService;

import javax.inject.Inject;

import app.home.HomePresenter;
import app.home.HomeView;

import retrofit2.Response;

import callback.ApiCallback;

import okhttp3.ResponseBody;

import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoiceView;

@FragmentWithArgs
public class CommPrefDialogFragment extends BaseDialogFragment  implements ChoiceView, RefreshTokenBroadcastReceiver.RefreshCallback,AdvancedEditTextListener {
  /**
   * -1 means no accepted click yet; only isClickAllowed reads and writes it.
   */
  private long lastClickTime = -1;
  public CommPref commPref = new CommPref();
  /**
   * smsOptIn and emailOptIn act as booleans: 1 lets a click on the matching preference row open
   * its sub-dialog, 0 makes that click do nothing.
   */
  public int smsOptIn = 0;
  public int emailOptIn = 0;
  public int postalOptIn = 0;
  /**
   * 1 when the loaded phone is not enabled; an SMS row click then shows the opted-out toast
   * instead of opening the dialog.
   */
  public int smsDisabled=0;
  /**
   * Set from the demographic response in onCreateView, then replaced with the login user name in
   * loadCommPrefs; it is sent as the username in both update requests.
   */
  public String subscriberId="";
  /**
   * Raw body of the last successful load, handed unchanged to every sub-dialog; it stays empty
   * until a load succeeds.
   */
  public String commPrefJson = "";
  /**
   * One request object per kind, reused and overwritten on each save.
   */
  public CommPhone commPhone = new CommPhone();
  public CommEmail commEmail = new CommEmail();
  /**
   * Stored in the arguments by newInstance and read back by FragmentArgs.inject in onCreate.
   */
  @Arg
  String emailArg;
  @Inject ChoicePresenter<ChoiceView> commPrefPresenter;
  @Inject HomePresenter<HomeView> demographicPresenter;
  @Inject ApiService commPrefApi;
  @Bind(R.id.saveMobileIcon) Button saveMobileIcon;
  @Bind(R.id.smsEditValue) TextInputLayout smsEditValue;
  @Bind(R.id.smsEditValueX) TextInputEditText smsEditValueX;
  @Bind(R.id.emailEditValueX) TextInputEditText emailEditValueX;
  @Bind(R.id.smsValue) TextInputEditText smsValue;
  @Bind(R.id.saveEmailIcon) Button saveEmailIcon;
  @Bind(R.id.emailEditValue) TextInputLayout emailEditValue;
  @Bind(R.id.emailValue) TextView emailValue;
  @Bind(R.id.editEmailIcon) Button editEmailIcon;
  @Bind(R.id.addressValue) TextView addressValue;
  @Bind(R.id.editMobileIcon) Button editMobileIcon;
  @Bind(R.id.cancelMobileBtn) Button cancelMobileBtn;
  @Bind(R.id.textPreferences) FontTextView textPreferences;
  @Bind(R.id.emailPreferences) FontTextView emailPreferences;
  @Bind(R.id.commPrefSMSDisabled) LinearLayout commPrefSMSDisabled;
  @Bind(R.id.commPrefSMSDisabledNotes) FontTextView commPrefSMSDisabledNotes;
  @Bind(R.id.commPrefDisclaimer) LinearLayout commPrefDisclaimer;
  @Bind(R.id.postalPreferences) FontTextView postalPreferences;
  /**
   * Set to 1 at the start of loadCommPrefs and back to 0 at the end of that method; while it is 1,
   * the three preference row handlers show a retry toast instead of opening a dialog.
   */
  public int syncInProgress=0;

  @Override protected String getTrackerScreenName() {
    return null;
  }

  /**
   * The builder stores emailArg in the fragment's arguments bundle, which is how it survives until
   * onCreate injects it.
   */
  public static CommPrefDialogFragment newInstance(String emailArg) {
    return new CommPrefDialogFragmentBuilder(emailArg).build();
  }


  public static boolean isValidEmail(CharSequence target) {
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the arguments into emailArg; it must follow super.onCreate so the arguments are in
    // place.
    FragmentArgs.inject(this);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // No parent is passed, so the attach flag has no effect and the dialog places the returned
    // view itself.
    View v = inflater.inflate(R.layout.fragment_comm_pref, null, true);
    // Order matters: fields must be bound and dependencies injected before the presenter, the API
    // or any view is used, and attachView lets the presenter call showOptionA and showOptionB back
    // on this fragment.
    ButterKnife.bind(this, v);
    getActivityComponent().inject(this);
    commPrefPresenter.attachView(this);

    // The demographic is read synchronously here, so resp is used at once with no callback.
    ResponseDemographic resp = commPrefApi.getUserDemographic();
    this.subscriberId = resp.getSubscriberId();
    Log.e("title", "HERE ---------------------------→ DEMOGRAPHIC: " + resp.getSubscriberId());

    // The support number depends on the line of business: a default, replaced when the lowercased
    // lob is "mcr" or "cca"; with no login response the default stays.
    ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
    String supportPhone ="800 555 0100";
    if (responseLogin!=null && responseLogin.getLob().toLowerCase().equals("mcr")) {
      supportPhone ="877 555 0101";
    }
    if (responseLogin!=null && responseLogin.getLob().toLowerCase().equals("cca")) {
      supportPhone ="855 555-0102";
    }

    // The string resource holds the placeholder "XXXXX", which is swapped for the chosen support
    // number.
    commPrefSMSDisabledNotes.setText(getString(R.string.commPrefSMSDisabledNotes).replace("XXXXX", supportPhone));

    // Runs last because its callback writes to the views bound above.
    loadCommPrefs();
    return v;
  }


  /**
   * Enters email edit mode. Both edit icons are hidden so only one field is edited at a time, and
   * emailOptIn drops to 0 so the email row ignores clicks until save or cancel restores it.
   */
  @OnClick(R.id.editEmailIcon) void onAddEmail() {
    editMobileIcon.setVisibility(View.GONE);
    commPrefDisclaimer.setVisibility(View.VISIBLE);
    emailOptIn = 0;
    editEmailIcon.setVisibility(View.GONE);
    saveEmailIcon.setVisibility(View.VISIBLE);
    emailValue.setVisibility(View.GONE);
    emailEditValue.setVisibility(View.VISIBLE);
    cancelMobileBtn.setVisibility(View.VISIBLE);
  }
  /**
   * Mobile counterpart of onAddEmail; it clears smsOptIn and swaps the number display for its
   * input.
   */
  @OnClick(R.id.editMobileIcon) void onAddMobilePhone() {
    editEmailIcon.setVisibility(View.GONE);
    commPrefDisclaimer.setVisibility(View.VISIBLE);
    smsOptIn = 0;
    editMobileIcon.setVisibility(View.GONE);
    saveMobileIcon.setVisibility(View.VISIBLE);
    smsValue.setVisibility(View.GONE);
    smsEditValue.setVisibility(View.VISIBLE);
    cancelMobileBtn.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.ask_iehp) void onAskIEHPClicked() {
    // The web view type 11 is passed straight through; openAskIEHPWebView only adds the click
    // guard.
    openAskIEHPWebView(11);
  }

  protected void openAskIEHPWebView(int webViewId) {
    // Returns without showing anything when called within two seconds of the last accepted click.
    if (isClickAllowed()) {
      WebViewDialogFragment.newInstanceOfType(webViewId)
          .show(getChildFragmentManager(), "web_view");
    }
  }

  // ignores repeated clicks within two seconds
  protected boolean isClickAllowed() {
    // Rejected clicks do not move lastClickTime, so the window runs from the last accepted click:
    // after acceptance at 10000 ms, clicks at 11500 and 11900 are both refused and one at 12100 is
    // accepted. The starting value -1 lets the first click through.
    if (System.currentTimeMillis() - lastClickTime < 2000) {
      return false;
    } else {
      lastClickTime = System.currentTimeMillis();
      return true;
    }
  }

  @OnClick(R.id.cancel) public void onCancelClicked() {
    // The keyboard is hidden before dismissing so it does not stay open after the dialog closes.
    hideKeyboard();
    dismiss();
  }

  /**
   * One cancel button serves both edit modes. It rebuilds both opt-in flags from the loaded
   * commPref (a non-empty number or email gives 1) and returns both rows to display mode. It
   * ignores smsDisabled, but onCommPrefSMSClicked checks that flag first, so a disabled number
   * still cannot open the SMS dialog.
   */
  @OnClick(R.id.cancelMobileBtn) void onCancelMobilePhone() {
    commPrefDisclaimer.setVisibility(View.GONE);

    if (commPref.getContactDetail().getPhone().getPhoneNumber().length()<1) {
      smsOptIn = 0;
      textPreferences.setTextColor(getResources().getColor(R.color.light_gray_text));
      textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
    } else {
      smsOptIn = 1;
      textPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
      textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
    }


    if (commPref.getContactDetail().getEmail().length()<1) {
      emailOptIn = 0;
      emailPreferences.setTextColor(getResources().getColor(R.color.light_gray_text));
      emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
    } else {
      emailOptIn = 1;
      emailPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
      emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
    }

    cancelMobileBtn.setVisibility(View.GONE);
    editMobileIcon.setVisibility(View.VISIBLE);
    saveMobileIcon.setVisibility(View.GONE);
    smsValue.setVisibility(View.VISIBLE);
    smsEditValue.setVisibility(View.GONE);

    editEmailIcon.setVisibility(View.VISIBLE);
    saveEmailIcon.setVisibility(View.GONE);
    emailValue.setVisibility(View.VISIBLE);
    emailEditValue.setVisibility(View.GONE);

  }

  /**
   * The two outer checks exclude each other because smsDisabled is only ever 0 or 1. When it is 0,
   * the presenter is asked only if smsOptIn is 1 and no load is running; the presenter then
   * answers through showOptionA.
   */
  @OnClick(R.id.textPreferences) void onCommPrefSMSClicked() {
    if (smsDisabled==1) {
      ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
      String supportPhone ="800 555 0100";
      if (responseLogin!=null && responseLogin.getLob().toLowerCase().equals("mcr")) {
        supportPhone ="877 555 0101";
      }
      if (responseLogin!=null && responseLogin.getLob().toLowerCase().equals("cca")) {
        supportPhone ="855 555-0102";
      }
      LayoutInflater inflater = getActivity().getLayoutInflater();
      String msg = IEHPApplication.getStringFrom(R.string.optedOut)+" "+supportPhone;
      // A custom toast layout holds the message; the view is inflated against the activity's toast
      // container and set as the toast's view.
      View layout = inflater.inflate(R.layout.toast_layout,
          (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout_id));
      TextView text = layout.findViewById(R.id.toast_text);
      text.setText(msg);
      Toast toast = Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG);
      toast.setView(layout);
      toast.show();
    }
    if (smsDisabled==0) {
      if (smsOptIn == 1) {
        if (syncInProgress==0) {
          commPrefPresenter.selectOptionA(this.commPrefJson);
        } else {
          Toast.makeText(getActivity().getApplication(),"Syncing, pls try again..", Toast.LENGTH_LONG).show();
        }
      }
    }
  }
  /**
   * Same gating as the SMS row without the disabled check; the presenter replies through
   * showOptionB.
   */
  @OnClick(R.id.emailPreferences) void onCommPrefEmailClicked() {
    if (emailOptIn==1) {
      if (syncInProgress==0) {
        commPrefPresenter.selectOptionB(this.commPrefJson);
      } else {
        Toast.makeText(getActivity().getApplication(),"Syncing, pls try again..", Toast.LENGTH_LONG).show();
      }
    }
  }
  /**
   * The postal row has no opt-in flag and does not go through the presenter; only syncInProgress
   * can block it.
   */
  @OnClick(R.id.postalPreferences) void onCommPrefMailClicked() {
    if (syncInProgress==0) {
      CommPrefMailDialogFragment.newInstance(this.commPrefJson).show(getChildFragmentManager(), "change_email");
    } else {
      Toast.makeText(getActivity().getApplication(),"Syncing, pls try again..", Toast.LENGTH_LONG).show();
    }
  }
  @OnClick(R.id.saveEmailIcon) void onSaveEmail() {
    // Keeps the currently displayed email so onError can put it back.
    final String tmpTextEx = String.valueOf(emailValue.getText());
    String tmpText = String.valueOf(emailEditValueX.getText());
    // On a valid address, commEmail is filled and sent. The callback updates the displayed email
    // on success and restores tmpTextEx on error.
    if (isValidEmail(tmpText)) {
      // Email is valid, send to api
      commEmail.setUsername(subscriberId);
      commEmail.setEmail(tmpText);
      final String newEmail = tmpText;
      commPrefApi.updateEmailPreference(commEmail, getClass().getName(), new ApiCallback() {

        @Override protected void onSuccess(Response response) {
          Toast.makeText(getActivity().getApplication(),getString(R.string.saved), Toast.LENGTH_LONG).show();
          emailValue.setText(newEmail);
          commPrefDisclaimer.setVisibility(View.GONE);
        }

        @Override protected void onError(Throwable throwable, String errorMsg, int responseCode) {
          emailValue.setText(tmpTextEx);
          commPrefDisclaimer.setVisibility(View.GONE);
          String error = getErrorMessage(responseCode, errorMsg);
          Toast.makeText(getActivity().getApplication(),error, Toast.LENGTH_LONG).show();
        }
      });
      try {
        // Pauses the calling thread for 500 ms after starting the request and before leaving edit
        // mode; an interrupt is rethrown unchecked.
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      // Set to 1 right after the request is started, whatever the callback later reports.
      emailOptIn = 1;
      editEmailIcon.setVisibility(View.VISIBLE);
      editMobileIcon.setVisibility(View.VISIBLE);
      saveEmailIcon.setVisibility(View.GONE);
      emailValue.setVisibility(View.VISIBLE);
      cancelMobileBtn.setVisibility(View.GONE);
      emailEditValue.setVisibility(View.GONE);
    } else {
      // An invalid address leaves the dialog in email edit mode, and emailOptIn again reflects
      // whether an email was loaded.
      Toast.makeText(getActivity().getApplication(),"Invalid Email..", Toast.LENGTH_LONG).show();
      // Email is invalid
      if (commPref.getContactDetail().getEmail().length()<1) {
        emailOptIn = 0;
        emailPreferences.setTextColor(getResources().getColor(R.color.light_gray_text));
        emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
      } else {
        emailOptIn = 1;
        emailPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
        emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
      }
      editEmailIcon.setVisibility(View.GONE);
      editMobileIcon.setVisibility(View.GONE);
      saveEmailIcon.setVisibility(View.VISIBLE);
      emailValue.setVisibility(View.GONE);
      cancelMobileBtn.setVisibility(View.VISIBLE);
      emailEditValue.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.saveMobileIcon) void onSaveMobilePhone() {
    // The first run of seven or more digits is formatted, so "1234567890" becomes "(123) 456-7890"
    // before formatNumber runs.
    String tmpPhxUnformated = String.valueOf(smsEditValueX.getText()).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3");
    Log.e("title", "HERE ---------------------------→ PHONE1: "+tmpPhxUnformated);
    String tmpPh="";

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // formatNumber returns null when it cannot format the input, and that null is checked below.
      tmpPh = PhoneNumberUtils.formatNumber(tmpPhxUnformated, "US");
    } else {
      tmpPh = PhoneNumberUtils.formatNumber(tmpPhxUnformated);
    }
    Log.e("title", "HERE ---------------------------→ PHONE2: "+tmpPh);
    // The length test counts the raw characters typed, not digits: "12345" fails, while ten
    // characters that include separators pass this test.
    if ((tmpPh == null) || (String.valueOf(smsEditValueX.getText()).length()<10)) {
      // Phone number is invalid
      Toast.makeText(getActivity().getApplication(),"Invalid Phone Number..", Toast.LENGTH_LONG).show();
      // In this branch a stored number keeps smsOptIn at 1, but the row's styling is left as it
      // was.
      if (commPref.getContactDetail().getPhone().getPhoneNumber().length()<1) {
        smsOptIn = 0;
        textPreferences.setTextColor(getResources().getColor(R.color.light_gray_text));
        textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
      } else {
        smsOptIn = 1;
      }
      editMobileIcon.setVisibility(View.GONE);
      editEmailIcon.setVisibility(View.GONE);
      saveMobileIcon.setVisibility(View.VISIBLE);
      smsValue.setVisibility(View.GONE);
      cancelMobileBtn.setVisibility(View.VISIBLE);
      smsEditValue.setVisibility(View.VISIBLE);
    } else {
      // Phone number is valid, send to api
      Phone phone = new Phone();
      commPhone.setUsername(subscriberId);
      phone.setPhoneNumber(tmpPh);
      commPhone.setPhone(phone);

      commPrefApi.updatePhonePreference(commPhone, getClass().getName(), new ApiCallback() {

        @Override
        protected void onError(Throwable throwable, String errorMsg, int responseCode) {
          commPrefDisclaimer.setVisibility(View.GONE);
          String error = getErrorMessage(responseCode, errorMsg);
          Toast.makeText(getActivity().getApplication(),error, Toast.LENGTH_LONG).show();
        }

        @Override protected void onSuccess(Response response) {
          Toast.makeText(getActivity().getApplication(),getString(R.string.saved), Toast.LENGTH_LONG).show();
          commPrefDisclaimer.setVisibility(View.GONE);
        }
      });


      // wait!
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      smsOptIn = 1;
      editMobileIcon.setVisibility(View.VISIBLE);
      editEmailIcon.setVisibility(View.VISIBLE);
      saveMobileIcon.setVisibility(View.GONE);
      smsValue.setVisibility(View.VISIBLE);
      cancelMobileBtn.setVisibility(View.GONE);
      smsEditValue.setVisibility(View.GONE);
      // The enabled state comes from the data loaded earlier, not from the update response; a
      // disabled phone also forces smsOptIn back to 0.
      if (commPref.getContactDetail().getPhone().isIsEnabled()) {
        smsDisabled = 0;
        commPrefSMSDisabled.setVisibility(View.GONE);
        textPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
        textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
      } else {
        smsDisabled=1;
        commPrefSMSDisabled.setVisibility(View.VISIBLE);
        smsOptIn = 0;
        textPreferences.setTextColor(getResources().getColor(R.color.lighter_gray_text));
        textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
      }
      // The pattern needs seven or more consecutive digits, so text that formatNumber has already
      // split into groups, such as "(123) 456-7890", is left as it is.
      smsValue.setText(tmpPh.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3"));
    }

  }


  /**
   * Nothing happens without a login response and user name. Otherwise the user name replaces
   * subscriberId, both preference rows are hidden and syncInProgress is set while loadPreferences
   * is called. The rows and flag are restored as soon as that call returns, and any exception
   * thrown on the way shows the member_notification toast.
   */
  public void loadCommPrefs() {
    try {
      ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();

      if ((responseLogin != null) && (responseLogin.getUserName() != null)) {
        subscriberId = responseLogin.getUserName();
        Toast.makeText(getActivity().getApplication(), getString(R.string.loading)+"..", Toast.LENGTH_LONG).show();
        syncInProgress=1;
        textPreferences.setVisibility(View.GONE);
        emailPreferences.setVisibility(View.GONE);


        commPrefApi.loadPreferences(subscriberId, getClass().getName(), new ApiCallback<ResponseBody>() {

          @Override
          protected void onError(Throwable throwable, String errorMsg, int responseCode) {
            // The fragment may already be detached when the response arrives; without an activity,
            // the inflater and toast below cannot be reached.
            if (getActivity() == null) {
              return;
            }
            String error = getErrorMessage(responseCode, errorMsg);
            ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
            String supportPhone = "800 555 0100";
            if (responseLogin != null && responseLogin.getLob().toLowerCase().equals("mcr")) {
              supportPhone = "877 555 0101";
            }
            if (responseLogin != null && responseLogin.getLob().toLowerCase().equals("cca")) {
              supportPhone = "855 555-0102";
            }
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // The toast text is the google_unavailable string plus the support number chosen just
            // above.
            error = IEHPApplication.getStringFrom(R.string.google_unavailable) + " " + supportPhone;
            View layout = inflater.inflate(R.layout.toast_layout,
                    (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText(error);
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
          }

          @Override
          protected void onSuccess(Response<ResponseBody> response) {
            try {
              Log.e("title", "HERE ---------------------------→ COMMPREF1: " + subscriberId);
              Log.e("title", "HERE ---------------------------→ COMMPREF1: " + response);
              Gson commPrefParser = new Gson();

              // The body is read once as text, kept raw for the sub-dialogs and parsed with Gson.
              // Any exception while parsing or updating views is only logged, leaving the earlier
              // commPref and flags in place.
              commPrefJson = response.body().string();
              commPref = commPrefParser.fromJson(commPrefJson, CommPref.class);

              // An empty number shows not_available; otherwise the first seven-plus digit run is
              // formatted, so "1234567890" shows as "(123) 456-7890".
              smsValue.setText((commPref.getContactDetail().getPhone().getPhoneNumber().length() < 1) ? getString(R.string.not_available) : String.valueOf(commPref.getContactDetail().getPhone().getPhoneNumber()).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3"));
              emailValue.setText((commPref.getContactDetail().getEmail().length() > 0) ? commPref.getContactDetail().getEmail() : getString(R.string.not_available));
              // phone valid and enabled
              if (commPref.getContactDetail().getPhone().getPhoneNumber().length() < 1) {
                // With no number, smsDisabled keeps whatever value it had before this load.
                smsOptIn = 0;
                smsValue.setVisibility(View.VISIBLE);
                cancelMobileBtn.setVisibility(View.GONE);
                smsEditValue.setVisibility(View.GONE);

                textPreferences.setTextColor(getResources().getColor(R.color.lighter_gray_text));
                textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);

              } else {
                smsOptIn = 1;
                smsValue.setVisibility(View.VISIBLE);
                cancelMobileBtn.setVisibility(View.GONE);
                smsEditValue.setVisibility(View.GONE);

                // A stored but disabled phone sets smsDisabled, shows the disabled notice and
                // forces smsOptIn back to 0.
                if (commPref.getContactDetail().getPhone().isIsEnabled()) {
                  smsDisabled=0;
                  commPrefSMSDisabled.setVisibility(View.GONE);
                  textPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
                  textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
                } else {
                  smsDisabled=1;
                  commPrefSMSDisabled.setVisibility(View.VISIBLE);
                  smsOptIn = 0;
                  textPreferences.setTextColor(getResources().getColor(R.color.lighter_gray_text));
                  textPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
                }

              }
              // email valid
              if (commPref.getContactDetail().getEmail().length() < 1) {
                // The email row is active only when a non-empty email was loaded; both branches
                // leave the row in display mode.
                emailOptIn = 0;
                emailValue.setVisibility(View.VISIBLE);
                cancelMobileBtn.setVisibility(View.GONE);
                emailEditValue.setVisibility(View.GONE);
                emailPreferences.setTextColor(getResources().getColor(R.color.lighter_gray_text));
                emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_gray, 0);
              } else {
                emailOptIn = 1;
                emailValue.setVisibility(View.VISIBLE);
                cancelMobileBtn.setVisibility(View.GONE);
                emailEditValue.setVisibility(View.GONE);
                emailPreferences.setTextColor(getResources().getColor(R.color.slate_gray));
                emailPreferences.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
              }
            } catch (Exception e) {
              Log.e("title", "HERE ---------------------------→ ERROR COMMPREF: " + e.toString());
            }
          }
        });
        // Reset runs as soon as loadPreferences returns, in the same method that set it.
        syncInProgress=0;
        textPreferences.setVisibility(View.VISIBLE);
        emailPreferences.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      Toast.makeText(getActivity().getApplication(), getString(R.string.member_notification), Toast.LENGTH_LONG).show();
    }

  }

  /**
   * No action is taken when the token is refreshed.
   */
  @Override public void onTokenRefreshed() {
  }


  @Override
  public void showOptionA(String cmlJson) {
    // The presenter calls this after selectOptionA. All three sub-dialogs share the tag
    // "change_email".
    CommPrefSMSDialogFragment.newInstance(cmlJson).show(getChildFragmentManager(), "change_email");
  }

  @Override
  public void showOptionB(String cmlJson) {
    // Reached from selectOptionB and opens the email sub-dialog with the same JSON.
    CommPrefEmailDialogFragment.newInstance(cmlJson).show(getChildFragmentManager(), "change_email");
  }




  @Override
  public void onHelpClicked(int choice) {
  }

  @Override
  public void onValidationChanged() {
  }


}
