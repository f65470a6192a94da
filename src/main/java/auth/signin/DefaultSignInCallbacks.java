package auth.signin;

/**
 * Concrete stub for callers that need the binder but not the response.
 */
public class DefaultSignInCallbacks extends SignInCallbacksStub {

    // Default callbacks ignore the response
    public void onSignInResponse(SignInResponse response) {
    }
}
