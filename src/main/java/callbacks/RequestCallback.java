/*
 * Callbacks a screen implements to hear how its request ended.
 */
package callbacks;

/**
 * Outcome of a request made on behalf of a screen: an error code, or completion.
 */
public interface RequestCallback {

    void onError(int code);

    void onRequestComplete();
}
