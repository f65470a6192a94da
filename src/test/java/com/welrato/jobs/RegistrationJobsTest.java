/*
 * Walks registration from the launcher under Robolectric: language, landing, activate, the welcome
 * dialog, then the member details, terms, password, e-mailed code and security question pages.
 * Private helpers chain these steps and keep the landing and registration activities in fields, so
 * later helpers and asserts can reach them. page(index) reads the registration pages by their
 * position in the activity's fragment list. Server replies arrive asynchronously, so until runs
 * the app's clock in small steps until a page change, a toast or finishing shows up. The code for
 * the e-mail step is read from the server's log file.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.views.AdvancedEditText;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Registration from the landing's activate button, the welcome dialog and the four
 * pages, as the member without an account (Ana Torres, 300400500602, born 01/22/1985). The server
 * starts fresh for each test, since a finished registration makes her account active.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * The member id also appears in the success toast and the log pattern, so all three must
     * agree.
     */
    private static final String MEMBER = "300400500602";
    private static final String PASSWORD = "Bloom#2025";

    /**
     * Kept from openRegistration so the sign-in after a finished registration starts on the same
     * landing screen.
     */
    private Activity landing;
    /**
     * Set by openRegistration; every page helper reads its fragments and current page through it.
     */
    private RegistrationActivity registration;

    @Before
    public void startServer() {
        // Started per test, not per class, because a finished registration changes the account on
        // the server.
        AppDriver.startServer();
    }

    @After
    public void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void registrationCreatesAnAccountThatSignsIn() throws Exception {
        openRegistration();
        memberDetails(22);
        acceptTerms();
        password(PASSWORD, PASSWORD);
        tap(page(1), R.id.tv_next);
        // Both the password and code steps wait on the page index, since Next only moves on after
        // the server replies.
        until(() -> registration.getCurrentPage() == 2);
        code(emailedCode());
        tap(page(2), R.id.tv_next);
        until(() -> registration.getCurrentPage() == 3);

        // Taking a new set must change the listed questions, which compares the text of every row
        // before and after.
        List<String> firstSet = questionsShown();
        tap(page(3), R.id.newSetOfQuestions);
        assertNotEquals(firstSet, questionsShown());
        // The three passes answer rows 0, 1 and 2; the first two press Next and the third presses
        // Finish. The container is read inside the loop so each pass sees the current rows.
        for (int answered = 0; answered < 3; answered++) {
            ViewGroup rows = page(3).findViewById(R.id.questionsContainer);
            AppDriver.press(rows.getChildAt(answered).findViewById(R.id.txt_question));
            ((AdvancedEditText) page(3).findViewById(R.id.aet_answer)).setText("answer number " + answered);
            tap(page(3), answered < 2 ? R.id.tv_next_btn : R.id.tv_finish_btn);
        }
        // A finished registration closes the activity and shows a success toast carrying the
        // member id.
        until(registration::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registration_success, MEMBER),
                ShadowToast.getTextOfLatestToast());

        // The new account is proved by signing in from the landing kept in the field and reaching
        // HomeActivity.
        AppDriver.tap(landing, R.id.tv_pre_sign_in);
        Activity login = AppDriver.next(landing);
        AppDriver.type(login, R.id.login_member_id, MEMBER);
        AppDriver.type(login, R.id.login_password, PASSWORD);
        AppDriver.tap(login, R.id.tv_sign_in);
        assertEquals(HomeActivity.class, AppDriver.next(login).getClass());
    }

    @Test
    public void birthDateTheServerDoesNotKnowShowsTheError() throws Exception {
        openRegistration();
        // Day 23 is not the member's birth day on the server, which refuses the details; day 22 is
        // accepted.
        memberDetails(23);
        // The test waits only for some toast; the next line checks its text.
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Input is invalid. Please try again.", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the pager on the first page.
        assertEquals(0, registration.getCurrentPage());
    }

    @Test
    public void passwordRulesShowLiveAndNextWaitsForAllOfThem() throws Exception {
        openRegistration();
        memberDetails(22);
        acceptTerms();

        // A lower-case-and-digits password meets the lower-case and number rules only, and an
        // empty confirmation keeps Next off.
        password("bloom2025", "");
        assertFalse(page(1).findViewById(R.id.check_upper_character).isEnabled());
        assertTrue(page(1).findViewById(R.id.check_lower_character).isEnabled());
        assertFalse(page(1).findViewById(R.id.check_special_character).isEnabled());
        assertTrue(page(1).findViewById(R.id.check_number).isEnabled());
        assertFalse(page(1).findViewById(R.id.tv_next).isEnabled());
        // A valid password with a different confirmation still keeps Next off; only an exact match
        // enables it.
        password(PASSWORD, "Bloom#2024");
        assertFalse(page(1).findViewById(R.id.tv_next).isEnabled());
        password(PASSWORD, PASSWORD);
        assertTrue(page(1).findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void wrongEmailCodeShowsTheError() throws Exception {
        openRegistration();
        memberDetails(22);
        acceptTerms();
        password(PASSWORD, PASSWORD);
        tap(page(1), R.id.tv_next);
        until(() -> registration.getCurrentPage() == 2);
        // Chooses a code certain to differ from the one e-mailed: the other of the two fixed
        // values when they match.
        code(emailedCode().equals("123456") ? "654321" : "123456");
        tap(page(2), R.id.tv_next);
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_msg_registration_step3_failed),
                ShadowToast.getTextOfLatestToast());
        // The failure leaves the pager on the code page.
        assertEquals(2, registration.getCurrentPage());
    }

    @Test
    public void backOnALaterStepAsksToDiscard() throws Exception {
        openRegistration();
        memberDetails(22);
        acceptTerms();

        // Back on the password page asks whether to discard; confirming goes back to page 0 and
        // does not close the activity.
        registration.onBackPressed();
        MaterialDialog discard = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.desc_discard_registration),
                discard.getContentView().getText().toString());
        AppDriver.press(discard.getActionButton(DialogAction.POSITIVE));
        AppDriver.settle();
        assertEquals(0, registration.getCurrentPage());
        // Cancel on the first page closes registration at once, with no discard dialog.
        AppDriver.tap(registration, R.id.cancel);
        assertTrue(registration.isFinishing());
    }

    /** From the launcher: language, landing, activate, the welcome dialog's register button. */
    private void openRegistration() throws Exception {
        Activity languages = AppDriver.next(AppDriver.launch());
        AppDriver.tap(languages, R.id.tv_next);
        landing = AppDriver.next(languages);
        AppDriver.tap(landing, R.id.tv_activate);
        // The landing's first support fragment owns the welcome dialog as a child fragment tagged
        // "registration".
        Fragment landingFragment = ((androidx.fragment.app.FragmentActivity) landing)
                .getSupportFragmentManager().getFragments().get(0);
        DialogFragment welcome = (DialogFragment) landingFragment.getChildFragmentManager()
                .findFragmentByTag("registration");
        tap(welcome.getView(), R.id.tv_register);
        // The register button starts the registration activity from the landing, so next is read
        // from the landing.
        registration = (RegistrationActivity) AppDriver.next(landing);
    }

    /** Step 1: the member id, a day of January 1985 from the picker, Next. */
    private void memberDetails(int day) throws Exception {
        ((AdvancedEditText) page(0).findViewById(R.id.aet_memberid)).setText(MEMBER);
        // The date comes from the picker dialog and not typed text, so the test drives the dialog.
        tap(page(0), R.id.date_picker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is the first month of the year.
        picker.updateDate(1985, 0, day);
        AppDriver.press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.settle();
        tap(page(0), R.id.tv_next);
    }

    /**
     * The terms dialog appears only after the server accepts the details, so the wait for its
     * "tos" tag doubles as that check.
     */
    private void acceptTerms() throws Exception {
        Fragment details = registration.getSupportFragmentManager().getFragments().get(0);
        until(() -> details.getChildFragmentManager().findFragmentByTag("tos") != null);
        View terms = ((DialogFragment) details.getChildFragmentManager().findFragmentByTag("tos")).getView();
        tap(terms, R.id.checked_agree);
        tap(terms, R.id.accept);
        // Accepting the terms moves the pager to the password page, index 1.
        until(() -> registration.getCurrentPage() == 1);
    }

    /**
     * The e-mail field is filled on every call, so each password check runs with a complete page.
     */
    private void password(String password, String confirmation) throws Exception {
        ((AdvancedEditText) page(1).findViewById(R.id.aet_email)).setText("ana.torres@example.com");
        ((AdvancedEditText) page(1).findViewById(R.id.aet_password)).setText(password);
        ((AdvancedEditText) page(1).findViewById(R.id.aet_confirm_password)).setText(confirmation);
        AppDriver.settle();
    }

    private void code(String code) {
        ((AdvancedEditText) page(2).findViewById(R.id.aet_verification_code)).setText(code);
    }

    /** The last registration code the server logged as e-mailed to the member. */
    private static String emailedCode() throws Exception {
        // The trailing ".*" and the code group stay on one log line, because "." does not match
        // line ends.
        Matcher m = Pattern.compile("EMAIL-CODE purpose=registration member=" + MEMBER + " .* code=(\\d+)")
                .matcher(Files.readString(StubServer.logFile()));
        String code = null;
        // Every match is read, and the last one is kept, so a resent code replaces an earlier one.
        while (m.find()) {
            code = m.group(1);
        }
        assertNotNull("no code e-mailed", code);
        return code;
    }

    private List<String> questionsShown() {
        ViewGroup rows = page(3).findViewById(R.id.questionsContainer);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.txt_question)).getText().toString());
        }
        return shown;
    }

    /**
     * Index 0 to 3 is the order of fragments in the activity's manager: details, password, code
     * and questions.
     */
    private View page(int index) {
        return registration.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Looks up the id inside the given page, so the same id on another page is never hit.
     */
    private static void tap(View page, int id) throws InterruptedException {
        AppDriver.tap(page.findViewById(id));
    }

    /** Runs the app's clock, giving replies from the server time to arrive, until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 100 steps of 100 ms give the app ten seconds of its own time before the assert
        // fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppDriver.idle(Duration.ofMillis(100));
        }
        assertTrue("the app did not get there", condition.getAsBoolean());
    }
}
