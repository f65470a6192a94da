/*
 * Remote-config error for a failed fetch, with a message and an optional cause.
 */
package app.remoteconfig;

public class FetchException extends RemoteConfigException {

    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
