/*
 * Robolectric tests of the confidential communication screen, run on a 360×640 dp screen. The open
 * helpers sign a member in and open a drawer entry; the two-argument one also pins the screen
 * class. The show, revoke and submit buttons start the form screen with the extras formIOURI and
 * melsaToMode. Back on that form runs a query in its WebView, and the test answers the query's
 * callback itself to choose between a sent and an unsent form. The last test corrupts the stored
 * token through SessionManager to make a token fetch fail.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.MyCorr.MyCorrActivity;
import com.welrato.ui.confidentialcommunication.TalsaZoIOActivity;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.login.LoginActivity;
import com.welrato.views.CCRWebView;

import org.robolectric.shadows.ShadowDialog;
import session.SessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Confidential communication requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CcrJobsTest {

    /**
     * Starts the server once for all tests in the class.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Paired with startServer so the server does not outlive the class.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    private static Activity open(String member, String password) throws Exception {
        // Uses the three-argument overload to sign in, then requires the landing screen to be
        // TalsaZoIOActivity.
        Activity ccr = open(member, password, NavigationItemEnum.CONFIDENTIAL_COMMUNICATION);
        assertEquals(TalsaZoIOActivity.class, ccr.getClass());
        return ccr;
    }

    private static Activity open(String member, String password, NavigationItemEnum item) throws Exception {
        Activity next = AppDriver.fromDrawer(AppDriver.signIn(member, password), item);
        AppDriver.settle();
        return next;
    }

    /** The cost calc entry names the correspondence screen, not MyCostCalcActivity. */
    @Test
    public void costCalcEntryOpensTheScreenItsItemNames() throws Exception {
        // Uses the three-argument overload, because this entry lands on a different screen.
        assertEquals(MyCorrActivity.class, open("8800123456", "Orchard#79", NavigationItemEnum.MY_COSTCALC).getClass());
    }

    @Test
    public void activeMemberSeesAllThreeButtons() throws Exception {
        Activity ccr = open("100200300401", "Sunrise#2024");
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_show_btn).getVisibility());
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_revoke_btn).getVisibility());
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_submit_new_btn).getVisibility());
        // A hidden progress bar shows that loading had finished by the time settle returned.
        assertEquals(View.GONE, ccr.findViewById(R.id.ccr_layout_progressBar1).getVisibility());
    }

    @Test
    public void submitNewOpensTheFormAndBackAsksBeforeLeaving() throws Exception {
        Activity ccr = open("100200300401", "Sunrise#2024");
        AppDriver.tap(ccr, R.id.ccr_submit_new_btn);
        // peek leaves the intent queued, unlike getNextStartedActivity, so AppDriver.next below
        // can still open it.
        Intent intent = shadowOf(ccr).peekNextStartedActivity();
        String url = intent.getStringExtra("formIOURI");
        // The date of birth is read from the session rather than written out, so the test follows
        // the server's data. showRevocation is false for a new request.
        assertTrue(url, url.contains("&memberNumber=100200300401&formLanguage=en&soaToken="));
        assertTrue(url, url.endsWith("&firstName=Maria&lastName=Lopez&dateOfBirth="
                + SessionManager.getCurrentSession().getDemographic().getDateOfBirth() + "&showRevocation=false"));
        assertEquals("SubmitNewRequest", intent.getStringExtra("melsaToMode"));
        Activity form = AppDriver.next(ccr);
        assertEquals(CCRWebView.class, form.getClass());
        assertEquals("Submit a new request", ((TextView) form.findViewById(R.id.ccr_title_bar)).getText().toString());
        // The form loads exactly the URL it was given.
        assertEquals(url, shadowOf((WebView) form.findViewById(R.id.webView)).getLastLoadedUrl());

        // "null" means no disabled button was found, so the form counts as unsent. Back then asks
        // before leaving, and the form stays open until the positive button is pressed.
        back(form, "null");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(!form.isFinishing());
        AppDriver.press(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        AppDriver.settle();
        assertTrue(form.isFinishing());
    }

    /** The form page answers whether its send button is disabled (sent: "{}", not sent: "null"). */
    private static void back(Activity form, String disabledButton) throws InterruptedException {
        // The back arrow makes the form evaluate JavaScript. Robolectric's WebView runs no page
        // script, so the test checks the exact script and then answers it through its callback.
        AppDriver.tap(form, R.id.ccr_back_arrow);
        WebView web = form.findViewById(R.id.webView);
        assertEquals("document.querySelector('button[disabled]')", shadowOf(web).getLastEvaluatedJavascript());
        // The value arrives as a JSON string, as evaluateJavascript delivers it: "null" when no
        // element matched, "{}" for a matched element.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(disabledButton);
    }

    @Test
    public void showAndRevokeCarryTheRequestAndBackLeavesASentForm() throws Exception {
        Activity ccr = open("100200300401", "Sunrise#2024");
        AppDriver.tap(ccr, R.id.ccr_revoke_btn);
        // getNextStartedActivity removes the revoke intent from the queue, so the peek below sees
        // the show intent.
        Intent revoke = shadowOf(ccr).getNextStartedActivity();
        assertTrue(revoke.getStringExtra("formIOURI").endsWith("&firstName=Maria&lastName=Lopez&dateOfBirth="
                + SessionManager.getCurrentSession().getDemographic().getDateOfBirth() + "&showRevocation=true"));
        assertEquals("RevokeActiveRequest", revoke.getStringExtra("melsaToMode"));
        AppDriver.tap(ccr, R.id.ccr_show_btn);
        Intent show = shadowOf(ccr).peekNextStartedActivity();
        // Show passes the active request's submission id instead of the member's details.
        assertTrue(show.getStringExtra("formIOURI").endsWith("&submissionId=65f0a1&showRevocation=false"));
        assertEquals("ShowActiveRequest", show.getStringExtra("melsaToMode"));
        Activity form = AppDriver.next(ccr);
        // "{}" marks the form as sent, so back leaves at once without asking.
        back(form, "{}");
        // The latest dialog may be null or some other dialog; only an AlertDialog would be the
        // leave prompt.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertTrue(form.isFinishing());
    }

    @Test
    public void inactiveRequestOffersOnlyANewOne() throws Exception {
        // A member whose request is not active, so only the button for a new request is offered.
        Activity ccr = open("200300400501", "Harbor#1951");
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_submit_new_btn).getVisibility());
        assertEquals(View.GONE, ccr.findViewById(R.id.ccr_revoke_btn).getVisibility());
        assertEquals(View.GONE, ccr.findViewById(R.id.ccr_show_btn).getVisibility());
    }

    @Test
    public void aRefusedTokenFetchLogsTheMemberOut() throws Exception {
        Activity ccr = open("100200300401", "Sunrise#2024");
        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
        // The access token is replaced with a value the server refuses, and it is saved so that
        // the next token fetch uses it.
        login.access_token = "expired";
        SessionManager.getInstance().saveResponseLogin(login);
        AppDriver.tap(ccr, R.id.ccr_submit_new_btn);
        AppDriver.settle();
        // The refusal logs the member out: the screen finishes, the stored login response is
        // cleared, and a LoginActivity start is queued.
        assertTrue(ccr.isFinishing());
        assertNull(SessionManager.getInstance().getLoginResponse());
        Intent next;
        // Drains the started intents until one targets LoginActivity, since other screens may be
        // started before it; a null means the queue ran out, and the next assert then fails.
        do next = shadowOf(ccr).getNextStartedActivity(); while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}
