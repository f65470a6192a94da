/*
 * Rebuilds a SignInResult from a Parcel by reading tagged fields until the parcel position reaches
 * el.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        int el = z1.b_2.B(in);
        Intent intent = null;
        int version = 0;
        // The no-argument constructor uses version 2, but a parcel without id 1 leaves version at
        // 0 here. A missing id 2 leaves status at 0, which a() reports as Status.s.
        int status = 0;
        while (in.dataPosition() < el) {
            int res = z1.b_2.s(in);
            switch (z1.b_2.k(res)) {
                case 1:
                    version = z1.b_2.u(in, res);
                    break;
                case 2:
                    status = z1.b_2.u(in, res);
                    break;
                case 3:
                    intent = z1.b_2.d(in, res, Intent.CREATOR);
                    break;
                default:
                    z1.b_2.A(in, res);
                    break;
            }
        }
        z1.b_2.j(in, el);
        return new SignInResult(version, status, intent);
    }

    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }


}
