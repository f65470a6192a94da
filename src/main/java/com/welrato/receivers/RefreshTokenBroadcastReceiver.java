/*
 * Refreshes the session's access token by sending a broadcast to this receiver. onReceive enqueues
 * a refresh_token login call built from the stored login, and RefreshResponseCallback merges the
 * new access token and jti into the stored login, schedules the next refresh through
 * Session.setRefreshAlarm, and fires the pending static callback. refreshSession opens a latch
 * before broadcasting, so awaitRefresh callers block until refreshDone releases it. refreshDone
 * runs on the null-login branch, on success with or without a body, and on error. The callback and
 * the latch are static, so every receiver instance shares them and only the latest callback is
 * held.
 */
package com.welrato.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.utils.Session;

import session.SessionManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

public class RefreshTokenBroadcastReceiver extends BroadcastReceiver {
    /**
     * Kept so the inner callback can pass it to Session.setRefreshAlarm after the call returns.
     */
    Context context;
    private FirebaseAnalytics analytics;
    public interface RefreshCallback{ void onTokenRefreshed(); }
    private static RefreshCallback callback;
    private Call<ResponseLogin> refreshCall;
    /**
     * Storing the callback replaces any earlier one, so only the latest caller is notified. The
     * broadcast is sent only when context is non-null, and no latch is opened, so awaitRefresh
     * does not wait on refreshes started here.
     */
    public static void sendRefreshBroadcast(FragmentActivity context, RefreshCallback callback) {
        Intent broadcastIntent = new Intent(context, RefreshTokenBroadcastReceiver.class);
        RefreshTokenBroadcastReceiver.callback = callback;
        if (context != null) {
            context.sendBroadcast(broadcastIntent);
        }
    }
    /** Set while a refresh asked for by refreshSession runs: member requests wait for it (ApiClient). */
    private static volatile CountDownLatch refreshing;

    /** Refreshes the token; requests sent meanwhile go out once the new token is stored. */
    public static void refreshSession(Context context) {
        // The latch is created before the broadcast, so an awaitRefresh made right after this call
        // already sees it.
        refreshing = new CountDownLatch(1);
        context.sendBroadcast(new Intent(context, RefreshTokenBroadcastReceiver.class));
    }

    /** Waits for a refresh that refreshSession started, if one is under way. */
    public static void awaitRefresh() throws InterruptedException {
        CountDownLatch latch = refreshing;
        if (latch != null) {
            // Waits at most 60 seconds and ignores the await result, so a caller continues after
            // the timeout even if the refresh is still running.
            latch.await(60, TimeUnit.SECONDS);
        }
    }

    private static void refreshDone() {
        CountDownLatch latch = refreshing;
        // The field is cleared before counting down, so later awaitRefresh calls return at once
        // while current waiters are released.
        refreshing = null;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // With no stored login there is no refresh token to send, so the refresh ends immediately.
        ResponseLogin responseLogin = SessionManager.getInstance().getResponseLogin();
        if (responseLogin != null) {
            // The call uses the "refresh_token" grant with the stored refresh_token and sessionid
            // and runs asynchronously through enqueue.
            refreshCall =ApiClient.getInstance().getApi().internalUserLogin("refresh_token", responseLogin.refresh_token, responseLogin.sessionid);
            refreshCall.enqueue(new RefreshResponseCallback());
        } else {
            refreshDone();
        }

    }
    private class RefreshResponseCallback extends ApiCallback<ResponseLogin>{

        @Override
        protected void onSuccess(Response<ResponseLogin> responseLoginApiResponse) {
            ResponseLogin refreshResponse = responseLoginApiResponse.body();
            if (refreshResponse != null) {
                ResponseLogin currentLogin = SessionManager.getInstance().getResponseLogin();
                if (currentLogin != null) {
                    // The reveal calls run before jti is read. Only access_token and jti are
                    // copied into the stored login, so its other fields, such as the refresh
                    // token, are kept.
                    refreshResponse.revealJTIFromAccessToken();
                    refreshResponse.revealLobFromAccessToken();
                    refreshResponse.revealisMediCalFromAccessToken();
                    currentLogin.access_token = refreshResponse.access_token;
                    currentLogin.jti = refreshResponse.jti;
                    if(refreshResponse.getJti() != null) {
                        analytics = FirebaseAnalytics.getInstance(IEHPApplication.getInstance());
                        analytics.setUserProperty("UserId", refreshResponse.getJti());
                    }
                    SessionManager.getInstance().saveResponseLogin(currentLogin);
                } else {
                    // With no stored login, the whole refresh response is saved as the login.
                    SessionManager.getInstance().saveResponseLogin(refreshResponse);
                }
                    // Waiters are released only after the save, so requests that waited read the
                    // new token.
                    refreshDone();
                    Session.setRefreshAlarm(context, refreshResponse);
                    if (RefreshTokenBroadcastReceiver.callback != null) {
                        RefreshTokenBroadcastReceiver.callback.onTokenRefreshed();
                    }
            }
            // The callback is cleared on every success whether or not there was a body, so it
            // fires at most once per registration.
            RefreshTokenBroadcastReceiver.callback = null;
            // A null body still releases the waiters; they proceed with the old token.
            if (refreshResponse == null) {
                refreshDone();
            }
        }

        @Override
        protected void onError(Throwable throwable, String error, int statusCode) {
            // On error the callback is dropped without being called, and waiters are released.
            RefreshTokenBroadcastReceiver.callback = null;
            refreshDone();
        }
    }
}
