/*
 * Base type for the remote-config errors here: a FirebaseException built from a message and an
 * optional cause.
 */
package app.remoteconfig;

public class RemoteConfigException extends com.google.firebase.FirebaseException {

    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
