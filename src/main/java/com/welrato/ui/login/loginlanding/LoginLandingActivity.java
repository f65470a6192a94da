/*
 * Hosts the pre-login landing screen. start launches it through the Henson builder. onCreate sets
 * the layout and then adds a LoginLandingFragment only when the container is empty, so a fragment
 * restored after recreation is not duplicated.
 */
package com.welrato.ui.login.loginlanding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.ui.base.BaseActivity;
import com.welrato.utils.ActivityUtils;

public class LoginLandingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    private static Intent createIntent(Context context) {
        return Henson.with(context)
                .gotoLoginLandingActivity()
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_landing);
        addLoginFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a child activity started with request code 1 returns RESULT_OK;
        // any other code or result leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    private void addLoginFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The cast treats whatever is in fragment_container as a LoginLandingFragment.
        LoginLandingFragment loginFragment = (LoginLandingFragment) fragmentManager.findFragmentById(R.id.fragment_container);

        if (loginFragment == null) {
            ActivityUtils.addFragmentToActivity(fragmentManager, LoginLandingFragment.newInstance(), R.id.fragment_container);
        }
    }
}
