// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services base). The real
// class asks the Google Play services app, which no machine here has, so this one stands for an
// installed, current Play services: every check answers SUCCESS. Only what the app calls.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {

    /** ConnectionResult.SUCCESS */
    public static final int SUCCESS = 0;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }

    /** Play services stands installed and current here, so no status needs the user to act. */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /** A dialog telling the user Play services reported the given status. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (status " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
