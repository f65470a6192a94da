// Stand-in for the Samsung SDK's SsdkUnsupportedException (Samsung Pass SDK, no registry serves it):
// thrown when the device or its vendor does not support the SDK. Only what the app calls.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {

    public static final int VENDOR_NOT_SUPPORTED = 0;
    public static final int DEVICE_NOT_SUPPORTED = 1;

    private final int type;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
