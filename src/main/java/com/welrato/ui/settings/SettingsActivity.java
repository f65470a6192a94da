/*
 * Hosts the settings screen inside the navigation drawer shell. onCreate lets the base class set
 * up first and then attaches one SettingsFragment to the fragment container. Other screens open it
 * through start, which builds the Intent with Henson. The fragment calls refreshScreen to rebuild
 * the whole activity.
 */
package com.welrato.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.ActivityUtils;

public class SettingsActivity extends NavigationMenuBaseActivity {
    private void addSettingsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The existing fragment is looked up first because the fragment manager restores it when
        // the activity is recreated, for example after rotation or refreshScreen, and adding
        // another would stack a second copy.
        SettingsFragment settingsFragment = (SettingsFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment();

            ActivityUtils.addFragmentToActivity(fragmentManager, settingsFragment, R.id.fragment_container);
        }
    }

    private static Intent buildStartIntent(Context ctx) {
        return Henson.with(ctx)
                .gotoSettingsActivity()
                .build();
    }

    public static void start(Context ctx) {
        ctx.startActivity(buildStartIntent(ctx));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Builds the screen again, so a newly chosen app language applies to it and to the drawer.
     */
    public void refreshScreen() {
        recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so the fragment manager has restored any saved fragment
        // before the lookup.
        addSettingsFragment();
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.SETTINGS;
    }
}
