/*
 * Runs the app from launch through AppDriver to cover start-up routing, first-run language choice,
 * the landing buttons, the sign-in outcomes, fingerprint enrolment and sign-in, both logout paths,
 * and token refresh. The server runs once for the class. Before each test DeviceKeyStore is
 * installed; after each it is removed and an empty remote config is published, so neither
 * encrypted credentials nor maintenance keys carry over to the next test. The step helpers chain
 * screens: launch leads to the language screen, tv_next to the landing, and a landing tap to
 * sign-in, and each helper returns the activity the next helper works on. Fingerprint tests
 * complete or fail the pending authentication through Robolectric's fingerprint shadow.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.login.LoginActivity;
import com.welrato.ui.login.loginlanding.LoginLandingActivity;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.ui.resetpassword.temppass.TempPasswordActivity;
import com.welrato.ui.urgentcare.UrgentCareActivity;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.views.LoginEditText;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import language.Language;
import session.SessionManager;

/**
 * From the launcher against the stand-in server: start and route, first-run language,
 * landing, sign-in, fingerprint, logout and token refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * An account the server accepts with PASSWORD; most tests sign in with it.
     */
    private static final String MEMBER = "100200300401";
    private static final String PASSWORD = "Sunrise#2024";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Before
    public void installKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void clearDevice() {
        DeviceKeyStore.uninstall();
        // Publishing an empty map removes the maintenance keys set by one test, so other tests
        // show no banner.
        FirebaseRemoteConfig.publish(Collections.emptyMap());
    }

    // ---- start and route

    @Test
    public void updatePromptOnStartGoesOnWithEitherButton() throws Exception {
        // Signs in once before the loop; each launch after that must reach the landing whichever
        // button closes the prompt.
        AppDriver.signIn(MEMBER, PASSWORD);
        for (DialogAction button : new DialogAction[]{DialogAction.NEGATIVE, DialogAction.POSITIVE}) {
            Activity splash = AppDriver.launch();
            AppDriver.settle();
            AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(button));
            // Intents come out in the order they were started: the landing first, then the store
            // page only when the positive button was pressed.
            Intent next = AppDriver.nextStartedActivity(splash);
            assertEquals(LoginLandingActivity.class.getName(), next.getComponent().getClassName());
            Intent store = AppDriver.nextStartedActivity(splash);
            if (button == DialogAction.POSITIVE) {
                assertEquals("market://details?id=com.welrato", store.getDataString());
            } else {
                assertNull(store);
            }
        }
    }

    // ---- first-run language

    @Test
    public void chosenLanguageIsStoredAppliedAndNotAskedAgain() throws Exception {
        // On a first run the first screen launch starts is the language chooser.
        Activity languages = AppDriver.next(AppDriver.launch());
        // Each language button's view id is its Language ordinal, so SPANISH's ordinal finds the
        // Spanish button.
        AppDriver.press(languages.findViewById(Language.SPANISH.ordinal()));
        AppDriver.tap(languages, R.id.tv_next);
        Activity landing = AppDriver.next(languages);

        assertEquals("es", SessionManager.getInstance().getLanguageCode());
        assertEquals("es", Locale.getDefault().getLanguage());
        // The landing's own resource configuration is checked as well as the default Locale, so
        // its labels below come out in Spanish.
        assertEquals("es", landing.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Iniciar sesión", AppDriver.text(landing.getWindow().getDecorView(), R.id.tv_pre_sign_in));
        assertEquals("Contáctenos", AppDriver.text(landing.getWindow().getDecorView(), R.id.txtContact));
        // A second launch goes straight to the landing, which shows the stored choice stops the
        // language screen from being asked again.
        assertEquals(LoginLandingActivity.class, AppDriver.next(AppDriver.launch()).getClass());
    }

    // ---- landing

    @Test
    public void landingButtonsOpenTheirScreens() throws Exception {
        // landing() leaves the language choice as it is and only taps next.
        Activity landing = landing();
        assertEquals(LoginActivity.class.getName(), startedBy(landing, R.id.tv_pre_sign_in));
        assertEquals(UrgentCareActivity.class.getName(), startedBy(landing, R.id.txtFindUrgentCare));
        // Each web-view button shows the web_view dialog with its own "_type"; the helper closes
        // it, so the next tap opens a fresh one.
        assertEquals(2, webViewTypeShownBy(landing, R.id.txtContact));
        assertEquals(6, webViewTypeShownBy(landing, R.id.txtEnroll));

        AppDriver.tap(landing, R.id.tv_activate);
        // Activate opens a dialog offering both register and sign in; each path is tried once.
        AppDriver.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_register));
        assertEquals(RegistrationActivity.class.getName(), AppDriver.nextStartedActivity(landing).getComponent().getClassName());
        Thread.sleep(2100); // the landing takes one tap in two seconds of the wall clock (isValidClick)
        AppDriver.tap(landing, R.id.tv_activate);
        AppDriver.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_in));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStartedActivity(landing).getComponent().getClassName());
    }

    // ---- sign in

    @Test
    public void signInStoresTheSessionAndOpensHome() throws Exception {
        assertEquals(HomeActivity.class, AppDriver.signIn(MEMBER, PASSWORD).getClass());
        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
        assertNotNull(login.access_token);
        assertEquals("MCL", login.getLob());
        assertEquals(MEMBER, SessionManager.getInstance().getSavedUsername());
    }

    @Test
    public void wrongPasswordShowsLoginFailed() throws Exception {
        // Wrong password: the failure toast, no next screen and no stored login response.
        Activity login = submitLogin(MEMBER, "Sunrise#2025");
        assertEquals(login.getString(R.string.error_msg_login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStartedActivity(login));
        assertNull(SessionManager.getInstance().getLoginResponse());
    }

    @Test
    public void temporaryPasswordOpensTheTemporaryPasswordScreen() throws Exception {
        // This account signs in with a temporary password, which leads to TempPasswordActivity and
        // passes the member id and the typed password as extras.
        Intent next = AppDriver.nextStartedActivity(submitLogin("300400500601", "Temp#4821"));
        assertEquals(TempPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("300400500601", next.getStringExtra("subscriberId"));
        assertEquals("Temp#4821", next.getStringExtra("finalCode"));
    }

    @Test
    public void maintenanceBannerShowsWhileTheWindowIsOpen() throws Exception {
        // The window starts far in the past and ends far in the future, so the current time lies
        // inside it and exactly one banner carries the message.
        FirebaseRemoteConfig.publish(Map.of(
                "maintenance_start_date_iso8601", "2000-01-01T00:00:00-0800",
                "maintenance_end_date_iso8601", "2999-01-01T00:00:00-0800",
                "maintenance_login_message", "Down for maintenance tonight"));
        Activity login = AppDriver.next(landingTapped(R.id.tv_pre_sign_in));
        LinearLayout banners = login.findViewById(R.id.notificationContainer);
        assertEquals(1, banners.getChildCount());
        assertEquals("Down for maintenance tonight",
                ((TextView) banners.getChildAt(0).findViewById(R.id.txtNotification)).getText().toString());
    }

    // ---- fingerprint

    @Test
    public void fingerprintEnrolsAfterTheFirstSignInThenSignsIn() throws Exception {
        // sensor() reports hardware and one enrolled print, so a password sign-in also asks for a
        // fingerprint to enrol.
        ShadowFingerprintManager sensor = sensor();
        Activity login = submitLogin(MEMBER, PASSWORD);
        sensor.authenticationSucceeds();
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStartedActivity(login).getComponent().getClassName());
        assertFalse(SessionManager.getInstance().getEncryptionIv().isEmpty());
        assertFalse(SessionManager.getInstance().getEncryptedValue().isEmpty());

        // clearSession drops the login, but the encrypted credentials survive; the second sign-in
        // reads them back.
        SessionManager.getInstance().clearSession();
        // Launch, then the landing (the language is already stored), tap sign-in, then the sign-in
        // screen it starts.
        Activity again = AppDriver.next(landingTapped(AppDriver.next(AppDriver.launch()), R.id.tv_pre_sign_in));
        sensor.authenticationSucceeds();
        // Two idle seconds let the delayed sign-in after a successful fingerprint run; the
        // password field then holds the decrypted password.
        AppDriver.idle(java.time.Duration.ofSeconds(2));
        assertEquals(PASSWORD, ((LoginEditText) again.findViewById(R.id.login_password)).getText());
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStartedActivity(again).getComponent().getClassName());
    }

    @Test
    public void fingerprintFallsBackToSamsungPassOnAPlatformError() throws Exception {
        // Sets the device manufacturer to the value on which the app tries a second fingerprint
        // path after the platform reports an error.
        ShadowBuild.setManufacturer("samsung");
        ShadowFingerprintManager sensor = sensor();
        Activity login = submitLogin(MEMBER, PASSWORD);
        // The callback the app registered with the platform is read from the shadow's private
        // static field.
        FingerprintManager.AuthenticationCallback platform =
                ReflectionHelpers.getStaticField(ShadowFingerprintManager.class, "pendingCallback");
        platform.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "unavailable");
        // After the hardware error the app registered a different callback, so
        // authenticationSucceeds completes that one and not the failed one.
        assertTrue(ReflectionHelpers.getStaticField(ShadowFingerprintManager.class, "pendingCallback") != platform);
        sensor.authenticationSucceeds();
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStartedActivity(login).getComponent().getClassName());
        assertFalse(SessionManager.getInstance().getEncryptionIv().isEmpty());
    }

    // ---- logout

    @Test
    public void drawerSignOutClearsTheSessionAndReturnsToTheLanding() throws Exception {
        Activity home = AppDriver.signIn(MEMBER, PASSWORD);
        AppDriver.settle(); // home's replies arrive first: nothing destroys the finished screen here, as Android would
        AppDriver.openDrawer(home);
        // Sign out starts the landing, finishes home and clears both the login response and the
        // demographic data.
        AppDriver.press(home.findViewById(R.id.txtSignOut));
        Intent next = AppDriver.nextStartedActivity(home);
        assertEquals(LoginLandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(SessionManager.getInstance().getLoginResponse());
        assertNull(SessionManager.getInstance().getDemographic());

        // The member id is still filled in after logout, so the saved username survives sign-out.
        Activity login = AppDriver.next(landingTapped(AppDriver.start(next), R.id.tv_pre_sign_in));
        assertEquals(MEMBER, ((LoginEditText) login.findViewById(R.id.login_member_id)).getText());
    }

    @Test
    public void logoutBroadcastClearsTheSessionAndOpensSignIn() throws Exception {
        Activity home = AppDriver.signIn(MEMBER, PASSWORD);
        AppDriver.settle();
        // The logout broadcast, limited to the app's own package; unlike sign out from the drawer
        // it leads straight to the sign-in screen.
        home.sendBroadcast(new Intent("com.welrato.activities.BaseActivity.BROADCAST.LOGOUT")
                .setPackage(home.getPackageName()));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStartedActivity(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(SessionManager.getInstance().getLoginResponse());
    }

    // ---- token refresh

    @Test
    public void refreshAlarmRenewsTheTokenThroughTheServer() throws Exception {
        // Taken before sign-in, so the expected trigger time can be bounded on both sides.
        long before = System.currentTimeMillis();
        Activity home = AppDriver.signIn(MEMBER, PASSWORD);
        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Refresh is expected expires_in minus 150 seconds after sign-in, in milliseconds; for
        // example expires_in 3600 gives a lead of 3,450,000 ms, and the trigger must fall between
        // before plus lead and now plus lead.
        long lead = (long) (login.expires_in - 150) * 1000;
        assertTrue(alarm.getTriggerAtMs() >= before + lead && alarm.getTriggerAtMs() <= System.currentTimeMillis() + lead);

        // The alarm is fired by hand by sending its PendingIntent; settle lets the refresh request
        // finish.
        alarm.operation.send();
        AppDriver.settle();

        ResponseLogin refreshed = SessionManager.getInstance().getLoginResponse();
        // The refresh yields a new access token, keeps the same refresh token and schedules
        // another alarm.
        assertFalse(login.access_token.equals(refreshed.access_token));
        assertEquals(login.refresh_token, refreshed.refresh_token);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    // ---- steps

    private static Activity landing() throws Exception {
        // On a first run launch shows the language screen; tapping next without a choice goes on
        // to the landing.
        Activity languages = AppDriver.next(AppDriver.launch());
        AppDriver.tap(languages, R.id.tv_next);
        return AppDriver.next(languages);
    }

    private static Activity landingTapped(int id) throws Exception {
        return landingTapped(landing(), id);
    }

    /**
     * Returns the landing itself rather than the screen it started, so callers pass it to
     * AppDriver.next.
     */
    private static Activity landingTapped(Activity landing, int id) throws Exception {
        AppDriver.tap(landing, id);
        return landing;
    }

    /**
     * Types and taps only, with no settle or check, so each test decides what comes after sign-in.
     */
    private static Activity submitLogin(String member, String password) throws Exception {
        Activity login = AppDriver.next(landingTapped(R.id.tv_pre_sign_in));
        AppDriver.type(login, R.id.login_member_id, member);
        AppDriver.type(login, R.id.login_password, password);
        AppDriver.tap(login, R.id.tv_sign_in);
        return login;
    }

    private static String startedBy(Activity activity, int id) throws Exception {
        AppDriver.tap(activity, id);
        return AppDriver.nextStartedActivity(activity).getComponent().getClassName();
    }

    private static int webViewTypeShownBy(Activity landing, int id) throws Exception {
        AppDriver.tap(landing, id);
        Fragment screen = ((FragmentActivity) landing).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The dialog is a child of the landing's content fragment under the tag "web_view"; the
        // cast fails if some other fragment holds that tag.
        WebViewDialogFragment web = (WebViewDialogFragment) screen.getChildFragmentManager().findFragmentByTag("web_view");
        int type = web.getArguments().getInt("_type");
        String url = shadowOf((WebView) web.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL the web view last loaded must give a non-null result from AppDriver.page.
        assertNotNull(AppDriver.page(landing, url));
        // Dismissed and settled before returning, so the next tap opens its own dialog instead of
        // finding this one.
        web.dismissAllowingStateLoss();
        AppDriver.settle();
        return type;
    }

    /**
     * Hardware detected with one enrolled print is the state in which the app offers fingerprint
     * sign-in.
     */
    private static ShadowFingerprintManager sensor() {
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }
}
