/*
 * Builds the manifest's launcher activity and reads which activity it starts next. It runs once
 * with no language stored and once after one is stored in SessionManager, expecting the language
 * picker and the login landing screen respectively.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.welrato.ui.login.languageselection.LanguageSelectionActivity;
import com.welrato.ui.login.loginlanding.LoginLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import language.Language;
import session.SessionManager;

/** The app started from the manifest's launcher goes on to the screen the splash picks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallAsksForTheLanguage() throws Exception {
        assertEquals(LanguageSelectionActivity.class.getName(), screenAfterLauncher());
    }

    @Test
    public void storedLanguageGoesToTheLanding() throws Exception {
        // The language is stored before screenAfterLauncher builds the launcher activity, so it is
        // in place when that activity runs.
        SessionManager.getInstance().setLanguage(Language.SPANISH);

        assertEquals(LoginLandingActivity.class.getName(), screenAfterLauncher());
    }

    private static String screenAfterLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Relies on runUntilNextActivity returning an intent. If nothing starts within its ten
        // seconds, this line throws NullPointerException instead of failing an assertion.
        return AppRun.runUntilNextActivity(splash).getComponent().getClassName();
    }
}
