/*
 * Parcelable result holding a version, a status code and an optional Intent, with a() mapping the
 * status code to a Status.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResult extends z1.a_2 implements w1.j_2 {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    final int versionCode;
    private int statusCode;
    private Intent intentData;

    /**
     * Defaults to version 2, status 0 and no Intent, so a() on a fresh instance returns Status.s.
     */
    public SignInResult() {
        this(2, 0, null);
    }

    SignInResult(int version, int status, Intent data) {
        this.versionCode = version;
        this.statusCode = status;
        this.intentData = data;
    }

    public final Status a() {
        // Any non-zero code, positive or negative, gives Status.w.
        if (this.statusCode == 0) {
            return Status.s;
        }
        return Status.w;
    }

    public final void writeToParcel(Parcel out, int flags) {
        int start = z1.c_2.a(out);
        z1.c_2.m(out, 1, this.versionCode);
        z1.c_2.m(out, 2, this.statusCode);
        z1.c_2.s(out, 3, this.intentData, flags, false);
        z1.c_2.b(out, start);
    }


}
