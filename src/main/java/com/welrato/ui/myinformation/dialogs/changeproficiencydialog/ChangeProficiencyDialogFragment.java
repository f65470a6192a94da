/*
 * A dialog that acts as the EmailView for an injected EmailPresenter and as a token-refresh
 * callback. onCreate injects the username argument and sets a no-title style; onCreateView
 * inflates the layout, binds clicks, gets the presenter and attaches itself; onDestroyView stops
 * the presenter. Cancel hides the keyboard and dismisses, and save does nothing. After a token
 * refresh the loading indicator stops and the presenter is asked to update the email, and
 * onEmailUpdated sends result 90 with RESULT_OK to the parent fragment.
 */
package com.welrato.ui.myinformation.dialogs.changeproficiencydialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.email.EmailPresenter;
import app.ui.email.EmailView;
import listeners.AdvancedEditTextListener;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;

@FragmentWithArgs
public class ChangeProficiencyDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener,
				RefreshTokenBroadcastReceiver.RefreshCallback, EmailView {

	@Arg String username;

	/**
	 * Assigned by the activity component's inject call in onCreateView.
	 */
	EmailPresenter<EmailView> presenter;

	@OnClick(R.id.cancel) public void onCancelClicked() {
		hideKeyboard();
		dismiss();
	}

	@OnClick(R.id.txtSend) public void onSaveClicked() {
	}

	@Override public void onValidationChanged() {

	}

	@Override public void onEmailUpdated() {
		// With no parent fragment nothing is reported.
		final Fragment fragment = getParentFragment();
		if (fragment != null) {
			final Context c = fragment.getContext();
			final SharedPreferences preferences = c.getSharedPreferences("iehp_prefs", Activity.MODE_PRIVATE);
			final SharedPreferences.Editor editor = preferences.edit();
			// The result goes straight to the parent with no Intent data.
			fragment.onActivityResult(90, Activity.RESULT_OK, null);
		}
	}

	@Override protected String getTrackerScreenName() {
		return "Edit Email";
	}

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentArgs.inject(this);
		// setStyle takes effect only before the dialog is created, which is why it runs here and
		// not in onCreateView.
		setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
													final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With a null root the attach flag is ignored and the inflated view itself is returned.
		final View view = inflater.inflate(R.layout.fragment_change_procifiency, null, true);
		ButterKnife.bind(this, view);
		getActivityComponent().inject(this);

		presenter.attachView(this);

		return view;
	}

	@Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override public void onDestroyView() {
		presenter.stop();
		super.onDestroyView();
	}

	@Override public void onHelpClicked(final int resultCode) {

	}

	@Override public void onTokenRefreshed() {
		// The loading indicator stops before the presenter starts the email update.
		finishSaved();
		presenter.updateEmail();
	}

	/** The save that waited for the token is over: the loading indicator stops. */
	private void finishSaved() {
		loadingFinished();
	}
}
