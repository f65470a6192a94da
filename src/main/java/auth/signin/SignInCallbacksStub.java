/*
 * Receiving side of the sign-in callback binder: N1 is given each incoming transaction code and
 * its parcels. Only code 8 reaches onSignInResponse. Codes 3, 4, 6, 7 and 9 have their arguments
 * read and discarded, and any other code returns false.
 */
package auth.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends g2.b_2 implements SignInCallbacks {


    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    protected final boolean N1(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {

            case 3:
                g2.c_2.a(in, v1.b_2.CREATOR);
                g2.c_2.a(in, SignInResult.CREATOR);
                break;
            case 7:
                g2.c_2.a(in, Status.CREATOR);
                g2.c_2.a(in, GoogleSignInAccount.CREATOR);
                break;
            case 9:
                g2.c_2.a(in, ScopesResult.CREATOR);
                break;
            case 8:
                SignInResponse signInResponse = g2.c_2.a(in, SignInResponse.CREATOR);
                onSignInResponse(signInResponse);
                break;
            case 4:
            case 6:
                g2.c_2.a(in, Status.CREATOR);
                break;
            default:
                return false;
        }
        // Reached for every handled code, so the caller gets a no-exception reply even when the
        // arguments were dropped. Unknown codes skip it by returning false first.
        out.writeNoException();
        return true;
    }

}
