/*
 * Hosts one HelpFragment in R.id.fragment_container inside the navigation-menu base activity and
 * marks HELP as the current menu item. Other screens open it through start(), which builds its
 * Intent through Henson without setting any extra.
 */
package com.welrato.ui.iehphelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.ActivityUtils;

public class HelpActivity extends NavigationMenuBaseActivity {

   @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHelpFragment();
    }

    /**
     * Reuses a fragment that the fragment manager has already restored into the container, for
     * example after rotation, so recreating the activity never stacks a second HelpFragment.
     */
    private void addHelpFragment() {
        HelpFragment helpFragment =
                (HelpFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (helpFragment == null) {
            helpFragment = new HelpFragment();

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), helpFragment, R.id.fragment_container);
        }
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);

        context.startActivity(intent);
    }

    private static Intent createIntent(Context context) {
        return Henson.with(context).gotoHelpActivity().build();

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.fragment_container, because addHelpFragment looks up that
        // id and adds the fragment into it.
        return R.layout.activity_help;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.HELP;
    }
}
