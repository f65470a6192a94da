/*
 * Activity that hosts the correspondence dialog fragment under the navigation menu base activity.
 * createInitialFragment reads the stored login response from SessionManager and passes its
 * userName as the fragment's username argument. onCreate hands the container id to
 * loadFragmentIfAbsent, and start is the entry point for opening the screen.
 */
package com.welrato.ui.mycorrespondence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.models.NavigationItemEnum;

import session.SessionManager;

public class correspondenceActivity extends NavigationMenuBaseActivity {

    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, correspondenceActivity.class);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected Fragment createInitialFragment() {

        // Precondition: the session must hold a login response, because user is dereferenced
        // without a null check.
        ResponseLogin user = SessionManager.getInstance().getLoginResponse();
        return correspondenceDialogFragment.newInstance(user.userName);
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

}
