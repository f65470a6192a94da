/*
 * Two outcome callbacks: success hands the reply over as an untyped Map, and failure passes
 * nothing to the screen.
 */
package contract;

import java.util.Map;

/**
 * A screen that sends a request through a presenter and is told how it went: the reply's values
 * under their names, or that it failed (the presenter has shown the error).
 */
public interface AuthView {

    void onRequestSuccess(Map response);

    void onRequestFailed();
}
