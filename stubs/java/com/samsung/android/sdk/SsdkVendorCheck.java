// Stand-in for the Samsung SDK's SsdkVendorCheck (Samsung Pass SDK, no registry serves it): tells
// whether the device is made by Samsung. Only what the app calls.
package com.samsung.android.sdk;

import android.os.Build;

public final class SsdkVendorCheck {

    private SsdkVendorCheck() {
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
