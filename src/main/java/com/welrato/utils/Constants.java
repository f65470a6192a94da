/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package com.welrato.utils;

/**
 * Fixed values shared by the screens.
 */
public final class Constants {

    /** The store page of an app, opened with its package name appended (when no market app handles market://). */
    public static final String GOOGLE_PLAY_BASE_URL = "https://play.google.com/store/apps/details?id=";

    private Constants() {
    }
}
