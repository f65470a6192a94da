// Stand-in for the Samsung Pass SDK's SpassInvalidStateException (no registry serves the SDK):
// thrown when identification cannot start in the current state. Only what the app calls.
package com.samsung.android.sdk.pass;

public class SpassInvalidStateException extends IllegalStateException {

    /** Identification is already running. */
    public static final int STATUS_OPERATION_DENIED = 1;

    private final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
