/*
 * The landing screen shown before login. Each button forwards to a NavPresenter method, and the
 * presenter's NavView callbacks are mapped to navigation here. showContent and hideProgress open a
 * web view dialog with navbar values 6 and 2, and showError opens the registration welcome dialog.
 * showEmpty opens sign-in, and showProgress opens urgent care. The welcome dialog's result comes
 * back through onActivityResult, which either starts registration or reuses showEmpty to reach
 * sign-in.
 */
package com.welrato.ui.login.loginlanding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui.nav.NavPresenter;
import app.ui.nav.NavView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.fragments.dialog.RegistrationWelcomeFragment;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.login.LoginActivity;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.ui.urgentcare.UrgentCareActivity;
import com.welrato.ui.webview.WebViewDialogFragment;

public class LoginLandingFragment extends BaseFragment implements NavView {

    /**
     * Injected in onCreateView before attachView; the click handlers depend on it being set.
     */
    NavPresenter<NavView> presenter;

    public static LoginLandingFragment newInstance() {
        return new LoginLandingFragment();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Pre Login";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_login_landing, null);
        ButterKnife.bind(this, root);
        // Injection must come before attachView on the next line, because presenter is null until
        // then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For the welcome dialog's request, RESULT_OK opens registration and RESULT_SIGN_IN goes
            // to sign-in; any other result is ignored.
            case RegistrationWelcomeFragment.REQUEST_CODE: {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        RegistrationActivity.start(getActivity());
                        break;
                    case RegistrationWelcomeFragment.RESULT_SIGN_IN:
                        showEmpty();
                        break;
                    default:
                        break;

                }
            }

        }
    }

    @Override
    public void showContent() {
        showWebView(6);
    }

    @Override
    public void showError() {
        // Shown through the child fragment manager under the tag registration; onActivityResult
        // handles results that carry RegistrationWelcomeFragment.REQUEST_CODE.
        RegistrationWelcomeFragment fragment = new RegistrationWelcomeFragment();
        fragment.show(getChildFragmentManager(), "registration");
    }

    @Override
    public void showEmpty() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Skipped when the fragment is no longer attached, in which case getActivity returns
            // null.
            LoginActivity.start(activity, false);
        }
    }

    @Override
    public void showProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            // Opens urgent care directly with an explicit Intent and, as in showEmpty, does
            // nothing when the fragment is detached.
            activity.startActivity(new Intent(activity, UrgentCareActivity.class));
        }
    }

    @Override
    public void hideProgress() {
        showWebView(2);
    }

    @OnClick(R.id.tv_pre_sign_in)
    void onClickSignIn() {
        presenter.close();
    }

    @OnClick(R.id.tv_activate)
    void onClickActivate() {
        // isValidClick from BaseFragment gates only this button; the other handlers call the
        // presenter on every debounced tap.
        if (isValidClick()) {
            presenter.pause();
        }
    }

    @OnClick(R.id.txtContact)
    void onContactClicked() {
        presenter.retry();
    }

    @OnClick(R.id.txtEnroll)
    void onEnrollClicked() {
        presenter.refresh();
    }

    @OnClick(R.id.txtFindUrgentCare)
    void onClickFindUrgentCare() {
        presenter.load();
    }

    private void showWebView(int navbar) {
        // Passes the given navbar value with the fixed arguments 0 and 1; each call shows a new
        // dialog under the tag web_view.
        WebViewDialogFragment fragment =
                WebViewDialogFragment.newInstanceWithNavbar(navbar, 0, 1);
        fragment.show(getChildFragmentManager(), "web_view");
    }

}
