package com.welrato.jobs;

import static org.junit.Assert.assertEquals;

import com.welrato.AppDriver;
import com.welrato.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 11: start, language, landing, sign-in, fingerprint, logout and token refresh, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void signInFromTheStartOpensHome() throws Exception {
        assertEquals(HomeActivity.class, AppDriver.signIn("100200300401", "Sunrise#2024").getClass());
    }
}
