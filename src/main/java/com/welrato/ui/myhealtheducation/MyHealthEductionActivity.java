/*
 * Hosts MyHealthEductionFragment under the navigation menu and keeps the menu in step with its
 * tabs. start builds the Intent through Henson with pageNumber and a navigation item. The
 * pageNumber field, filled from that extra by the extra injector, decides the fragment's first
 * tab. Tab changes come back through onNavigationItemSelected2, and navigateToPage moves the pager
 * from outside.
 */
package com.welrato.ui.myhealtheducation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;

public class MyHealthEductionActivity extends NavigationMenuBaseActivity implements NavigationMenuBaseFragment.NavigationItemListener{

    int pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragmentIfAbsent(R.id.fragment_container);
    }

    @Override
    protected Fragment createInitialFragment() {
        return MyHealthEductionFragment.newInstance(pageNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_health_eduction;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        // There is no fixed menu entry; the highlighted entry follows the selected tab instead.
        return null;
    }

    private static Intent createIntent(Context context, NavigationItemEnum navigationItem, int pageNumber) {
        return Henson.with(context).myHealthEductionActivity().pageNumber(pageNumber).withNavigationItem(navigationItem).build();
    }

    public static void start(Context context, NavigationItemEnum navigationItem, int pageNumber) {
        context.startActivity(createIntent(context, navigationItem, pageNumber));
    }

    public void navigateToPage(NavigationItemEnum item, int pageNumber) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns silently when the container is empty or holds another fragment type.
        if (fragment == null) return;
        if (!(fragment instanceof MyHealthEductionFragment)) return;

        navigationMenuView.selectItem(item);
        ((MyHealthEductionFragment)fragment).selectPage(pageNumber);
    }

    @Override
    public void onNavigationItemSelected2(NavigationItemEnum navigationItem) {
        navigationMenuView.selectItem(navigationItem);
        // Called from the fragment's onPageSelected; it highlights the entry, then runs the base
        // handling for it.
        onNavigationItemSelected(navigationItem);
    }
}
