/*
 * Base for screens hosted in a BaseActivity. It forwards BaseView calls to that activity, saved in
 * onAttach and cleared in onDetach, so calls made while detached do nothing. It logs a screen view
 * in onViewCreated with the analytics instance set in onCreateView, and it unbinds ButterKnife
 * views in onDestroyView. Results for the two contact request codes open a success or failure
 * dialog whose dismissal comes back to onDismiss. A two-second throttle guards opening the web
 * view dialog.
 */
package com.welrato.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.fragments.dialog.ContactFailedDialogFragment;
import com.welrato.fragments.dialog.ContactSuccessDialogFragment;
import com.welrato.ui.webview.WebViewDialogFragment;

import app.component.FragmentInjector;

/**
 * Abstract base fragment class
 */
public abstract class BaseFragment extends Fragment implements BaseView, DialogInterface.OnDismissListener {

    /**
     * Starts at -1, so the first click passes: the current time minus -1 far exceeds 2000.
     */
    private long lastClickedTime = -1;

    /**
     * Null when detached or when the host is not a BaseActivity.
     */
    private BaseActivity mActivity;

    public FirebaseAnalytics mFirebaseAnalytics;

    /*
    * Constants
    * */
    public static final int CONTACT_FAILED_IEHP_REQ_CODE = 202;
    /**
     * Results with these request codes and RESULT_OK open the matching dialog in onActivityResult.
     */
    public static final int CONTACT_SUCCESS_IEHP_REQ_CODE = 201;

    /**
     * hides the activity's progress dialog
     */
    public void loadingFinished() {
        if (mActivity != null) {
            mActivity.hideProgress();
        }
    }

    /**
     * shows the activity's progress dialog
     */
    public void loadingStarted() {
        if (mActivity != null) {
            mActivity.showProgress();
        }
    }

    /**
     * Stops the loading indicator and shows the failure: the server's message when it sent one,
     * otherwise a general text with the status code. Returns the text shown.
     */
    public String handleError(int code, String message) {
        hideLoading();
        // Example: code 404 with an empty message shows error_with_code formatted with 404. A
        // non-empty server message is shown as is.
        String errorMessage = TextUtils.isEmpty(message) ? getString(R.string.error_with_code, code) : message;
        showMessage(errorMessage);
        return errorMessage;
    }

    /**
     * does the Fragment is in a state that's safe for Activity access.
     */
    protected boolean isActivityValid() {
        return getActivity() != null && isAdded() && !isDetached();
    }

    /**
     * does the Fragment is in a state that's safe for Context access.
     */
    public boolean isContextValid(@Nullable Context context) {
        return context != null && isAdded() && !isDetached();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public boolean isActive() {
        return isActivityValid();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The two checks are independent, each needs RESULT_OK, and any other result is ignored.
        if (requestCode == CONTACT_SUCCESS_IEHP_REQ_CODE && resultCode == Activity.RESULT_OK) {
            ContactSuccessDialogFragment dialogFragment = new ContactSuccessDialogFragment();
            dialogFragment.setDismissListener(this);
            // Shown in the child fragment manager so the dialog belongs to this fragment. Its
            // dismissal reaches onDismiss, which subclasses can override.
            dialogFragment.show(getChildFragmentManager(), "contact_success");
        }

        if (requestCode == CONTACT_FAILED_IEHP_REQ_CODE && resultCode == Activity.RESULT_OK) {
            ContactFailedDialogFragment dialogFragment = new ContactFailedDialogFragment();
            dialogFragment.setDismissListener(this);
            dialogFragment.show(getChildFragmentManager(), "contact_failed");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * Bound only when the layout has a back arrow. It forwards to the activity's back handling,
     * which in BaseActivity finishes when the back stack is empty.
     */
    @OnClick(R.id.back_arrow)
    void onBackArrowPressed(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that call super first, as AvailableCoursesFragment does, have analytics ready
        // before onViewCreated uses it.
        mFirebaseAnalytics = ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases views bound by subclasses; for example, AvailableCoursesFragment's binder sets
        // its two view fields to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        // Cleared before super so forwarding stops as the fragment detaches.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String screenName = getTrackerScreenName();
        // A null tracker name skips logging. The name is used as both screen name and screen
        // class.
        if (screenName != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    protected abstract String getTrackerScreenName();

    public FragmentInjector getActivityComponent() {
        // Null while detached or when the host is not a BaseActivity.
        return mActivity == null ? null : mActivity.getActivityComponent();
    }

    protected void openAskIEHPWebView(int typeAskIEHP) {
        // Rapid repeat taps within two seconds open no second dialog.
        if (isValidClick()) {
            WebViewDialogFragment webviewFragment = WebViewDialogFragment.newInstanceOfType(typeAskIEHP);
            webviewFragment.show(getChildFragmentManager(), "web_view");
        }
    }

    protected boolean isValidClick() {
        // Example: clicks at 10000 ms pass, 11500 fails (1500 < 2000) and 12100 passes. Rejected
        // clicks do not reset the timer.
        if ((System.currentTimeMillis() - lastClickedTime) < 2000) {
            return false;
        }
        lastClickedTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void showMessage(int messageRes) {
        if (mActivity != null) {
            mActivity.showMessage(messageRes);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }
}
