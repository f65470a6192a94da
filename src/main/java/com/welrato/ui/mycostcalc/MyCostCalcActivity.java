/*
 * Hosts the cost-calculator screen inside the navigation-menu shell. The three overrides give
 * NavigationMenuBaseActivity its settings: navigation is enabled, MY_COSTCALC is the menu item,
 * and activity_ccr_landing is the layout. onCreate then places a MyCostCalcFragment into
 * fragment_container. The static start method does not open this activity; it builds an intent for
 * WebViewLinkActivity with a fixed title and login address and starts that instead.
 */
package com.welrato.ui.mycostcalc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.utils.ActivityUtils;

public class MyCostCalcActivity extends NavigationMenuBaseActivity {

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected NavigationItemEnum getNavigationItem() {
        return NavigationItemEnum.MY_COSTCALC;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccr_landing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have set the layout that holds
        // fragment_container.
        initFragment();
    }

    private void initFragment() {
        MyCostCalcFragment fragment = (MyCostCalcFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // A null result means a fresh start. After a configuration change the fragment manager
        // restores the old fragment, and adding another one would put two copies in the container.
        if (fragment == null) {
            fragment = MyCostCalcFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager() , fragment, R.id.fragment_container);
        }
    }

    /**
     * Both the title and the login address are fixed here; nothing from the caller goes into the
     * intent except the context.
     */
    private static Intent buildLoginIntent(Context context) {
        String title = "HealthTrio Login";
        String url = "https://auth.example/identityproviderstaging/saml2federation/initiate"+
                "?clientid=urn:federation:CLIENT_ID"+
                "&relayState=https://beta.healthtrioconnect.com/sso/PORTAL_ID/Shibboleth.sso/SAML2/POST";
        return WebViewLinkActivity.createTitledIntent(context.getApplicationContext(), title, url);
    }


    /**
     * Opens the login page in a web view.
     */
    public static void start(Context context) {
        context.startActivity(buildLoginIntent(context));
    }

}
