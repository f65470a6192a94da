/*
 * Screen that hosts TalsaZoIOFragment under the navigation menu, marked as the
 * CONFIDENTIAL_COMMUNICATION item with navigation enabled and using activity_ccr_landing. After
 * super.onCreate, it places the fragment in fragment_container unless one is already there.
 */
package com.welrato.ui.confidentialcommunication;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.utils.ActivityUtils;

public class TalsaZoIOActivity extends NavigationMenuBaseActivity
{
    @Override
    protected NavigationItemEnum getNavigationItem()
    {
        return NavigationItemEnum.CONFIDENTIAL_COMMUNICATION;
    }

    @Override
    protected boolean isNavigationEnabled()
    {
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_ccr_landing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        initFragment();
    }

    private void initFragment()
    {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        TalsaZoIOFragment melsatoFragment = (TalsaZoIOFragment) supportFragmentManager.findFragmentById(R.id.fragment_container);

        // After a configuration change or restore, the FragmentManager re-creates the fragment and
        // it is found here, so adding another one would put a second copy in the same container.
        if (melsatoFragment == null)
        {
            melsatoFragment = TalsaZoIOFragment.newInstance();

            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                melsatoFragment,
                R.id.fragment_container
            );
        }
    }

    public static void start(Context context)
    {
        // No selectedNavigationItem is set on the builder, so the Intent carries no extras from
        // it.
        context.startActivity(Henson.with(context).gotoTalsaZoIOActivity().build());
    }
}
