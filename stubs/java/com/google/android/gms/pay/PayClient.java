package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Pay's PayClient (play-services-pay is not served). savePassesJwt opens the
 * pass's save page, which is what the Google Wallet app shows for the same token.
 */
public class PayClient {

    static final String SAVE_URL = "https://pay.google.com/gp/v/save/";

    private final Context context;

    PayClient(Context context) {
        this.context = context;
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SAVE_URL + jwt));
        activity.startActivityForResult(intent, requestCode);
    }
}
