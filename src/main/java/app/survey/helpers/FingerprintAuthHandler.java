/*
 * Drives one fingerprint prompt. authenticate starts a platform FingerprintManager scan, and this
 * object receives its callbacks, updates an icon and hint text, then reports the outcome to
 * FingerprintCallbacks after a short delay. The first platform error switches to the Spass SDK,
 * whose identify listener feeds back into the same success and error handlers. The started flag
 * marks that switch, so later errors are shown and reported as failure instead of retried. Error
 * and help messages revert to the default hint after 1600 ms.
 */
package app.survey.helpers;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    private final FingerprintManager fingerprintManager;
    private final ImageView imageView;
    private final TextView textView;
    private CancellationSignal cancellationSignal;
    private final FingerprintCallbacks callbacks;
    /**
     * Set by cancelAuthentication and cleared by authenticate. It is only consulted once started
     * is true, and while set it suppresses the error display and the failure callback.
     */
    private boolean cancelled;
    private Context context;
    private Spass spass;
    private SpassFingerprint spassFingerprint;
    /**
     * False until startSpass runs and never reset afterwards, so the Spass fallback is attempted
     * at most once per handler.
     */
    private boolean started;

    public FingerprintAuthHandler(FingerprintManager fingerprintManager,
                                  ImageView imageView,
                                  TextView textView,
                                  FingerprintCallbacks callbacks,
                                  Context context) {
        this.fingerprintManager = fingerprintManager;
        this.imageView = imageView;
        this.textView = textView;
        this.callbacks = callbacks;
        this.context = context;
        this.started = false;
    }

    /**
     * Restores the default hint colour, text and icon. showError posts it, and success removes it
     * so a pending reset cannot overwrite the success state.
     */
    private Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            textView.setTextColor(textView.getResources().getColor(R.color.fp_hint_color, null));
            textView.setText(textView.getResources().getString(R.string.fingerprint_hint));
            imageView.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    private void logDebug(String message){
        Log.d(getClass().getCanonicalName(), message);
    }

    private void showError(CharSequence error) {
        imageView.setImageResource(R.drawable.ic_fingerprint_error);
        textView.setText(error);
        textView.setTextColor(textView.getResources().getColor(R.color.fp_warning_color, null));
        // Removing any pending reset first means rapid successive errors restart the 1600 ms timer
        // instead of stacking several resets.
        textView.removeCallbacks(resetHintRunnable);
        textView.postDelayed(resetHintRunnable, 1600);
    }

    // Falls back to the Samsung Pass SDK when the platform fingerprint API reports an error.
    private void startSpass(){
        // Set before anything can fail, so an error later reported by the identify listener takes
        // the display-and-fail path instead of coming back here.
        started = true;
        spass = new Spass();
        String error = "Fingerprint Service is not supported in the device";
        try {
            spass.initialize(context);
            boolean isFeatureEnabled_fingerprint = spass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);
            if (isFeatureEnabled_fingerprint) {
                spassFingerprint = new SpassFingerprint(context);
                logDebug("Fingerprint Service is supported in the device.");
                logDebug("SDK version : " + spass.getVersionName());
                spassFingerprint.startIdentify(identifyListener);
                return;
            } else {
                logDebug("Fingerprint Service is not supported in the device.");
                return;
            }
        } catch (SsdkUnsupportedException e) {
            error = "Exception: " + e;
        } catch (UnsupportedOperationException e) {
        } catch (SpassInvalidStateException ise) {
            // Only type 1 shows the toast, but every invalid-state case reports failure
            // immediately.
            if (ise.getType() == 1) {
                Toast.makeText(context, IEHPApplication.getStringFrom(R.string.fingerprint_spass_fail),
                        Toast.LENGTH_SHORT).show();
            }
            callbacks.onFingerprintFailure();
            return;
        }

        // Reached only after SsdkUnsupportedException or UnsupportedOperationException. Both cases
        // just log, and no failure callback is made.
        logDebug(error);
    }


    private SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {
        @Override
        public void onFinished(int eventStatus) {
            // Both outcomes reuse the platform handlers. Success passes a null result, which
            // onAuthenticationSucceeded never reads, and any other status goes through
            // onAuthenticationError with started already true.
            if (eventStatus == SpassFingerprint.STATUS_AUTHENTIFICATION_SUCCESS) {
                onAuthenticationSucceeded(null);
            } else {
                onAuthenticationError(0, " Authentification Fail");
            }
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onCompleted() {
        }
    };


    /**
     * Each call creates a fresh CancellationSignal and clears cancelled, so the handler can be
     * restarted after cancelAuthentication. The platform then calls back into this object.
     */
    public void authenticate(FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        imageView.setImageResource(R.drawable.ic_fp_40px);
    }

    /**
     * Does nothing when no scan is running. The signal is dropped after cancel, so a second call
     * is also a no-op.
     */
    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // The first error while still on the platform scanner is not shown. It starts the Spass
        // fallback instead.
        if (started) {
            if (!cancelled) {
                showError(errString);
                // Failure is reported after 1600 ms, the same delay as the hint reset, so the
                // error stays visible until then.
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callbacks.onFingerprintFailure();
                    }
                }, 1600);
            }
        }else{
            startSpass();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help events and unrecognised fingers only update the display. The scan keeps running and
        // no callback is made.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(imageView.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels any pending hint reset so the success icon and text stay on screen until
        // onFingerprintSuccess runs 1300 ms later.
        textView.removeCallbacks(resetHintRunnable);
        imageView.setImageResource(R.drawable.ic_fingerprint_success);
        textView.setTextColor(textView.getResources().getColor(R.color.fp_success_color, null));
        textView.setText(textView.getResources().getString(R.string.fingerprint_success));
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callbacks.onFingerprintSuccess();
            }
        }, 1300);
    }

    public interface FingerprintCallbacks {
        void onFingerprintSuccess();
        void onFingerprintFailure();
    }
}
