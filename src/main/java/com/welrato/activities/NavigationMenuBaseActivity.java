/*
 * Base for screens that sit inside a navigation drawer. onCreate inflates a shared shell, places
 * the subclass's layout into its main content frame, binds the views and restores the selected
 * item; onPostCreate then highlights that item in the menu. onStart shows the user's name,
 * fetching demographics when the session holds none, and onStop cancels that request. Drawer
 * selections close the drawer shortly afterwards and go through navigateTo. navigateTo launches or
 * switches to the matching screen, and finishes this one when the subclass enables navigation.
 */
package com.welrato.activities;

import app.survey.helpers.DialogUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.base.BaseActivity;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.home.HomeFragment;
import com.welrato.ui.iehphelp.HelpActivity;
import com.welrato.ui.login.loginlanding.LoginLandingActivity;
import com.welrato.ui.myhealtheducation.MyHealthEductionActivity;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity;
import com.welrato.ui.settings.SettingsActivity;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.views.NavigationMenuView;

import com.f2prateek.dart.Dart;

import session.SessionManager;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class NavigationMenuBaseActivity extends BaseActivity implements NavigationMenuBaseFragment.NavigationMenuHost,
        HomeFragment.NotificationCountListener, NavigationMenuView.NavigationDrawerCallbacks {

    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Bind(R.id.navigation_drawer_view)
    public NavigationMenuView navigationMenuView;

    /**
     * Set from the "selectedNavigationItem" extra when present, otherwise from getNavigationItem
     * in onCreate.
     */
    protected NavigationItemEnum selectedNavigationItem;

    /**
     * Kept so that onStop can cancel a demographics request that is still in flight.
     */
    private Call<ResponseDemographic> demographicCall;

    @Override
    public void setNotificationCount(int count) {
        navigationMenuView.updateSelection(count);
    }

    protected abstract int getLayoutId();

    protected abstract NavigationItemEnum getNavigationItem();

    protected abstract boolean isNavigationEnabled();

    public void refreshItems() {
        if(!isFinishing()) {
            navigationMenuView.refreshItems();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_menu_base);
        ViewGroup contentFrame = findViewById(R.id.main_content);
        // The subclass layout is inflated into the shell before binding, so ButterKnife finds the
        // shell's views and the subclass's own views in one pass.
        getLayoutInflater().inflate(getLayoutId(), contentFrame);
        ButterKnife.bind(this);
        // Injection runs before the fallback below, so an item passed in the intent takes
        // precedence over the subclass default.
        Dart.inject(this);

        if (selectedNavigationItem == null) {
            selectedNavigationItem = getNavigationItem();
        }

        if (navigationMenuView != null) {
            navigationMenuView.setNavigationDrawerViewCallbacks(this);
        }

        ResponseLogin responseLogin = SessionManager.getInstance().getLogin();
        if(responseLogin != null) {
            if(responseLogin.isMediCal != null) {
                Log.d("Debug", "isMediCal " + responseLogin.isMediCal);
            }
            if(responseLogin.isCCREnabled != null) {
                Log.d("Debug", "isCCREnabled " + responseLogin.isCCREnabled);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (selectedNavigationItem != null) {
            // onPostCreate runs after onCreate has fully finished, including any subclass
            // override, so the menu selects an item only once the screen is fully set up.
            navigationMenuView.selectItem(selectedNavigationItem);
        }
    }

    private void loadUsername() {
        String userName = SessionManager.getInstance().getUsername();
        // A cached name is shown at once. Only an empty name triggers the network call, and a
        // successful call caches the name so that later starts skip the request.
        if (TextUtils.isEmpty(userName)) {
            demographicCall = ApiClient.getInstance().getService().getDemographics();
            demographicCall.enqueue(new GetDemographicCallbacks());
        } else {
            navigationMenuView.setUsername(userName);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadUsername();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isExecuted becomes true once enqueue has run, so a call that was never started is left
        // alone.
        if (demographicCall != null && demographicCall.isExecuted()) {
            demographicCall.cancel();
        }
    }

    @Override
    public void openDrawer() {
        mDrawerLayout.openDrawer(navigationMenuView);
    }

    public boolean closeDrawer() {
        // Returns whether the drawer was open and has now been closed, which lets a caller tell
        // whether a back press was consumed.
        boolean isDrawerOpen = mDrawerLayout.isDrawerOpen(navigationMenuView);
        if (isDrawerOpen) {
            mDrawerLayout.closeDrawer(navigationMenuView);
            return true;
        }
        return false;
    }

    @Override
    public void onArrowClick() {
        mDrawerLayout.closeDrawer(navigationMenuView);
    }

    @Override
    public void onSignedOut() {
        LoginLandingActivity.start(this);
        finish();
    }

    @Override
    public void onNavigationItemSelected(final NavigationItemEnum selectedItem) {
        if (selectedItem == null) {
            return;
        }

        // The drawer close is posted to run 100 ms later while navigateTo runs immediately, so the
        // launch starts before the drawer begins closing.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDrawerLayout.closeDrawer(navigationMenuView);
            }
        }, 100);
        navigateTo(selectedItem);
    }

    protected void navigateTo(NavigationItemEnum selectedItem) {
        try {
            Class classToLaunch = selectedItem.getClassToLaunch();
            // The home item launches nothing, but it still reaches the finish check below.
            if (classToLaunch.equals(HomeActivity.class)) {
                // Nothing to launch for the home item
            } else if (classToLaunch.equals(MyHealthRecordActivity.class)) {
                int tabNumber = selectedItem.getTabIndex();
                // When this activity is already the target, it switches tab in place and returns
                // before the finish check, so the current screen stays open.
                if (this instanceof MyHealthRecordActivity) {
                    ((MyHealthRecordActivity) this).showPage(selectedItem, tabNumber);
                    return;
                } else {
                    MyHealthRecordActivity.start(this, selectedItem, tabNumber);
                }
            } else if (classToLaunch.equals(MyHealthEductionActivity.class)) {
                int tabNumber = selectedItem.getTabIndex();
                if (this instanceof MyHealthEductionActivity) {
                    ((MyHealthEductionActivity) this).navigateToPage(selectedItem, tabNumber);
                    return;
                } else {
                    MyHealthEductionActivity.start(this, selectedItem, tabNumber);
                }
            } else if (classToLaunch.equals(HelpActivity.class)) {
                // Selecting the Help or Settings screen while already on it returns without
                // relaunching or finishing.
                if (this instanceof HelpActivity) return;
                HelpActivity.start(this);
            } else if (classToLaunch.equals(SettingsActivity.class)) {
                if (this instanceof SettingsActivity) return;
                SettingsActivity.start(this);
            } else if (classToLaunch.equals(WebViewLinkActivity.class)) {
                startActivity(WebViewLinkActivity.createIntent(this, selectedItem));
            } else {
                // Other screens are opened through their static start(Context) method
                Method method = classToLaunch.getDeclaredMethod("start", Context.class);
                // getDeclaredMethod needs a static start method declared on that class with
                // exactly one Context parameter, and invoke passes null as the receiver. A missing
                // method or a thrown exception is printed and swallowed, which leaves this screen
                // open.
                method.invoke(null, this);
            }
            // Subclasses that return true are finished after the launch, so drawer navigation
            // replaces the current screen instead of stacking a new one on top.
            if (isNavigationEnabled()) {
                finish();
            }
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private class GetDemographicCallbacks extends ApiCallback<ResponseDemographic> {

        @Override
        protected void onFailure(Throwable t, String errorMessage, int responseCode) {

            // On failure the progress indicator is hidden and a toast shows the error message
            // together with the response code.
            hideProgress();

            DialogUtils.showPrefixedLongToast(NavigationMenuBaseActivity.this, errorMessage, responseCode);
        }

        @Override
        protected void onSuccess(Response<ResponseDemographic> response) {
            ResponseDemographic responseDemographic = response.body();
            if (responseDemographic != null) {
                // The first and last names are trimmed separately and joined by a single space;
                // for example, " X " and "Y  " become "X Y".
                String userName = responseDemographic.getFirstName().trim() + " " + responseDemographic.getLastName().trim();
                // Both the name and the full demographic response are stored in the session, so
                // the next loadUsername call skips the network request.
                SessionManager.getInstance().setUsername(userName);
                SessionManager.getInstance().setDemographic(responseDemographic);

                if (navigationMenuView != null) {
                    navigationMenuView.setUsername(userName);
                }
            }
        }

    }

}
