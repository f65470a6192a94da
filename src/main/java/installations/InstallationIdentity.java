package installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Both the id and the token arrive as Tasks rather than direct values.
 */
public abstract interface InstallationIdentity {
    Task<String> getId();
    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
