// Stand-in for the Samsung Pass SDK's SpassFingerprint (no registry serves the SDK): identifies the
// user by fingerprint through the platform's FingerprintManager and reports to an IdentifyListener.
// Only what the app calls.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class SpassFingerprint {

    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;

    private final FingerprintManager manager;
    private CancellationSignal identifying;

    public SpassFingerprint(Context context) {
        manager = context.getSystemService(FingerprintManager.class);
    }

    public boolean hasRegisteredFinger() {
        if (manager == null) {
            throw new UnsupportedOperationException("Fingerprint is not supported on this device");
        }
        return manager.hasEnrolledFingerprints();
    }

    public void startIdentify(final IdentifyListener listener) {
        if (identifying != null) {
            throw new SpassInvalidStateException("Identify request is denied because a previous request is still in progress.",
                    SpassInvalidStateException.STATUS_OPERATION_DENIED);
        }
        if (manager == null) {
            throw new UnsupportedOperationException("Fingerprint is not supported on this device");
        }
        identifying = new CancellationSignal();
        listener.onReady();
        // A finger that does not match calls onAuthenticationFailed, not overridden here, so the
        // listener hears nothing and identification goes on, unlike Samsung Pass, which reports a
        // failed match to onFinished; every error here, a cancel included, gives
        // STATUS_AUTHENTIFICATION_FAILED.
        manager.authenticate(null, identifying, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish(listener, STATUS_AUTHENTIFICATION_SUCCESS);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                finish(listener, STATUS_AUTHENTIFICATION_FAILED);
            }
        }, null);
        listener.onStarted();
    }

    private void finish(IdentifyListener listener, int status) {
        identifying = null;
        listener.onFinished(status);
        listener.onCompleted();
    }

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }
}
