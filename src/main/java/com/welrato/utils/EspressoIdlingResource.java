package com.welrato.utils;

import n0.a_2;

/**
 * One shared counter for the whole process; every increment needs a matching decrement for it to
 * return to idle.
 */
public class EspressoIdlingResource {
    private static final String RESOURCE = "GLOBAL";
    private static SimpleCountingIdlingResource mCountingIdlingResource = new SimpleCountingIdlingResource(RESOURCE);

    public static void increment() {
        mCountingIdlingResource.increment();
    }

    public static void decrement() {
        mCountingIdlingResource.decrement();
    }

    public static a_2 getIdlingResource() {
        return mCountingIdlingResource;
    }
}
