/*
 * Shows the splash layout and leaves timing to an injected presenter, which is started in onStart
 * and stopped in onStop. On navigateNext, the fragment opens language selection if no language
 * code is saved, otherwise the login landing screen, and then finishes its activity. On
 * showUpdatePrompt it shows an update dialog instead; closing that dialog navigates on, and its
 * confirm button also opens the store page.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.login.languageselection.LanguageSelectionActivity;
import com.welrato.ui.login.loginlanding.LoginLandingActivity;
import com.welrato.utils.Constants;

import javax.inject.Inject;

import session.SessionManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class SplashFragment extends BaseFragment
    implements SplashView
{

    @Inject
    SplashPresenter<SplashView> presenter;

    public static SplashFragment newInstance() {
        Bundle args = new Bundle();

        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Splash Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_splash, null);

        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void navigateNext() {
        // A null or empty language code both send the user to language selection.
        if (TextUtils.isEmpty(SessionManager.getPreferences().getLanguageCode())) {
            LanguageSelectionActivity.start(getActivity());
        } else {
            LoginLandingActivity.start(getActivity());
        }
        // Finishing removes the splash activity from the back stack.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showUpdatePrompt() {
        showUpdateDialog();
    }

    private void onUpdateConfirmed(final MaterialDialog dialog, final DialogAction which) {
        // Dismissing also fires the dismiss listener, so navigateNext runs on this path as well as
        // opening the store.
        dialog.dismiss();
        openStore();
    }

    private static void onUpdateCancelled(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    private void onUpdateDismissed(DialogInterface dialogInterface) {
        navigateNext();
    }

    private void showUpdateDialog() {
        // Either button, or cancelling, ends in onUpdateDismissed and therefore in navigateNext.
        new MaterialDialog.Builder(getActivity())
            .title(R.string.update_app)
            .content(R.string.new_version_is_available)
            .positiveText(R.string.update)
            .onPositive((dialog, which) -> onUpdateConfirmed(dialog, which))
            .negativeText(R.string.cancel)
            .onNegative(SplashFragment::onUpdateCancelled)
            .dismissListener(this::onUpdateDismissed)
            .show();
    }

    public void openStore(){
        final String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GOOGLE_PLAY_BASE_URL +packageName)));
        }
    }
}
