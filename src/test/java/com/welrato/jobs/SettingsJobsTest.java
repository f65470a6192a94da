/*
 * Drives the settings and change-password flows through AppDriver the way a user would: sign in,
 * open the drawer or the My Information screen, tap views, then read back session state, toasts
 * and the locale. The server is started once before any test and stopped after all of them, and
 * every test signs in against it, so the results depend on its accounts. Settings is reached by
 * signing in, opening the drawer and launching the intent the Settings link starts. The
 * change-password dialog is found as a tagged child fragment of the My Information screen's
 * content fragment. The fingerprint test installs DeviceKeyStore before signing in and completes
 * the sensor's pending authentication by hand.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.login.LoginActivity;
import com.welrato.ui.settings.SettingsActivity;
import com.welrato.views.AdvancedEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import language.Language;
import session.SessionManager;

/**
 * Settings (fingerprint switch, app language, text size, ask), change password, and the
 * spoken and written language, from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs once before any test, because every test below signs in against this server.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    // ---- settings

    @Test
    public void appLanguageIsStoredAndApplied() throws Exception {
        // Only the activity is kept; this test never pauses or resumes the screen, so the
        // controller is not needed.
        Activity settings = openSettings("100200300401", "Sunrise#2024").get();
        assertEquals("English", text(settings, R.id.txtLanguage));

        AppDriver.tap(settings, R.id.layoutAppLanguage);
        // dialog() looks the dialog up by tag among the child fragments of the screen fragment,
        // and fails the test when it is absent or not added.
        DialogFragment dialog = dialog(screen(settings), "app_language");
        // choices reads the radio buttons in layout order, so this also checks the order of the
        // options.
        assertEquals(List.of("English", "Español", "Tiếng Việt", "繁體中文"), choices(dialog));
        assertTrue(choice(dialog, "English").isChecked());
        // Pressing an option only selects it; txtSend confirms, and settle lets the app store the
        // choice, apply it and rebuild the screen.
        AppDriver.press(choice(dialog, "Español"));
        AppDriver.press(dialog.getView().findViewById(R.id.txtSend));
        AppDriver.settle();

        // The choice is checked in two places: the session's stored language and the JVM default
        // Locale, which changes as the app applies it.
        assertEquals(Language.SPANISH, SessionManager.getLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
        // Applying a language destroys this instance, so the labels below are read from the new
        // SettingsActivity that rebuiltSettings finds.
        assertTrue(settings.isDestroyed());
        Activity rebuilt = rebuiltSettings(settings);
        assertEquals("Español", text(rebuilt, R.id.txtLanguage));
        // A label other than the language name is checked too, to show that the rebuilt screen
        // loaded Spanish resources.
        assertEquals("Tamaño del texto", text(rebuilt, R.id.layouttextSize));
    }

    @Test
    public void textSizeOpensTheSystemSettingAndAskOpensTheQuestionPage() throws Exception {
        Activity settings = openSettings("100200300401", "Sunrise#2024").get();
        AppDriver.tap(settings, R.id.layouttextSize);
        // Text size goes to the system display settings, not to a screen of the app; the test
        // reads the intent the screen started.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, AppDriver.nextStartedActivity(settings).getAction());

        AppDriver.tap(settings, R.id.ask_iehp);
        // Ask opens the web_view dialog, and its "_type" argument shows which page was asked for.
        assertEquals(5, dialog(screen(settings), "web_view").getArguments().getInt("_type"));
    }

    @Test
    public void fingerprintSwitchEnrolsThroughSignInAndTurnsOff() throws Exception {
        // Fingerprint enrolment encrypts with the device key store, so it has to be in place
        // before sign-in.
        DeviceKeyStore.install();
        Activity home = AppDriver.signIn("100200300401", "Sunrise#2024");
        // With hardware reported and one enrolled print, the settings screen shows the fingerprint
        // row, as the next assertions check.
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        ActivityController<? extends Activity> controller = settingsFrom(home);
        Activity settings = controller.get();
        SwitchCompat fingerprint = settings.findViewById(R.id.fingerprint_switch);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.fingerprint_rl).getVisibility());
        // Unchecked at first, because this sign-in completed no fingerprint authentication.
        assertFalse(fingerprint.isChecked());

        ((SwitchCompat) AppDriver.reachable(fingerprint)).setChecked(true);
        // Turning the switch on does not enrol at once; settings first starts the sign-in screen.
        Intent signIn = AppDriver.nextStartedActivity(settings);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // Pausing settings while sign-in is on top follows the Android lifecycle; it is resumed
        // below once the result is delivered.
        controller.pause();
        Activity login = AppDriver.start(signIn);
        AppDriver.type(login, R.id.login_member_id, "100200300401");
        AppDriver.type(login, R.id.login_password, "Sunrise#2024");
        AppDriver.tap(login, R.id.tv_sign_in);
        // The sensor's pending authentication is completed here; the encryption IV checked below
        // is only non-empty once enrolment has gone through.
        sensor.authenticationSucceeds();
        AppDriver.settle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Reached from settings, sign-in finishes with RESULT_OK and starts nothing, so control
        // goes back to settings instead of to home.
        assertNull("settings sign-in goes back, not home", AppDriver.nextStartedActivity(login));
        assertFalse(SessionManager.getInstance().getEncryptionIv().isEmpty());

        // Robolectric does not return the result by itself, so it is handed to settings by hand
        // before resume; only then does the switch show on.
        shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK, null);
        controller.resume();
        assertTrue(fingerprint.isChecked());
        ((SwitchCompat) AppDriver.reachable(fingerprint)).setChecked(false);
        // Turning the switch off clears the stored IV at once, with no sign-in.
        assertTrue(SessionManager.getInstance().getEncryptionIv().isEmpty());
        // A pause and resume make the screen read its state again, which shows that the off value
        // stays.
        controller.pause().resume();
        assertFalse(fingerprint.isChecked());
    }

    // ---- change password

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        // No other test here uses this member, so changing its password leaves the sign-ins of the
        // other tests unchanged.
        DialogFragment dialog = openChangePassword("100200300402", "Kites#2016");
        fill(dialog, "Kites#2016", "Meadow#2025", "Meadow#2025");
        assertTrue(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        AppDriver.press(dialog.getView().findViewById(R.id.txtSend));
        AppDriver.settle();
        assertEquals("Your password was changed.", ShadowToast.getTextOfLatestToast());
        // After a successful change the dialog dismisses itself.
        assertFalse(dialog.isAdded());

        // The old password now fails: nothing is started, so signInAgain returns null, and the
        // failure toast is shown.
        assertNull(signInAgain("100200300402", "Kites#2016"));
        assertEquals("Sign in failed. Check your member ID and password.", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), signInAgain("100200300402", "Meadow#2025").getComponent().getClassName());
    }

    @Test
    public void saveWaitsForTheRulesAndAMatchingConfirmation() throws Exception {
        DialogFragment dialog = openChangePassword("100200300401", "Sunrise#2024");
        View save = dialog.getView().findViewById(R.id.txtSend);
        // A new password with no upper-case letter: the upper-case rule shows as unmet while the
        // lower-case rule is met, and save stays disabled.
        fill(dialog, "Sunrise#2024", "meadow#2025", "meadow#2025");
        assertFalse(save.isEnabled());
        assertFalse(dialog.getView().findViewById(R.id.check_upper_character).isEnabled());
        assertTrue(dialog.getView().findViewById(R.id.check_lower_character).isEnabled());

        // Every rule now passes, but the confirmation differs in one character, so save is still
        // disabled.
        fill(dialog, "Sunrise#2024", "Meadow#2025", "Meadow#2024");
        assertTrue(dialog.getView().findViewById(R.id.check_upper_character).isEnabled());
        assertFalse(save.isEnabled());
        fill(dialog, "Sunrise#2024", "Meadow#2025", "Meadow#2025");
        assertTrue(save.isEnabled());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServerMessage() throws Exception {
        DialogFragment dialog = openChangePassword("100200300401", "Sunrise#2024");
        // Only the current password is wrong; the server refuses the change and its message
        // appears in the toast, while the dialog stays open with save still enabled so the user
        // can retry.
        fill(dialog, "Sunrise#2023", "Meadow#2025", "Meadow#2025");
        AppDriver.press(dialog.getView().findViewById(R.id.txtSend));
        AppDriver.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The current password is incorrect."));
        assertTrue(dialog.isAdded());
        assertTrue(dialog.getView().findViewById(R.id.txtSend).isEnabled());
    }

    // ---- the way there

    /** Signs in from the launcher and follows the drawer's Settings link. */
    private static ActivityController<? extends Activity> openSettings(String member, String password) throws Exception {
        return settingsFrom(AppDriver.signIn(member, password));
    }

    private static ActivityController<? extends Activity> settingsFrom(Activity home) throws Exception {
        // The Settings link is the last drawer entry; scrolling to the last position and idling
        // briefly let the RecyclerView lay it out, so findViewById can find it.
        RecyclerView drawer = AppDriver.openDrawer(home);
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        AppDriver.idle(java.time.Duration.ofMillis(50));
        AppDriver.press(drawer.findViewById(R.id.txtSettings));
        Intent intent = AppDriver.nextStartedActivity(home);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the settings screen is
        // built from the recorded intent; setup runs it through create, start and resume.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        AppDriver.settle();
        // The controller is returned, not just the activity, so the fingerprint test can pause and
        // resume the screen.
        return controller;
    }

    private static Activity openMyInformation(String member, String password) throws Exception {
        Activity home = AppDriver.signIn(member, password);
        ((NavigationMenuBaseActivity) home).onNavigationItemSelected(NavigationItemEnum.MY_INFORMATION);
        Activity info = AppDriver.next(home);
        AppDriver.settle();
        return info;
    }

    private static DialogFragment openChangePassword(String member, String password) throws Exception {
        Activity info = openMyInformation(member, password);
        AppDriver.tap(info, R.id.password);
        // Tapping the password row opens the change_password dialog as a child of the screen
        // fragment.
        return dialog(screen(info), "change_password");
    }

    /** Signs in on a new sign-in screen; the screen sign-in leads to, or null when none follows. */
    private static Intent signInAgain(String member, String password) throws Exception {
        // A new sign-in screen on each call, so nothing typed in an earlier attempt carries over.
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppDriver.type(login, R.id.login_member_id, member);
        AppDriver.type(login, R.id.login_password, password);
        AppDriver.tap(login, R.id.tv_sign_in);
        return AppDriver.nextStartedActivity(login);
    }

    /**
     * All three fields are overwritten on each call, so a test can call fill again with new
     * values, in the order current, new, confirmation.
     */
    private static void fill(DialogFragment dialog, String current, String password, String confirmation) {
        ((AdvancedEditText) dialog.getView().findViewById(R.id.aet_current_password)).setText(current);
        ((AdvancedEditText) dialog.getView().findViewById(R.id.aet_password)).setText(password);
        ((AdvancedEditText) dialog.getView().findViewById(R.id.aet_confirm_password)).setText(confirmation);
    }

    private static Fragment screen(Activity activity) {
        // The activity must be a FragmentActivity whose content fragment sits in
        // fragment_container; otherwise the cast or the lookup fails.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static DialogFragment dialog(Fragment parent, String tag) {
        DialogFragment dialog = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, dialog != null && dialog.isAdded());
        return dialog;
    }

    private static List<String> choices(DialogFragment dialog) {
        // The language dialog's options are in the group with the id rg_how_often.
        RadioGroup group = dialog.getView().findViewById(R.id.rg_how_often);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(((RadioButton) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static RadioButton choice(DialogFragment dialog, String name) {
        RadioGroup group = dialog.getView().findViewById(R.id.rg_how_often);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(name)) {
                return (RadioButton) group.getChildAt(i);
            }
        }
        // An AssertionError makes a missing option fail the test instead of returning null.
        throw new AssertionError("no choice " + name);
    }

    /** The settings screen the app built again in place of the given one. */
    private static Activity rebuiltSettings(Activity old) {
        // Searches the resumed activities for a SettingsActivity other than the destroyed one; the
        // identity check skips the old instance.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof SettingsActivity && activity != old) {
                return activity;
            }
        }
        throw new AssertionError("settings were not built again");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
