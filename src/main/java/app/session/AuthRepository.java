/*
 * Reads the stored login from SessionManager. The member counts as signed in while the access
 * token is present and its expiry, if any, lies in the future.
 */
package app.session;

import android.text.TextUtils;

import com.welrato.data.network.model.ResponseLogin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import session.SessionManager;

/**
 * Answers whether a member is signed in: a login is stored and its access token has not expired.
 */
public class AuthRepository {

    private final SessionManager sessionManager;

    public AuthRepository(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean isLoggedIn() {
        ResponseLogin login = sessionManager.getLoginResponse();
        if (login == null || TextUtils.isEmpty(login.access_token)) {
            return false;
        }
        return login.expires == null || !expired(login.expires);
    }

    /** ".expires" is an RFC 1123 date; one that cannot be read does not end the session. */
    private static boolean expired(String expires) {
        try {
            // Locale.US lets English day and month names parse whatever the device locale is. A
            // new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
            Date end = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(expires);
            return end.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
