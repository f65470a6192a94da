/*
 * Robolectric checks of the home screen and the places it leads: plan-dependent tiles, the
 * navigation drawer, notifications and their dismissal, the rating prompt, the remote-config
 * maintenance banner, exit confirmation, the in-app web page screen, the contact form and the help
 * pages. All tests share one server that is started for the class, and they sign in through
 * AppDriver. Taps are checked by draining the intents the activity started, through tap and
 * startedFrom, rather than by launching every screen. signInFrom repeats the landing-to-login path
 * used after sign-out and app restarts. submitContactForm replays the page's HTML form as a GET
 * request to drive the success and failure dialogs.
 */
package com.welrato.jobs;

import static com.welrato.AppDriver.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.ui.home.HomeFragment;
import com.welrato.ui.iehphelp.HelpActivity;
import com.welrato.ui.iehphelp.HelpFragment;
import com.welrato.ui.myeob.MyEOBActivity;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity;
import com.welrato.ui.myiehpcard.MyIEHPCardActivity;
import com.welrato.ui.myinformation.MyInformationActivity;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;

import language.Language;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.nodes.FormElement;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home tiles and drawer, notifications, rating prompt, exit, web page screen, contact form and help. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Credentials of the default member, used by most tests. The other members' credentials are
     * written inline where needed.
     */
    private static final String MARIA = "100200300401", MARIA_PASSWORD = "Sunrise#2024";

    /**
     * Runs once before any test, so all sign-ins in the class reach the same server.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Stops the shared server after the last test of the class.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void tilesOpenTheirOwnScreens() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // Medi-Cal with confidential communications: eligibility and CCR tiles, no benefits or EOB
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_my_eligibilty).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.item_my_benefits).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_request_ccr).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.item_my_eob).getVisibility());

        // tapAndName returns the class name of the first intent the tap started.
        assertEquals(MyIEHPCardActivity.class.getName(), tapAndName(home, R.id.item_my_iehp_card));
        // The immunization and lab tiles open the record screen on pages 2 and 3. The default of
        // -1 makes a missing extra fail the check.
        assertEquals(2, tap(home, R.id.item_immu_record).get(0).getIntExtra("pageNumber", -1));
        assertEquals(3, tap(home, R.id.item_lab_result).get(0).getIntExtra("pageNumber", -1));
    }

    @Test
    public void coveredCaliforniaHomeOpensTheEobOnce() throws Exception {
        Activity home = AppDriver.signIn("8800123456", "Orchard#79");
        assertEquals(View.GONE, home.findViewById(R.id.item_my_eligibilty).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_my_benefits).getVisibility());

        // Collecting every started intent lets the check catch a tile that starts the EOB screen
        // more than once. Exactly one intent must be started.
        List<Intent> started = tap(home, R.id.item_my_eob);
        assertEquals(1, started.size());
        assertEquals(MyEOBActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void drawerShowsTheMemberAndOpensItsEntries() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        AppDriver.openDrawer(home);
        View drawer = home.findViewById(R.id.navigation_drawer_view);
        // The drawer header shows the signed-in member's full name.
        assertEquals("Maria Lopez", ((TextView) drawer.findViewById(R.id.txtUserName)).getText().toString());

        RecyclerView list = drawer.findViewById(R.id.rv_navigation);
        // 2 announcements and 5 alerts; the hidden kinds are not counted
        assertEquals("7", ((TextView) list.getChildAt(0).findViewById(R.id.txtNotifCount)).getText().toString());
        // The drawer child at position 4 is pressed. The card screen must be the first activity it
        // started.
        AppDriver.press(list.getChildAt(4));
        AppDriver.settle();
        assertEquals(MyIEHPCardActivity.class.getName(), startedFrom(home).get(0).getComponent().getClassName());
    }

    @Test
    public void notificationsShowDismissForGoodAndReload() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        AppDriver.settle(); // the alerts and announcements arrive after home starts
        List<String> texts = notificationTexts(home);
        assertEquals(7, texts.size());
        assertTrue(texts.contains("Member services will close early on Friday at 3 PM."));
        assertFalse(texts.stream().anyMatch(t -> t.contains("health risk assessment") || t.contains("supplemental")));

        // Dismissing the row tagged Info_301 removes it at once, leaving 6 of the 7 rows. A fresh
        // home screen must not show it again, so the dismissal outlives the activity.
        AppDriver.press(home.findViewById(R.id.notificationContainer).findViewWithTag("Info_301"));
        assertEquals(6, notificationTexts(home).size());
        Activity again = AppDriver.start(new Intent(home, home.getClass()));
        AppDriver.settle();
        assertFalse(notificationTexts(again).contains("Member services will close early on Friday at 3 PM."));

        // The notification button reloads the full list of seven, including the dismissed notice.
        AppDriver.tap(again, R.id.notificationButton);
        assertEquals(7, notificationTexts(again).size());
    }

    @Test
    public void signOutLeavesTheDismissedNotificationsBehind() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        AppDriver.settle();
        // One member dismisses the notice. After sign-out and sign-in as another member the same
        // notice shows again, so the dismissal does not carry over.
        AppDriver.press(home.findViewById(R.id.notificationContainer).findViewWithTag("Info_301"));
        AppDriver.openDrawer(home);
        AppDriver.tap(home, R.id.txtSignOut);
        Activity linda = signInFrom(AppDriver.next(home), "8800123456", "Orchard#79");
        AppDriver.settle();
        assertTrue(notificationTexts(linda).contains("Member services will close early on Friday at 3 PM."));
    }

    @Test
    public void notificationLinksOpenTheirScreens() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // A link labelled as an action opens the information screen. A bare web address opens the
        // web link screen with the full https URL as webLinkURL.
        clickSpan(home, "Update address");
        assertEquals(MyInformationActivity.class.getName(), startedFrom(home).get(0).getComponent().getClassName());
        clickSpan(home, "www.example.org/eyes");
        Intent web = startedFrom(home).get(0);
        assertEquals(WebViewLinkActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.org/eyes", web.getStringExtra("webLinkURL"));
    }

    @Test
    public void ratingPromptComesAfterThreeMoreSessionsAndFourRecordScreens() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // each record screen is counted when it is created (its tabs are other jobs, left out here)
        for (int tile : new int[] {R.id.item_pharm_info, R.id.item_immu_record, R.id.item_lab_result, R.id.item_authorization}) {
            // Creating the record activity from the intent the tile started is enough for it to be
            // counted. It is never resumed or shown.
            Robolectric.buildActivity(MyHealthRecordActivity.class, tap(home, tile).get(0)).create();
        }
        // the first sign-in is session 0; the app starts again three times (sign-out would end the count),
        // each start asking to update first
        for (int i = 0; i < 3; i++) {
            Activity splash = AppDriver.launch();
            AppDriver.settle();
            // The negative button dismisses the update prompt shown on each launch, so the splash
            // moves on to the landing screen.
            AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
            home = signInFrom(AppDriver.next(splash), MARIA, MARIA_PASSWORD);
        }
        // Right after the third sign-in the prompt is still hidden. It appears only after three
        // seconds of idle time.
        assertEquals(View.GONE, home.findViewById(R.id.layoutGiveFeedback).getVisibility());
        AppDriver.idle(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutGiveFeedback).getVisibility());

        AppDriver.tap(home, R.id.btnPositive);
        // startedFrom drains the intents started by both positive presses. The first of them must
        // be the store page for this app's package, and the prompt must then be hidden.
        List<Intent> store = tap(home, R.id.btnPositive);
        assertEquals("market://details?id=" + home.getPackageName(), store.get(0).getDataString());
        assertEquals(View.GONE, home.findViewById(R.id.layoutGiveFeedback).getVisibility());
    }

    @Test
    public void maintenanceBannerShowsWhileTheWindowIsOpen() throws Exception {
        // The window reaches from a date long past to one far ahead, so the current time always
        // falls inside it.
        FirebaseRemoteConfig.publish(Map.of(
                "maintenance_start_date_iso8601", "2000-01-01T00:00:00-0800",
                "maintenance_end_date_iso8601", "2999-01-01T00:00:00-0800",
                "maintenance_message_home_view", "Claims are offline tonight"));
        try {
            Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
            ViewGroup banner = home.findViewById(R.id.maintenanceNotificationContainer);
            assertEquals("Claims are offline tonight",
                    ((TextView) banner.getChildAt(0).findViewById(R.id.txtNotification)).getText().toString());
        } finally {
            // Publishing an empty map in finally clears these keys, so later tests see no banner
            // even when an assertion here fails.
            FirebaseRemoteConfig.publish(Collections.emptyMap());
        }
    }

    @Test
    public void backAsksBeforeLeavingTheApp() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // Back on the home screen does not finish it at once. It shows a confirm dialog, and the
        // positive button of that dialog finishes the activity.
        home.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.do_you_want_to_exit), dialog.getContentView().getText().toString());
        AppDriver.press(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void webPageShowsItsTitleAndGoesBackThroughItsHistory() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // tap returns the intent that the notice link started, and start launches that intent on
        // its own.
        Activity page = AppDriver.start(tap(home, R.id.grievance_notice_tv).get(0));
        assertEquals(home.getString(R.string.grievance_notice),
                ((TextView) page.findViewById(R.id.tv_actionbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://memberportal.example/MemberPortal/" + home.getString(R.string.grievance_form_url),
                shadowOf(web).getLastLoadedUrl());

        // the web engine keeps the history of the pages it shows
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // A link followed inside the page loads in the same web view and is pushed as a second
        // history entry. The first back then returns to the previous page without finishing, and
        // the second finishes because no history is left.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://memberportal.example/next");
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void coveredCaliforniaAskOpensTheBehavioralHealthPage() throws Exception {
        Activity home = AppDriver.signIn("8800123456", "Orchard#79");
        // For this member's plan the ask link opens the web page screen on the bundled behavioral
        // health page, which must contain a tel: link.
        Activity page = AppDriver.start(tap(home, R.id.txtAskIEHP).get(0));
        assertEquals(home.getString(R.string.behavioral_health),
                ((TextView) page.findViewById(R.id.tv_actionbar_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/bh-page/enHTMLFORBH.html", url);
        assertNotNull(page(page, url).selectFirst("a[href^=tel:]"));
    }

    @Test
    public void contactFormSentShowsTheSuccessDialog() throws Exception {
        // Typed fields replace the page's defaults. A topic code is included here; the failure
        // case leaves it out.
        HomeFragment fragment = submitContactForm(Map.of("Phone", "9095551234", "PreferredContactMethod", "Phone",
                "TopicCode", "BEN", "QuestionDescription", "When is my renewal?"));
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("contact_success"));
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("contact_failed"));
    }

    @Test
    public void contactFormRefusedShowsTheFailureDialog() throws Exception {
        // no topic chosen
        HomeFragment fragment = submitContactForm(Map.of("Phone", "9095551234", "PreferredContactMethod", "Phone",
                "QuestionDescription", "Hi"));
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("contact_failed"));
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("contact_success"));
    }

    @Test
    public void helpShowsThePlansPageAndOpensTheContactForm() throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        // For the default member the ask link opens the help activity. Its page URL carries the
        // member's email, and the page must link to the second contact page.
        Activity help = AppDriver.start(tap(home, R.id.txtAskIEHP).get(0));
        assertEquals(HelpActivity.class, help.getClass());
        String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url.endsWith("/contact1_en.html?email=maria.lopez@mail.example.com"));
        assertNotNull(page(help, url).selectFirst("a[href*=contact2new]"));

        AppDriver.tap(help, R.id.ask_iehp);
        // The help fragment is fetched from the container so that its child fragment manager can
        // be searched for the dialog it opened.
        HelpFragment fragment = (HelpFragment) ((FragmentActivity) help).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("web_view") instanceof WebViewDialogFragment);
    }

    @Test
    public void spanishChosenAtFirstStartShowsTheSpanishHelpAndContactForm() throws Exception {
        // The first launch goes to the language chooser. Its option views use the Language ordinal
        // as their id, so the Spanish option is found by that ordinal.
        Activity languages = AppDriver.next(AppDriver.launch());
        AppDriver.press(languages.findViewById(Language.SPANISH.ordinal()));
        AppDriver.tap(languages, R.id.tv_next);
        Activity landing = AppDriver.next(languages);
        AppDriver.tap(landing, R.id.tv_pre_sign_in);
        Activity login = AppDriver.next(landing);
        AppDriver.type(login, R.id.login_member_id, MARIA);
        AppDriver.type(login, R.id.login_password, MARIA_PASSWORD);
        AppDriver.tap(login, R.id.tv_sign_in);
        Activity help = AppDriver.start(tap(AppDriver.next(login), R.id.txtAskIEHP).get(0));
        String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url.endsWith("/contact1_es.html?email=maria.lopez@mail.example.com"));
        // The contact link is resolved against the Spanish help page. The linked page must carry
        // the Spanish heading and a form with this action.
        String form = page(help, url).selectFirst("a[href*=contact2new]").absUrl("href");
        assertEquals("Pregunte a Servicios para Miembros", page(help, form).selectFirst("h2").text());
        assertNotNull(page(help, form).selectFirst("form[action=dummyIEHPURL]"));
    }

    /** Signs in from the landing (where sign-out leads, and the app's start once a language is chosen). */
    private static Activity signInFrom(Activity landing, String member, String password) throws Exception {
        // The landing screen's pre-sign-in button leads to the login screen. Member ID and
        // password are typed there before signing in.
        AppDriver.tap(landing, R.id.tv_pre_sign_in);
        Activity login = AppDriver.next(landing);
        AppDriver.type(login, R.id.login_member_id, member);
        AppDriver.type(login, R.id.login_password, password);
        AppDriver.tap(login, R.id.tv_sign_in);
        return AppDriver.next(login);
    }

    /**
     * Opens the contact form from home, fills the page's form with what the member types (other fields keep their
     * defaults) and submits it as the page's browser does (GET to the form's action).
     */
    private static HomeFragment submitContactForm(Map<String, String> typed) throws Exception {
        Activity home = AppDriver.signIn(MARIA, MARIA_PASSWORD);
        AppDriver.tap(home, R.id.contact_iehp);
        HomeFragment fragment = (HomeFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebViewDialogFragment dialog = (WebViewDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("web_view");
        WebView web = dialog.getView().findViewById(R.id.webView);
        // The first form in the page that the dialog loaded is read as a jsoup FormElement, so its
        // fields and their defaults are available.
        FormElement form = (FormElement) page(home, shadowOf(web).getLastLoadedUrl()).selectFirst("form");
        StringBuilder query = new StringBuilder();
        for (Connection.KeyVal field : form.formData()) {
            // Each field keeps its default value unless typed supplies one. Keys in typed that the
            // form lacks are never sent.
            String value = typed.getOrDefault(field.key(), field.value());
            // Values are URL-encoded and joined as ?a=1&b=2. For example, When is my renewal?
            // becomes When+is+my+renewal%3F.
            query.append(query.length() == 0 ? "?" : "&").append(field.key()).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        // The full GET URL is handed to the web view client, as the page's browser would navigate.
        // The outcome appears as a child dialog tagged contact_success or contact_failed.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, form.absUrl("action") + query);
        AppDriver.settle();
        return fragment;
    }

    private static void clickSpan(Activity home, String text) throws InterruptedException {
        LinearLayout rows = home.findViewById(R.id.notificationContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.txtNotification);
            CharSequence shown = tv.getText();
            int at = shown.toString().indexOf(text);
            // Uses the first row whose text contains the link text and holds spans, and clicks the
            // span at the first character of the match. If no row matches, an AssertionError names
            // the text.
            if (at >= 0 && shown instanceof SpannableString) {
                ((SpannableString) shown).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(AppDriver.reachable(tv));
                AppDriver.settle();
                return;
            }
        }
        throw new AssertionError("no link " + text);
    }

    private static List<String> notificationTexts(Activity home) {
        LinearLayout rows = home.findViewById(R.id.notificationContainer);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each text is trimmed, so comparisons ignore surrounding whitespace.
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtNotification)).getText().toString().trim());
        }
        return texts;
    }

    private static String tapAndName(Activity activity, int id) throws InterruptedException {
        return tap(activity, id).get(0).getComponent().getClassName();
    }

    /** Taps the view and returns every activity the tap started. */
    private static List<Intent> tap(Activity activity, int id) throws InterruptedException {
        AppDriver.tap(activity, id);
        return startedFrom(activity);
    }

    private static List<Intent> startedFrom(Activity activity) {
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so the loop empties the
        // queue and the next call starts from nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }
}
