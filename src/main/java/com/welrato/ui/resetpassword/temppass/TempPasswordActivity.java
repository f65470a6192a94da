/*
 * Hosts the temporary-password reset screen. It reads the subscriber id and final code from the
 * launching intent and hands them to a new TempResetPasswordFragment, which calls closeScreen once
 * the reset succeeds.
 */
package com.welrato.ui.resetpassword.temppass;

import android.content.Intent;
import android.os.Bundle;

import com.welrato.R;
import com.welrato.ui.base.BaseActivity;

public class TempPasswordActivity extends BaseActivity {
    private TempResetPasswordFragment fragment;

    public void closeScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        Intent intent = getIntent();
        String subscriberNumber = intent.getStringExtra("subscriberId");
        String finalCode = intent.getStringExtra("finalCode");

        // A fragment already in the container, as after recreation, is reused so that a second
        // copy is not added.
        fragment = (TempResetPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = TempResetPasswordFragment.newInstance(subscriberNumber, finalCode);
            replaceFragment(fragment, false);
        }
    }
}
