/*
 * Holds two remote-config fetch settings as long values: a fetch timeout, and a minimum interval
 * between fetches in seconds. A caller creates a Builder, optionally sets the interval, then calls
 * build, which hands the Builder to the private constructor. The resulting object exposes the two
 * values through getters only.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Immutable once built. The only way in is through Builder, and the private constructor copies
 * both values once.
 */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public static class Builder {
        /**
         * The default timeout is 60. The Builder has no setter that changes it.
         */
        private long fetchTimeout = 60;
        /**
         * This default from ConfigFetchHandler stays until setMinimumFetchIntervalInSeconds is called.
         */
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Each call makes a new settings object from the Builder's current values. Because both
         * values are primitives copied in the constructor, later setter calls on the same Builder
         * never change an object already built.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

        /**
         * Zero and positive values are accepted. A negative value such as -5 throws with "... -5
         * is an invalid argument" and keeps the previous interval.
         */
        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalSec) {
            if (minimumFetchIntervalSec >= 0) {
                this.minimumFetchInterval = minimumFetchIntervalSec;
                return this;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Minimum interval between fetches has to be a non-negative number. ");
            sb.append(minimumFetchIntervalSec);
            sb.append(" is an invalid argument");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }
}
