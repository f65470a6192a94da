/*
 * Base for dialogs. It implements BaseView by forwarding loading, messages and keyboard calls to
 * the hosting BaseActivity, captured in onAttach and dropped in onDetach. When the host is not a
 * BaseActivity, these calls do nothing. onCreate applies a no-title light style and
 * onActivityCreated sets the window animation. After the view exists, it logs a screen view under
 * the subclass's tracker name, using the analytics instance fetched in onCreateView.
 */
package com.welrato.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;

import app.component.FragmentInjector;

/**
 * Abstract base dialog class
 */
public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Null while detached or when the host is not a BaseActivity; every forwarding method checks
     * it.
     */
    private BaseActivity baseActivity;

    /**
     * applies the dialog's style
     */
    protected void setDialogStyle() {
        // Called from onCreate. Subclasses override it to restyle, since setStyle must run before
        // the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    /**
     * Applies the given style and theme, for subclasses that style themselves in onCreate.
     */
    protected void setDialogStyle(int style, int theme) {
        setStyle(style, theme);
    }

    /**
     * Shows this dialog with the given tag.
     */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * The server's message when it sent one, otherwise a general text with the status code.
     */
    public String getErrorMessage(int code, String message) {
        // Example: code 500 with a null or empty message gives error_with_code formatted with 500.
        // A non-empty message is returned unchanged.
        return TextUtils.isEmpty(message) ? getString(R.string.error_with_code, code) : message;
    }

    /**
     * Stops the loading indicator and shows the failure; returns the text shown.
     */
    public String handleError(int code, String message) {
        // Loading is hidden before the message is shown.
        hideLoading();
        String errorMessage = getErrorMessage(code, message);
        showMessage(errorMessage);
        return errorMessage;
    }

    public void hideProgress() {
        // Goes straight to the activity's hideProgress, while hideLoading goes through the
        // activity's hideLoading.
        loadingFinished();
    }

    /** Refreshes the access token; the dialog's next requests wait for the new one. */
    protected void refreshSession() {
        if (getActivity() != null) {
            // Does nothing once the dialog has no activity.
            RefreshTokenBroadcastReceiver.refreshSession(getActivity());
        }
    }

    protected boolean isActivityValid() {
        return getActivity() != null && isAdded() && !isDetached();
    }

    protected boolean isContextValid(@Nullable Context context) {
        return context != null && isAdded() && !isDetached();
    }

    public void loadingFinished() {
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
    }

    public void loadingStarted() {
        if (baseActivity != null) {
            baseActivity.showProgress();
        }
    }

    @Override
    public void hideKeyboard() {
        if (baseActivity != null) {
            baseActivity.hideKeyboard();
        }
    }

    @Override
    public void hideLoading() {
        if (baseActivity != null) {
            baseActivity.hideLoading();
        }
    }

    @Override
    public boolean isActive() {
        return isActivityValid();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the dialog and its window exist by this point.
        applyDialogAnimation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks getActivity rather than the passed context to find the host.
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for onViewCreated; this relies on getActivity being non-null when the view is
        // created.
        firebaseAnalytics = ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Cleared before super so forwarding stops as the dialog detaches.
        baseActivity = null;
        super.onDetach();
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
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    protected abstract String getTrackerScreenName();

    public FragmentInjector getActivityComponent() {
        FragmentActivity activity = getActivity();
        // Null when detached or when the host is not a BaseActivity.
        return activity != null && activity instanceof BaseActivity ? ((BaseActivity) getActivity()).getActivityComponent() : null;
    }

    @Override
    public void showLoading() {
        if (baseActivity != null) {
            baseActivity.showLoading();
        }
    }

    @Override
    public void showMessage(int messageRes) {
        if (baseActivity != null) {
            baseActivity.showMessage(messageRes);
        }
    }

    @Override
    public void showMessage(String message) {
        if (baseActivity != null) {
            baseActivity.showMessage(message);
        }
    }

    protected void applyDialogAnimation() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sets the window animation style.
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}
