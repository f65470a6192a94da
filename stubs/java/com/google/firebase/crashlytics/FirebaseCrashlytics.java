// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// serves here: keeps the user id and writes log lines to the device log. Only what the app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    /**
     * Only writes to the device log; Crashlytics keeps lines for crash reports.
     */
    public void log(String message) {
        Log.i(TAG, "[" + userId + "] " + message);
    }
}
