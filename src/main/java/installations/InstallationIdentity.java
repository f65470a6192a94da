package installations;

import tasks.ConfigFetchResult;

/**
 * Both the id and the token arrive as ConfigFetchResult tasks rather than direct values.
 */
public abstract interface InstallationIdentity {
    ConfigFetchResult<String> getId();
    ConfigFetchResult<com.google.firebase.installations.g_2> getToken(boolean forceRefresh);
}
