/*
 * Sending side of the sign-in service binder. signIn places the account result and then the
 * callbacks into one parcel, and passes it to B with code 12.
 */
package auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends g2.a_2 {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(AccountResult accountResult, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = a();
        g2.c_2.b(data, accountResult);
        g2.c_2.c(data, callbacks);
        B(12, data);
    }
}
