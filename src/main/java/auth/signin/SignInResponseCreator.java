/*
 * Rebuilds a SignInResponse from a Parcel by reading tagged fields until the parcel position
 * reaches el.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import y1.j0_2;

public final class SignInResponseCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        int el = z1.b_2.B(in);
        int version = 0;
        v1.b_2 result = null;
        j0_2 resolution = null;
        while (in.dataPosition() < el) {
            int res = z1.b_2.s(in);
            // Ids 1, 2 and 3 fill version, result and resolution, and other ids go to the default
            // branch. A field that never appears keeps 0 or null, so a parcel with only id 1
            // yields a response with both objects null.
            switch (z1.b_2.k(res)) {
                case 1:
                    version = z1.b_2.u(in, res);
                    break;
                case 2:
                    result = z1.b_2.d(in, res, v1.b_2.CREATOR);
                    break;

                case 3:
                    resolution = z1.b_2.d(in, res, j0_2.CREATOR);
                    break;
                default:
                    z1.b_2.A(in, res);
                    break;
            }
        }
        z1.b_2.j(in, el);
        return new SignInResponse(version, result, resolution);
    }

    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }


}
