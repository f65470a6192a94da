/*
 * Rebuilds a ScopesResult from a Parcel, reading tagged fields until the parcel position reaches
 * el.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScopesResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        int el = z1.b_2.B(in);
        String str = null;
        ArrayList<String> scopes = null;
        while (in.dataPosition() < el) {
            int res = z1.b_2.s(in);
            // Case 1 fills the scope list and case 2 the token, matching the ids in
            // ScopesResult.writeToParcel. Absent fields stay null, and a null token makes a()
            // report Status.w.
            switch (z1.b_2.k(res)) {
                case 1:
                    scopes = z1.b_2.g(in, res);
                    break;
                case 2:
                    str = z1.b_2.e(in, res);
                    break;
                default:
                    z1.b_2.A(in, res);
                    break;
            }
        }
        z1.b_2.j(in, el);
        return new ScopesResult(scopes, str);
    }

    public final Object[] newArray(int size) {
        return new ScopesResult[size];
    }

}
