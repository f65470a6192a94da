/*
 * Activity for the My Benefits navigation item, built on the navigation menu base activity. It
 * supplies the layout, turns navigation on and names MY_BENEFITS as its item. onCreate passes the
 * container id to loadFragmentIfAbsent, and createInitialFragment supplies a MyBenefitsFragment.
 * Other code opens the screen through start.
 */
package com.welrato.ui.mybenefits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;

public class MyBenefitsActivity extends NavigationMenuBaseActivity {

    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MyBenefitsActivity.class);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected Fragment createInitialFragment() {
        return MyBenefitsFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_benefits;
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_BENEFITS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which Android requires before further activity setup.
        loadFragmentIfAbsent(R.id.fragment_container);
    }
}
