package com.welrato.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c5.a_2;

import v1.i_2;

public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        a_2.b(fragmentManager);
        a_2.b(fragment);
        fragmentManager.p().b(frameId, fragment).i();
    }

    /**
     * A null activity yields true. Any nonzero status yields false, whether or not a dialog is
     * shown.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        if (activity != null) {
            i_2 googleApiAvailability = i_2.n();
            int status = googleApiAvailability.g(activity);
            if (status != 0) {
                if (googleApiAvailability.j(status)) {
                    googleApiAvailability.k(activity, status, 2404).show();
                }
                return false;
            }
        }
        return true;
    }
}
