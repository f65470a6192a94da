/*
 * A dialog fragment that takes a required username argument and is driven by a ChangeAFSPresenter.
 * onCreateView binds the two button handlers, injects the presenter and attaches this view, and
 * onDestroyView stops the presenter. Cancel hides the keyboard and dismisses the dialog. After a
 * token refresh it shows loading and asks the presenter to retry, and notifyParentFragment reports
 * RESULT_OK with request code 90 to the parent fragment.
 */
package com.welrato.ui.myinformation.dialogs.changeafsdialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.RequestCallback;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.receivers.RefreshTokenBroadcastReceiver.RefreshCallback;
import com.welrato.ui.base.BaseDialogFragment;
import changeafs.ChangeAFSPresenter;
import changeafs.ChangeAFSView;

import javax.inject.Inject;

@FragmentWithArgs
public class ChangeAFSDialogFragment extends BaseDialogFragment
  implements RequestCallback,
  ChangeAFSView,
  RefreshCallback {

  /**
   * Copied from the bundle key username when FragmentArgs.inject runs in onCreate; a missing key
   * throws.
   */
  @Arg String username;
  @Inject ChangeAFSPresenter<ChangeAFSView> presenter;

  @Override protected String getTrackerScreenName() {
    return "Edit Email";
  }

  @OnClick(R.id.cancel)
  public void onCancelClicked() {
    hideKeyboard();
    dismiss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentArgs.inject(this);
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // With a null parent, attachToRoot has no effect, and the inflated root view itself is
    // returned.
    final View rootView = inflater.inflate(R.layout.fragment_change_asf, null, true);
    ButterKnife.bind(this, rootView);
    getActivityComponent().inject(this);
    // Unlike the address dialog, this fragment attaches the presenter but does not call start.
    presenter.attachView(this);
    return rootView;
  }

  @Override public void onDestroyView() {
    presenter.stop();
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @OnClick(R.id.txtSend) public void onSaveClicked() {

  }

  @Override public void onError(int code) {

  }

  @Override public void onRequestComplete() {

  }

  @Override public void onTokenRefreshed() {
    // Loading is shown before the retry so that progress is visible while the repeated request
    // runs.
    showLoading();
    presenter.retryRequest();
  }

  @Override public void notifyParentFragment() {
    // Uses getParentFragment rather than the target fragment, so a result is sent only when this
    // dialog is shown as a child fragment.
    Fragment target = getParentFragment();
    if (target != null) {
      SharedPreferences prefs = target.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      target.onActivityResult(90, Activity.RESULT_OK, null);
    }
  }
}
