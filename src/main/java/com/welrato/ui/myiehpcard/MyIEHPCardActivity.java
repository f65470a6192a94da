/*
 * Opens the card screen as a navigation-menu activity with MY_IEHD_CARD as its menu item and
 * places one MyIEHPCardFragment in the fragment container. start launches it through Henson with
 * no extras. onCreate adds the fragment only when the container is empty, so a fragment restored
 * after recreation is reused rather than duplicated.
 */
package com.welrato.ui.myiehpcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.ActivityUtils;

public class MyIEHPCardActivity extends NavigationMenuBaseActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment();
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }
    private static Intent buildIntent(Context context) {
        return Henson.with(context)
                .gotoMyIEHPCardActivity()
                .build();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_iehp_card;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_IEHD_CARD;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }


    private void addFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The cast assumes that any fragment already in the container is a MyIEHPCardFragment; a
        // fragment of another type would throw ClassCastException here.
        MyIEHPCardFragment fragment = (MyIEHPCardFragment) supportFragmentManager.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = MyIEHPCardFragment.newInstance();
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_container);
        }
    }
}
