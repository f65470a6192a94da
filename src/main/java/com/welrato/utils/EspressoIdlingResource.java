/*
 * A single process-wide counting idling resource: call increment before async work and decrement
 * after it, and Espresso waits while the count is above zero.
 */
package com.welrato.utils;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

public class EspressoIdlingResource {
    private static final String RESOURCE = "GLOBAL";
    private static CountingIdlingResource mCountingIdlingResource = new CountingIdlingResource(RESOURCE);

    public static void increment() {
        mCountingIdlingResource.increment();
    }

    /**
     * Each decrement must pair with an earlier increment, because the counter refuses to go below
     * zero.
     */
    public static void decrement() {
        mCountingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return mCountingIdlingResource;
    }
}
