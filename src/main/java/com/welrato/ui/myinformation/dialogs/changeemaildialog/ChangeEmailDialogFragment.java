/*
 * Dialog in which a user enters a new email, enters it again to confirm it and gives a password;
 * an injected EmailDialogPresenter does the updating. Views are bound and this fragment is
 * attached to the presenter as its view in onCreateView, and the presenter is stopped in
 * onDestroyView. This fragment listens to all three fields, and onValidationChanged keeps the
 * confirmation field aimed at the current email before asking the presenter to validate. Save
 * sends the username argument and the three texts to the presenter. setSaveEnabled, refreshToken
 * and returnResultToParent let the fragment toggle save, renew the token and record a successful
 * change.
 */
package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import changeemail.EmailDialogPresenter;
import changeemail.EmailDialogView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.utils.Utils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;
import listeners.AdvancedEditTextListener;

@FragmentWithArgs
public class ChangeEmailDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback, EmailDialogView{


    @BindString(R.string.toast_message_email_updated)
    String mToastMessage;

    @Bind(R.id.aet_email)
    AdvancedEditText mEmailEt;
    @Bind(R.id.aet_confirm_email)
    AdvancedEditText mConfirmEmailEt;
    @Bind(R.id.aet_password_verification)
    AdvancedEditText mPasswordEt;
    @Bind(R.id.txtSend)
    FontTextView mSaveButtonTv;
    @Inject
    EmailDialogPresenter<EmailDialogView> presenter;

    /**
     * newInstance stores this in the arguments through ChangeEmailDialogFragmentBuilder, and
     * onCreate reads it back; onSaveClicked sends it to the presenter.
     */
    @Arg
    String username;

    public static ChangeEmailDialogFragment newInstance(String username){
        return new ChangeEmailDialogFragmentBuilder(username).build();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Edit Email";
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked(){
        hideKeyboard();
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before username is used, since it is what copies the username argument into the
        // field.
        FragmentArgs.inject(this);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no parent passed, the attach flag has no effect and the container's layout params
        // are not applied.
        View view = inflater.inflate(R.layout.fragment_change_email, null, true);

        ButterKnife.bind(this, view);
        // Order matters: views are bound before onViewCreated sets listeners on them, and
        // injection comes before attachView because presenter is null until the injector assigns
        // it.
        getActivityComponent().injectChangeEmailDialogFragment(this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the superclass tears down the view.
        presenter.stop();
        super.onDestroyView();
    }

    @OnClick(R.id.txtSend)
    public void onSaveClicked(){
        // The raw texts are passed as they are; this method runs no checks of its own.
        presenter.updateEmail(username,  mEmailEt.getText(), mConfirmEmailEt.getText(), mPasswordEt.getText());

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the listener of all three fields.
        mEmailEt.setAdvancedETListner(this);
        mConfirmEmailEt.setAdvancedETListner(this);
        mPasswordEt.setAdvancedETListner(this);
    }

    @Override
    public void onHelpClicked(int status) {

    }

    @Override
    public boolean isPasswordValid() {
        return mPasswordEt.isValid();
    }

    @Override
    public void onTokenRefreshed() {
        // Progress is hidden first, then presenter.retry is called.
        hideProgress();
        presenter.retry();
    }

    @Override
    public void returnResultToParent() {

        // Store the new email and let the parent fragment know it was changed
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null){
            // Runs only when there is a parent fragment; with none, nothing is stored and nobody
            // is notified. The email goes into the iehp_prefs file under the key email, and apply
            // writes it without blocking.
            SharedPreferences prefs = parentFragment.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("email", mEmailEt.getText());
            editor.apply();
            // The screen shows this changed email in place of the one the login carried.
            Utils.setPEmail(mEmailEt.getText());
            // The parent receives request code 90, RESULT_OK and a null Intent, so the new address
            // does not travel with the result.
            parentFragment.onActivityResult(90, Activity.RESULT_OK, null);
        }

    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        mSaveButtonTv.setEnabled(enabled);
    }

    @Override
    public void refreshToken() {
        // Passes this fragment as the RefreshCallback, so onTokenRefreshed above is what runs
        // next.
        RefreshTokenBroadcastReceiver.sendRefreshBroadcast(getActivity(), this);

    }

    @Override
    public void onValidationChanged() {
        // The confirmation field is checked against the email only while the email itself is valid
        if(mEmailEt.isValid()){
            if(!mConfirmEmailEt.isValid() || !mEmailEt.getText().equals(mConfirmEmailEt.getText())){
                mConfirmEmailEt.setEmailToBeConfirmed(mEmailEt.getText());
            }
        }else{
            // An invalid email clears the target, so the confirm field has nothing to match.
            mConfirmEmailEt.setEmailToBeConfirmed(null);
        }

        // Runs after the confirm target is updated, so the form check sees the new state.
        presenter.validateForm();
    }

    @Override
    public boolean isConfirmEmailValid() {
        return mConfirmEmailEt.isValid();
    }

    @Override
    public boolean isEmailValid() {
        return mEmailEt.isValid();
    }
}
