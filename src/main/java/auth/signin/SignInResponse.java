/*
 * Parcelable response holding a version number, a v1.b_2 result and a j0_2 resolution.
 * SignInCallbacksStub decodes it for code 8 and passes it to onSignInResponse.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import y1.j0_2;

public final class SignInResponse extends z1.a_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int versionCode;
    private final v1.b_2 connectionResult;

    private final j0_2 resolution;


    SignInResponse(int version, v1.b_2 result, j0_2 res) {
        this.versionCode = version;
        this.connectionResult = result;
        this.resolution = res;
    }

    public final v1.b_2 getConnectionResult() {
        return this.connectionResult;
    }

    public final j0_2 getResolution() {
        return this.resolution;
    }

    /**
     * Writes through the getters under ids 1 to 3, which must match the case labels in
     * SignInResponseCreator.
     */
    public final void writeToParcel(Parcel out, int flags) {
        int start = z1.c_2.a(out);
        z1.c_2.m(out, 1, this.versionCode);
        z1.c_2.s(out, 2, getConnectionResult(), flags, false);
        z1.c_2.s(out, 3, getResolution(), flags, false);
        z1.c_2.b(out, start);
    }


}
