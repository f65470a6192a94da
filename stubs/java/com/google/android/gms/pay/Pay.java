package com.google.android.gms.pay;

import android.content.Context;

/**
 * Stand-in for Google Pay's entry point (play-services-pay is not served). Only getClient, which
 * the ID card screen calls.
 */
public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient(context);
    }
}
