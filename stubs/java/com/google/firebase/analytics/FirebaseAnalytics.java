// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry serves
// here: one instance per process that keeps the user properties and writes each event to the log.
// Only what the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only writes the event and the current user properties to the device log, unlike Firebase
     * Analytics, which records the event for upload to the project.
     */
    public synchronized void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " " + params + " user " + userProperties);
    }

    /** A null value removes the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
    }
}
