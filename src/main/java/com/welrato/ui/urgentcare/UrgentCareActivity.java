/*
 * Hosts the urgent-care map screen: onCreate sets the layout, adds a MapSearchUrgentCareFragment
 * without a title bar, and wires the back arrow to finish the activity.
 */
package com.welrato.ui.urgentcare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.base.BaseActivity;
import com.welrato.utils.ActivityUtils;

public class UrgentCareActivity extends BaseActivity implements View.OnClickListener, NavigationMenuBaseFragment.NavigationMenuHost {

    private void setupBackArrow() {
        final ImageView backArrow = findViewById(R.id.back_arrow);
        backArrow.setOnClickListener(this);
    }

    /**
     * Left empty, so a drawer request from the fragment has no effect on this screen.
     */
    @Override
    public void openDrawer() {

    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view given this listener, so any click here closes the
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_urgent_care);

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation and only when Google Play Services are available.
        if (savedInstanceState == null) {
            // Check if Google Play Services are available and replace with MapSearchUrgentCareFragment
            if (ActivityUtils.isGooglePlayServicesAvailable(this)) {
                replaceFragment(MapSearchUrgentCareFragment.newInstance(false), false);
            }
        }

        setupBackArrow();
    }


}
