/*
 * Builds the Authorization header value from the stored login response, and schedules or cancels a
 * wake-up alarm that broadcasts to the token-refresh receiver shortly before the access token
 * expires. Setting and cancelling both build their PendingIntent through getPendingIntent, with
 * the same request code and receiver intent, so cancelRefreshAlarm finds the alarm set earlier. A
 * second setRefreshAlarm call replaces the pending alarm instead of adding one.
 */
package com.welrato.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrato.data.network.model.ResponseLogin;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;

import session.SessionManager;

public class Session {


    /**
     * Returns an empty string when no login is stored, otherwise "Bearer " followed by the access
     * token. The context argument is not used.
     */
    public static String getAuthToken(Context context) {

        ResponseLogin user = SessionManager.getInstance().getLoginResponse();
        if (user == null)
            return "";

        return "Bearer " + user.access_token;
    }

    public static void setRefreshAlarm(Context context, ResponseLogin login) {
        if (context == null || login == null) {
            return;
        }
        // fire the refresh 150 seconds before the token expires
        int delay = (int) login.expires_in - 150;

        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = getPendingIntent(context, new Intent(context, RefreshTokenBroadcastReceiver.class));
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (delay * 1000), pendingIntent);
    }

    public static void cancelRefreshAlarm(Context context) {

        if (context == null) {
            return;
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = getPendingIntent(context, new Intent(context, RefreshTokenBroadcastReceiver.class));
        alarmManager.cancel(intent);
        // Cancels the PendingIntent itself as well as the alarm, so a later getBroadcast with the
        // same request code creates a new one.
        intent.cancel();
    }

    public static final int REQ_CODE = 150;

    private static PendingIntent getPendingIntent(Context context, Intent intent) {
        // FLAG_IMMUTABLE is added only from API 23, where it exists. FLAG_UPDATE_CURRENT keeps one
        // PendingIntent per request code and intent.
        return PendingIntent.getBroadcast(context, REQ_CODE, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
