/*
 * Parcelable holder of a version number and an h0_2 account, written by writeToParcel and rebuilt
 * by AccountResultCreator.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import y1.h0_2;

public final class AccountResult extends z1.a_2 {
    public static final Parcelable.Creator<AccountResult> CREATOR = new AccountResultCreator();
    final int versionCode;
    final h0_2 account;

    AccountResult(int version, h0_2 account) {
        this.versionCode = version;
        this.account = account;
    }

    /**
     * The ids 1 and 2 written here must match the case labels in AccountResultCreator, or those
     * fields come back unset.
     */
    public final void writeToParcel(Parcel out, int flags) {
        int start = z1.c_2.a(out);
        z1.c_2.m(out, 1, this.versionCode);
        z1.c_2.s(out, 2, this.account, flags, false);
        z1.c_2.b(out, start);
    }
}
