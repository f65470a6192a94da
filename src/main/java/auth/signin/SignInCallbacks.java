/*
 * Binder interface with one callback that receives a SignInResponse and may throw RemoteException.
 */
package auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {
    void onSignInResponse(SignInResponse signInResponse) throws RemoteException;
}
