/*
 * Screen that hosts MyCorrFragment inside the navigation-menu base activity. start launches it
 * with an explicit intent, and the layout and navigation hooks configure the base class. onCreate
 * then asks the base class to place the fragment returned by createInitialFragment into
 * fragment_container.
 */
package com.welrato.ui.MyCorr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;

public class MyCorrActivity extends NavigationMenuBaseActivity {
    private static Intent createIntent(Context context) {
        return new Intent(context, MyCorrActivity.class);
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_corr;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_COSTCALC;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragmentIfAbsent(R.id.fragment_container);
    }

    @Override
    protected Fragment createInitialFragment() {
        return MyCorrFragment.newInstance();
    }
}
