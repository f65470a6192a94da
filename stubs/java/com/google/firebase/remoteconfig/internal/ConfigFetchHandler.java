// Stand-in for Firebase Remote Config's ConfigFetchHandler, which no registry serves here: only the
// default minimum fetch interval the app's settings copy reads.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;
}
