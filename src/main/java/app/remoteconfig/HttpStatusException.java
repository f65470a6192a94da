/*
 * Remote-config error that also keeps the HTTP status code given at construction, readable through
 * getStatusCode. The message and the optional cause pass to the base class.
 */
package app.remoteconfig;

public class HttpStatusException extends RemoteConfigException {
    private final int statusCode;

    public HttpStatusException(int httpStatusCode, String message) {
        super(message);
        this.statusCode = httpStatusCode;
    }

    public HttpStatusException(int httpStatusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = httpStatusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
