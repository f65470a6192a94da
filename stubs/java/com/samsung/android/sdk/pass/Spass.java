// Stand-in for the Samsung Pass SDK's Spass (no registry serves the SDK). Samsung's fingerprint
// reader is reached here through the platform's FingerprintManager, so a feature is enabled when
// the device is a Samsung with fingerprint hardware. Only what the app calls.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;

public class Spass {

    public static final int DEVICE_FINGERPRINT = 0;

    private Context context;

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!SsdkVendorCheck.isSamsungDevice()) {
            throw new SsdkUnsupportedException("This is not a Samsung device.",
                    SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
        this.context = context;
    }

    public boolean isFeatureEnabled(int type) {
        if (context == null) {
            throw new IllegalStateException("initialize() has not been called");
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return type == DEVICE_FINGERPRINT && manager != null && manager.isHardwareDetected();
    }

    public String getVersionName() {
        return "1.2.2";
    }
}
