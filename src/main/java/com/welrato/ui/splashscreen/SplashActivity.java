/*
 * Shows the splash screen by setting its layout and adding a SplashFragment to the fragment
 * container once. It also raises the Espresso idling counter each time the activity starts, so UI
 * tests wait until the counter is decremented.
 */
package com.welrato.ui.splashscreen;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.splash.SplashFragment;

import com.welrato.R;
import com.welrato.ui.base.BaseActivity;
import com.welrato.utils.ActivityUtils;
import com.welrato.utils.EspressoIdlingResource;

public class SplashActivity extends BaseActivity {


    private void addSplashFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // If the fragment manager already restored a SplashFragment after recreation, that one is
        // kept rather than stacked with a new one.
        SplashFragment splashFragment = (SplashFragment) fragmentManager.findFragmentById(R.id.fragment_container);

        if (splashFragment == null) {
            splashFragment = SplashFragment.newInstance();

            ActivityUtils.addFragmentToActivity(fragmentManager,
                    splashFragment, R.id.fragment_container);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragment is added, because the transaction targets
        // fragment_container inside it.
        setContentView(R.layout.activity_splash);

        // Initialize Splash Fragment.
        addSplashFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Increment the idling resource counter.
        EspressoIdlingResource.increment();
    }
}
