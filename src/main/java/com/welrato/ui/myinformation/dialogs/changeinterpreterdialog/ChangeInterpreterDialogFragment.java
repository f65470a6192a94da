/*
 * Dialog on the fragment_change_interpreter layout, run like the email dialog by an injected
 * InterpreterDialogPresenter. The presenter is attached in onCreateView and stopped in
 * onDestroyView. The username argument is read in onCreate, and cancel hides the keyboard and
 * dismisses. onTokenRefreshed hides progress and calls presenter.retry, and returnResultToParent
 * notifies a parent fragment. Unlike the email dialog, no view fields are bound and no field
 * listeners are registered.
 */
package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import changeinterpreter.InterpreterDialogPresenter;
import changeinterpreter.InterpreterDialogView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import listeners.AdvancedEditTextListener;

@FragmentWithArgs
public class ChangeInterpreterDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback, InterpreterDialogView {

    @Inject
    InterpreterDialogPresenter<InterpreterDialogView> presenter;

    @Arg
    String username;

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
        // The username argument must be present; the matching checks in
        // ChangeInterpreterDialogFragmentArgsInjector throw IllegalStateException otherwise.
        FragmentArgs.inject(this);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_interpreter, null, true);

        ButterKnife.bind(this, view);
        // Injection must come before attachView, since presenter stays null until the injector
        // sets it.
        getActivityComponent().injectChangeInterpreterDialogFragment(this);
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

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onHelpClicked(int status) {

    }


    @Override
    public void onTokenRefreshed() {
        hideProgress();
        // Progress is hidden before presenter.retry is called.
        presenter.retry();
    }

    @Override
    public void returnResultToParent() {

        // The editor is opened but nothing is written; only the parent is notified
        Fragment parentFragment = getParentFragment();
        // With no parent fragment, no notification is sent at all.
        if(parentFragment != null){
            SharedPreferences prefs = parentFragment.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The parent gets request code 90, RESULT_OK and a null Intent, the same values the
            // email dialog sends.
            parentFragment.onActivityResult(90, Activity.RESULT_OK, null);
        }

    }

    @Override
    public void onValidationChanged() {

    }
}
