package com.welrato.ui.myinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.ActivityUtils;

public class MyInformationActivity extends NavigationMenuBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_INFORMATION;
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragment();
    }

    /**
     * The FragmentManager restores the fragment after a configuration change or process restart.
     * Adding one only when none is found avoids stacking a second copy in the container.
     */
    private void setupFragment() {
        FragmentManager ft = getSupportFragmentManager();
        MyInformationFragment fragment = (MyInformationFragment) ft.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = MyInformationFragment.newInstance();
            ActivityUtils.addFragmentToActivity(ft, fragment, R.id.fragment_container);
        }
    }

    /**
     * Uses the generated intent builder with no extras set, so the started screen receives no
     * selectedNavigationItem.
     */
    private static Intent buildIntent(Context context) {
        return Henson.with(context).gotoMyInformationActivity().build();
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }
}
