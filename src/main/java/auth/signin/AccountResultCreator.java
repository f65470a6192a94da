/*
 * Rebuilds an AccountResult from a Parcel by reading tagged fields until the parcel position
 * reaches el.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import y1.h0_2;

public final class AccountResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        int el = z1.b_2.B(in);
        int version = 0;
        h0_2 account = null;
        // Fields may arrive in any order. Case 1 sets the version, case 2 sets the account, and
        // other ids go to the default branch. A field that never appears keeps its start value of
        // 0 or null.
        while (in.dataPosition() < el) {
            int res = z1.b_2.s(in);
            switch (z1.b_2.k(res)) {
                case 1:
                    version = z1.b_2.u(in, res);
                    break;
                case 2:
                    account = z1.b_2.d(in, res, h0_2.CREATOR);
                    break;

                default:
                    z1.b_2.A(in, res);
                    break;
            }
        }
        z1.b_2.j(in, el);
        return new AccountResult(version, account);
    }

    public final Object[] newArray(int size) {
        return new AccountResult[size];
    }


}
