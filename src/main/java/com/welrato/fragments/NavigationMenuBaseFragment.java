/*
 * Base for fragments with a menu button that opens the host's navigation drawer. onAttach stores
 * the attaching context as the NavigationMenuHost, and onMenuClicked forwards to it. A tap handled
 * before attach would find host null.
 */
package com.welrato.fragments;

import android.content.Context;

import butterknife.OnClick;

import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.base.BaseFragment;

public abstract class NavigationMenuBaseFragment extends BaseFragment {

    //region Variables

    private NavigationMenuHost host;

    //endregion

    //region Accessible methods

    @OnClick(R.id.menu)
    public void onMenuClicked(){
        host.openDrawer();
    }

    //endregion

    //region View Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null context skips the check and leaves host unset. A non-null context that is not a
        // NavigationMenuHost fails the attach.
        if (context != null) {
            if (context instanceof NavigationMenuHost) {
                host = (NavigationMenuHost) context;
            } else {
                throw new IllegalStateException("The hosting activity should implement NavigationMenuBaseActivityIF");
            }
        }
    }

    //endregion

    //region Interfaces

    public interface NavigationItemListener {
        /**
         * MyHealthRecordFragment calls this on each page change with the matching navigation item.
         */
        void onNavigationItemSelected2(NavigationItemEnum menuItem);
    }
    public interface NavigationMenuHost {
        void openDrawer();
    }

    //endregion
}
