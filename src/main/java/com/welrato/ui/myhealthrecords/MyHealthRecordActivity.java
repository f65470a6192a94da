package com.welrato.ui.myhealthrecords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;

import session.SessionManager;

/**
 * Hosts MyHealthRecordFragment and passes navigation choices from it on to the navigation menu.
 */
public class MyHealthRecordActivity
        extends NavigationMenuBaseActivity implements NavigationMenuBaseFragment.NavigationItemListener {

    /**
     * Set from the required "pageNumber" extra; addInitialFragment hands it to the first fragment.
     */
    int pageNumber;

    public static void start(Context context, NavigationItemEnum navigationItem, int pageNumber) {
        context.startActivity(buildIntent(context, navigationItem, pageNumber));
    }

    private static Intent buildIntent(Context context, NavigationItemEnum navigationItem, int pageNumber) {
        return Henson.with(context)
                     .gotoMyHealthRecordActivity()
                     .pageNumber(pageNumber)
                     .selectedNavigationItem(navigationItem)
                     .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addInitialFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_health_record;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return null;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }


    private void addInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Only on a fresh start. After recreation the restored fragment is already in the
        // container, and adding another would stack a duplicate.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            MyHealthRecordFragment fragment = MyHealthRecordFragment.newInstance(pageNumber);

            setTitleForPage(pageNumber);
            replaceFragment(fragment, false);
        }
    }

    /**
     * Does nothing if the container is empty or holds another fragment type, so callers need no
     * checks of their own.
     */
    public void showPage(NavigationItemEnum item, int page) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (null == fragment) {
            return;
        }

        if (!(fragment instanceof MyHealthRecordFragment)) {
            return;
        }

        // Menu selection, recorded screen name and pager page are changed together so they stay in
        // step.
        navigationMenuView.setSelectedItem(item);
        setTitleForPage(page);
        ((MyHealthRecordFragment) fragment).selectPage(page);
    }

    @Override
    public void onNavigationItemSelected2(NavigationItemEnum navigationItem) {
        navigationMenuView.setSelectedItem(navigationItem);
        onNavigationItemSelected(navigationItem);
    }

    /**
     * No title is set here. The page index is mapped to a screen name, which is recorded in the
     * session while the user has not yet rated. Indices outside 0 to 4 record nothing.
     */
    private void setTitleForPage(int pageNumber) {
        String pageName = null;
        // Page index to screen name
        switch (pageNumber) {
            case 3:
                pageName = "Lab Results";
                break;
            case 2:
                pageName = "Immunization Records";
                break;
            case 0:
                pageName = "Pharmacy Benefits";
                break;
            case 1:
                pageName = "Medical Claims";
                break;
            case 4:
                pageName = "Authorizations";
                break;
        }

        // pageName stays null for indices outside 0 to 4.
        if (!SessionManager.getInstance().hasUserRated() && pageName != null) {
            SessionManager.getInstance().addMyHealthRecScreen(pageName);
        }
    }


}
