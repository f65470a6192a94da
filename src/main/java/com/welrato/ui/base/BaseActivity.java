/*
 * Base for the app's screens. onCreate builds the per-activity injector, applies the saved
 * language and creates a progress dialog that fragments drive through showProgress and
 * hideProgress. While started, it listens for a logout broadcast that clears the session and
 * returns to login. Fragment replacement is gated by canCommit: it is set true after onCreate and
 * in onResumeFragments, and false in onSaveInstanceState.
 */
package com.welrato.ui.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.ui.login.LoginActivity;
import com.welrato.utils.ActivityUtils;
import com.welrato.utils.Utils;

import app.component.ActivityComponent;
import app.component.FragmentInjector;
import app.di.ApplicationModule;
import app.survey.helpers.DialogUtils;
import language.Language;
import language.Languages;
import session.SessionManager;

import java.util.Locale;

/**
 * Abstract base activity class
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {


    /**
     * Created in onCreate. showProgress and hideProgress check for null, so earlier calls do
     * nothing.
     */
    ProgressDialog progressDialog;
    /**
     * Registered in onStart and unregistered in onStop, so a logout broadcast acts only while the
     * activity is started.
     */
    private LogoutReceiver logoutReceiver;
    /**
     * Null until onCreate; fragments reach it through getActivityComponent.
     */
    private FragmentInjector activityComponent;
    protected boolean initialized = false;
    // Fragment transactions are only committed while this is true.
    private boolean canCommit = false;

    /**
     * Set by loadFragmentIfAbsent to either the restored fragment or a new one.
     */
    protected Fragment currentFragment;

    protected FirebaseAnalytics firebaseAnalytics;


    private boolean isCommitAllowed() {
        return canCommit;
    }

    /**
     * Builds the per-activity injector on top of the application component. Fragments get it
     * through getActivityComponent.
     */
    private FragmentInjector createActivityComponent() {
        // Depends on the application being an IEHPApplication whose component already exists.
        return ActivityComponent.builder()
                .appComponent(((IEHPApplication) getApplication()).getComponent())
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = getCurrentFocus();
        // With no focused view, nothing is hidden.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    protected void loadFragmentIfAbsent(int layoutId) {
        FragmentManager fm = getSupportFragmentManager();

        // Reuses a fragment that the FragmentManager restored after recreation and creates one
        // only when absent, so none is added twice.
        currentFragment = fm.findFragmentById(layoutId);
        if (currentFragment == null) {
            currentFragment = createInitialFragment();
            ActivityUtils.addFragmentToActivity(fm, currentFragment, layoutId);
        }
    }

    /**
     * Returns null by default; subclasses that call loadFragmentIfAbsent override it.
     */
    protected Fragment createInitialFragment() {
        return null;
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void replaceFragment(Fragment newFragment, boolean addToBackStack) {
        View container = findViewById(R.id.fragment_container);
        // Silently skipped after state is saved or when the layout has no container. The class
        // name is used as the fragment tag and as the back-stack name.
        if (isCommitAllowed() && container != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, newFragment.getClass().getName());
            if (addToBackStack) {
                transaction.addToBackStack(newFragment.getClass().getName());
            }
            transaction.commit();
        }
    }

    public void applyLocale() {
        Language language = SessionManager.getPreferences().getLanguage();
        Configuration appConfig = getResources().getConfiguration();

        // Falls back to the default language when none was saved.
        if(language == null)
            language = Languages.DEFAULT;


        // Sets the JVM default locale and the resource configuration, then passes the language to
        // the application.
        Locale.setDefault(language.getLocale());
        appConfig.locale = language.getLocale();
        getResources().updateConfiguration(appConfig, getResources().getDisplayMetrics());

        IEHPApplication.getInstance().updateLocale(language);
    }

    public void logout() {
        // Clears the session and its data before leaving, so the login screen starts without them.
        SessionManager.getSession().clearSession();
        SessionManager.getSession().clearData();
        // As the drawer's sign-out does: the changed e-mail was the signed-out member's.
        Utils.setPEmail("");

        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing login screen and reuses
        // that login screen instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideKeyboard(getCurrentFocus());
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the activity finishes rather than taking the default back
        // action.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize injector
        activityComponent = createActivityComponent();

        // Applied here so strings loaded afterward, including the loading message below, use the
        // chosen language.
        applyLocale();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));

        firebaseAnalytics = ((IEHPApplication)getApplication()).getDefaultFirebaseAnalytics();
        logoutReceiver = new LogoutReceiver();

        // Commits are allowed from creation until state is saved.
        canCommit = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // No fragment transactions are committed once the state has been saved.
        canCommit = false;
        // The flag is cleared before super saves state, so no transaction slips in during saving.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver this broadcast.
        registerReceiver(logoutReceiver,
                new IntentFilter("com.welrato.activities.BaseActivity.BROADCAST.LOGOUT"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(logoutReceiver);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showMessage(int messageRes) {
        DialogUtils.showShortToast(this, getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showShortToast(this, message);
    }

    public FragmentInjector getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onResumeFragments() {
        // Set before super so fragments resumed here can already commit.
        canCommit = true;
        super.onResumeFragments();
    }

    private final class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits the action; the check repeats it before logging out.
            if (intent.getAction().equals("com.welrato.activities.BaseActivity.BROADCAST.LOGOUT")) {
                logout();
            }
        }
    }
}
