/*
 * Static helpers that add a fragment in a single transaction and check Google Play services,
 * offering the user a fix dialog when the problem can be resolved.
 */
package com.welrato.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.util.Preconditions;

import com.google.android.gms.common.GoogleApiAvailability;

public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        // commit schedules the transaction, so the fragment is not yet added when this returns.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        // A null activity skips the check and reports available.
        if (activity != null) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
            // Any non-zero status counts as unavailable, whether or not a dialog is shown.
            if (status != 0) {
                if (googleApiAvailability.isUserResolvableError(status)) {
                    // The third argument is the request code that the dialog's result comes back
                    // with.
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
                return false;
            }
        }
        return true;
    }
}
