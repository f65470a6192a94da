/*
 * Parcelable result carrying a scope list and an optional token. a() reports one status when the
 * token is present and another when it is null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ScopesResult extends z1.a_2 implements w1.j_2 {
    public static final Parcelable.Creator<ScopesResult> CREATOR = new ScopesResultCreator();
    private final List<String> scopes;
    private final String idToken;

    public ScopesResult(List<String> scopes, String token) {
        this.scopes = scopes;
        this.idToken = token;
    }

    /**
     * Only idToken decides the result. Scopes null or empty with a token still give Status.s,
     * while a full scope list without a token gives Status.w.
     */
    public final Status a() {
        if (this.idToken != null) {
            return Status.s;
        }
        return Status.w;
    }

    public final void writeToParcel(Parcel out, int flags) {
        int start = z1.c_2.a(out);
        z1.c_2.v(out, 1, this.scopes, false);
        z1.c_2.t(out, 2, this.idToken, false);
        z1.c_2.b(out, start);
    }
}
