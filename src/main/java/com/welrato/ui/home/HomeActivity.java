/*
 * Home screen activity for the HOME navigation item, with navigation disabled and HomeFragment as
 * its first fragment in fragment_container. Back hands off to closeDrawer first and otherwise asks
 * before finishing. Menu selections go through navigateTo, and result 103 for request 102 logs
 * out. On creation, a WebViewDialogFragment string extra sends the user straight to
 * MY_INFORMATION. Destroying the activity cancels the session refresh alarm.
 */
package com.welrato.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.Session;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class HomeActivity extends NavigationMenuBaseActivity implements NavigationMenuBaseFragment.NavigationItemListener
{

    public static String lastTitle;

    @Override
    protected NavigationItemEnum getNavigationItem()
    {
        return NavigationItemEnum.HOME;
    }

    @Override
    public boolean isNavigationEnabled()
    {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match. Any other result goes only to the base class.
        if(requestCode == 102 && resultCode == 103)
        {
            logout();
        }
    }

    @Override
    protected Fragment createInitialFragment()
    {
        return HomeFragment.newInstance();
    }

    @Override
    public void onBackPressed()
    {
        // closeDrawer gets the first chance. The exit dialog appears only when it returns
        // false.
        if(!closeDrawer())
        {
            showExitDialog();
        }
    }

    private void showExitDialog()
    {
        // Yes dismisses the dialog and finishes this activity. Cancel only dismisses the dialog
        // and leaves the screen as it was.
        new MaterialDialog.Builder(this)
            .title(R.string.exit_app)
            .content(R.string.do_you_want_to_exit)
            .positiveText(R.string.yes)
            .onPositive((dialog, which) -> onExitConfirmed(dialog, which))
            .negativeText(R.string.cancel)
            .onNegative(HomeActivity::dismissDialog)
            .show();
    }

    private void onExitConfirmed(MaterialDialog dialog, DialogAction which)
    {
        dialog.dismiss();
        finish();
    }

    private static void dismissDialog(MaterialDialog dialog, DialogAction which)
    {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        loadFragmentIfAbsent(R.id.fragment_container);

        Bundle bundle = getIntent().getExtras();
        // The extra only has to be present as a String. Its value is not read any further.
        if(bundle != null && bundle.getString("WebViewDialogFragment") != null)
        {
            onNavigationItemSelected(NavigationItemEnum.MY_INFORMATION);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_home;
    }

    public static void startNewTask(Context context)
    {
        final Intent intent = Henson.with(context).gotoHomeActivity().build();
        // NEW_TASK together with CLEAR_TASK removes every activity in the task and makes
        // HomeActivity its new root, while start() just pushes it onto the current task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context)
    {
        context.startActivity(Henson.with(context).gotoHomeActivity().build());
    }

    @Override
    public void onNavigationItemSelected2(NavigationItemEnum selectedItem)
    {
        navigateTo(selectedItem);
    }

    @Override protected void onDestroy() {
        // The alarm is cancelled before super.onDestroy(), through the application context,
        // because this activity is being torn down.
        Session.cancelRefreshAlarm(getApplicationContext());
        super.onDestroy();
    }
}
