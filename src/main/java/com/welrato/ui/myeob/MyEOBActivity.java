/*
 * Opens the notice list screen inside the navigation menu shell. start builds an explicit Intent
 * with no extras, and onCreate asks the base activity to load a fragment into fragment_container
 * only if one is absent. createInitialFragment, getLayoutId and getNavigationItem supply that
 * MyEOBFragment, the layout and the MY_EOB menu entry.
 */
package com.welrato.ui.myeob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;

public class MyEOBActivity extends NavigationMenuBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragmentIfAbsent(R.id.fragment_container);
    }

    @Override
    protected Fragment createInitialFragment() {
        return MyEOBFragment.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_eob;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_EOB;
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, MyEOBActivity.class);
    }

    /**
     * No extras are attached, because MyEOBFragment fetches its notices itself when its view is
     * created.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }
}
