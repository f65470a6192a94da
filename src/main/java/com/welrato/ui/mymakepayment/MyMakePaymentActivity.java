/*
 * Hosts the make-payment screen inside the navigation-menu base activity. It turns navigation on,
 * marks MY_MAKEPAYMENT as its menu item, supplies the activity_my_makepayment layout, and gives a
 * new MyMakePaymentFragment as the initial fragment that onCreate asks to load into
 * R.id.fragment_container.
 */
package com.welrato.ui.mymakepayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;

public class MyMakePaymentActivity extends NavigationMenuBaseActivity {

    /**
     * Starts the screen with an explicit intent that carries no extras, so the activity needs no
     * launch arguments.
     */
    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, MyMakePaymentActivity.class);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_MAKEPAYMENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_makepayment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragmentIfAbsent(R.id.fragment_container);
    }

    @Override
    protected Fragment createInitialFragment() {
        return MyMakePaymentFragment.newInstance();
    }

}
