/*
 * Hosts the login screen, which start() launches for a result with request code 1, and places a
 * LoginFragment carrying the fromSettings flag into the fragment container.
 */
package com.welrato.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.welrato.Henson;
import com.welrato.R;
import com.welrato.ui.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    boolean fromSettings;

    private static Intent createIntent(Context context, boolean fromSettings) {
        return Henson.with(context)
                .gotoLoginActivity()
                .fromSettings(fromSettings)
                .build();
    }

    public static void start(Activity activity, boolean fromSettings) {
        activity.startActivityForResult(createIntent(activity, fromSettings), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come before addLoginFragment, or the new fragment would get the field's
        // default false instead of the passed flag.
        Dart.inject(this);
        addLoginFragment();
    }

    private void addLoginFragment() {
        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment already in the container, as after recreation, is kept rather than replaced.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance(fromSettings);
            replaceFragment(loginFragment, false);
        }
    }
}
