/*
 * Drives the forgot-password flow and the temporary-password screen under Robolectric, starting
 * each run from the launcher and signing in afterwards with the new password. The forgot flow is a
 * ViewPager inside ResetPasswordFragment: member details, e-mailed code, security question, new
 * password. Helpers reach each page by fragment class, and toSecurityQuestion chains the first two
 * steps for tests that begin later. Server work is waited for with until, which does not fail on
 * its own, so each caller asserts the state it waited for. Codes come from the server's log file
 * and security answers from a fixed table.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.registeration.email.EmailCodeFragment;
import com.welrato.ui.resetpassword.ResetPasswordFragment;
import com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment;
import com.welrato.ui.resetpassword.password.RPPasswordFragment;
import com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment;
import com.welrato.ui.resetpassword.temppass.TempPasswordActivity;
import com.welrato.views.AdvancedEditText;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Forgot password and temporary password, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobsTest {

    /**
     * MARIA is the account for the forgot-password flow; the temporary-password tests use a
     * separate account.
     */
    private static final String MARIA = "100200300401";
    private static final String MARIA_EMAIL = "maria.lopez@mail.example.com";
    /** Maria's security answers in the server's data, by question. */
    private static final Map<String, String> MARIA_ANSWERS = Map.of(
            "What was the name of your first pet?", "Canela",
            "What city were you born in?", "Riverside",
            "What is your favorite food?", "Tamales");
    /**
     * Several server refusals share this one toast, so tests tell them apart by the page they stay
     * on.
     */
    private static final String INVALID = "Input is invalid. Please try again.";

    /** A server per test, since the jobs change passwords in its data. */
    @Before
    public void startServer() {
        // Each test gets a fresh server, since a finished reset changes the password in its data.
        AppDriver.startServer();
    }

    @After
    public void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void forgotPasswordInFourStepsThenTheNewPasswordSignsIn() throws Exception {
        Activity login = login();
        Activity reset = toSecurityQuestion(login);
        TextView question = page(reset, RPSecurityQuestionFragment.class).findViewById(R.id.txtQuestion);
        String first = question.getText().toString();
        // Tapping the question swaps in another, and the answer is then looked up by the new text,
        // which must equal a key of MARIA_ANSWERS exactly.
        click(question);
        assertNotEquals(first, question.getText().toString());

        answer(reset, MARIA_ANSWERS.get(question.getText().toString()));
        View passwords = newPasswords(reset, "Meadow#2031", "Meadow#2031");
        // All five rule views are enabled once the new password and its confirmation satisfy every
        // rule.
        for (int rule : new int[]{R.id.check_upper_character, R.id.check_lower_character,
                R.id.check_num_of_characters, R.id.check_special_character, R.id.check_number}) {
            assertTrue(passwords.findViewById(rule).isEnabled());
        }
        click(passwords.findViewById(R.id.tv_next));
        until(reset::isFinishing);
        // Repeated because until returns even when the condition never held.
        assertTrue(reset.isFinishing());

        // Signing in with the new password on the original login screen proves the server stored
        // it.
        assertEquals(HomeActivity.class, signIn(login, MARIA, "Meadow#2031").getClass());
    }

    @Test
    public void temporaryPasswordOpensTheResetScreenThenTheNewPasswordSignsIn() throws Exception {
        Activity login = login();
        // Signing in with a temporary password opens TempPasswordActivity instead of home.
        Activity temp = signIn(login, "300400500601", "Temp#4821");
        assertEquals(TempPasswordActivity.class, temp.getClass());

        enter(temp.getWindow().getDecorView(), R.id.aet_password, "Harbor#2032");
        enter(temp.getWindow().getDecorView(), R.id.aet_confirm_password, "Harbor#2032");
        AppDriver.tap(temp, R.id.tv_next);
        until(temp::isFinishing);
        // A successful change shows the success toast and closes the screen.
        assertEquals(temp.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertTrue(temp.isFinishing());

        assertEquals(HomeActivity.class, signIn(login, "300400500601", "Harbor#2032").getClass());
    }

    @Test
    public void unknownMemberShowsTheMessageAndStays() throws Exception {
        Activity reset = forgot(login());
        memberDetails(reset, "999888777666", MARIA_EMAIL);
        until(() -> INVALID.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        // An unknown member keeps the pager on page 0.
        assertEquals(0, currentPage(reset));
    }

    @Test
    public void wrongEmailCodeShowsTheMessageAndStays() throws Exception {
        Activity reset = forgot(login());
        memberDetails(reset, MARIA, MARIA_EMAIL);
        until(() -> currentPage(reset) == 1);
        // The wrong code's first digit differs from the real one's: "2..." when the real code
        // starts with 1, otherwise "1...", so the two never match.
        String wrong = emailCode().startsWith("1") ? "200000" : "100000";
        enterCode(reset, wrong);
        until(() -> INVALID.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        assertEquals(1, currentPage(reset));
    }

    @Test
    public void wrongAnswerShowsTheMessageAndClearsIt() throws Exception {
        Activity reset = toSecurityQuestion(login());
        answer(reset, "Nobody");
        until(() -> INVALID.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the pager on the question page and empties the answer field.
        assertEquals(2, currentPage(reset));
        View page = page(reset, RPSecurityQuestionFragment.class);
        assertEquals("", ((AdvancedEditText) page.findViewById(R.id.aet_answer)).getText());
    }

    @Test
    public void passwordsThatDifferShowTheWarningAndKeepNextOff() throws Exception {
        Activity reset = toSecurityQuestion(login());
        TextView question = page(reset, RPSecurityQuestionFragment.class).findViewById(R.id.txtQuestion);
        answer(reset, MARIA_ANSWERS.get(question.getText().toString()));
        View passwords = newPasswords(reset, "Meadow#2031", "Meadow#2032");
        // A confirmation that differs shows the warning label and keeps Next off.
        assertEquals(View.VISIBLE, passwords.findViewById(R.id.lbl_confirm_rp_password_warning).getVisibility());
        assertFalse(passwords.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void cancelAsksToDiscardThenStartsOver() throws Exception {
        Activity reset = forgot(login());
        memberDetails(reset, MARIA, MARIA_EMAIL);
        until(() -> currentPage(reset) == 1);
        // After one step, cancel asks to discard; confirming goes back to page 0 and keeps the
        // activity open.
        AppDriver.tap(reset, R.id.cancel);
        MaterialDialog dialog = discardDialog(reset);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals(0, currentPage(reset));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void temporaryPasswordCancelAsksToDiscardThenCloses() throws Exception {
        Activity temp = signIn(login(), "300400500601", "Temp#4821");
        AppDriver.tap(temp, R.id.cancel);
        MaterialDialog dialog = discardDialog(temp);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // On the temporary-password screen the same confirmation closes the activity.
        assertTrue(temp.isFinishing());
    }

    // ---- the way a user goes

    private static Activity login() throws Exception {
        // The launcher first opens the language screen, then the landing, whose sign-in button
        // opens the login screen.
        Activity languages = AppDriver.next(AppDriver.launch());
        AppDriver.tap(languages, R.id.tv_next);
        Activity landing = AppDriver.next(languages);
        AppDriver.tap(landing, R.id.tv_pre_sign_in);
        return AppDriver.next(landing);
    }

    private static Activity signIn(Activity login, String memberId, String password) throws Exception {
        AppDriver.type(login, R.id.login_member_id, memberId);
        AppDriver.type(login, R.id.login_password, password);
        AppDriver.tap(login, R.id.tv_sign_in);
        // Sign-in waits for the server, so the test idles until an activity start is queued and
        // only then reads it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    private static Activity forgot(Activity login) throws Exception {
        AppDriver.tap(login, R.id.recover_password);
        return AppDriver.next(login);
    }

    /** Page 0: member id, e-mail and Maria's date of birth from the picker, then Next. */
    private static void memberDetails(Activity reset, String memberId, String email) throws Exception {
        // The page is found by class, so this works whichever pager position it has.
        View page = page(reset, RPMemberDetailFragment.class);
        enter(page, R.id.aet_memberid, memberId);
        enter(page, R.id.aet_email, email);
        click(page.findViewById(R.id.date_picker));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to MARIA's recorded birth date, with the month counted from zero.
        picker.updateDate(1988, 3, 12);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Next is on only once id, e-mail and date are all filled, so this checks the page before
        // moving on.
        assertTrue(page.findViewById(R.id.tv_next).isEnabled());
        click(page.findViewById(R.id.tv_next));
    }

    private static void enterCode(Activity reset, String code) throws Exception {
        // The code page is the registration's EmailCodeFragment, used again inside this flow.
        View page = page(reset, EmailCodeFragment.class);
        enter(page, R.id.aet_verification_code, code);
        click(page.findViewById(R.id.tv_next));
    }

    private static Activity toSecurityQuestion(Activity login) throws Exception {
        Activity reset = forgot(login);
        memberDetails(reset, MARIA, MARIA_EMAIL);
        // Each step waits for the pager to advance, because the page changes only after the server
        // replies.
        until(() -> currentPage(reset) == 1);
        enterCode(reset, emailCode());
        until(() -> currentPage(reset) == 2);
        assertEquals(2, currentPage(reset));
        return reset;
    }

    private static void answer(Activity reset, String answer) throws Exception {
        View page = page(reset, RPSecurityQuestionFragment.class);
        enter(page, R.id.aet_answer, answer);
        click(page.findViewById(R.id.tv_submit_answer));
    }

    private static View newPasswords(Activity reset, String password, String confirmation) throws Exception {
        // Waits for the password page, which appears only after the server accepts the answer.
        until(() -> currentPage(reset) == 3);
        assertEquals(3, currentPage(reset));
        View page = page(reset, RPPasswordFragment.class);
        enter(page, R.id.aet_password, password);
        enter(page, R.id.aet_confirm_password, confirmation);
        return page;
    }

    private static MaterialDialog discardDialog(Activity activity) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checks the discard text, so the caller presses the right dialog and not an older one
        // still tracked by ShadowDialog.
        assertEquals(activity.getString(R.string.desc_discard_pass_reset), dialog.getContentView().getText().toString());
        return dialog;
    }

    // ---- reading the screens

    private static View page(Activity reset, Class<? extends Fragment> type) {
        // The pages are children of ResetPasswordFragment in fragment_container, not of the
        // activity, so they are searched in its child manager.
        ResetPasswordFragment flow = (ResetPasswordFragment) ((FragmentActivity) reset)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment page : flow.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // A missing page fails with its class name, pointing at the step that never appeared.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int currentPage(Activity reset) {
        return ((ViewPager) reset.findViewById(R.id.pager)).getCurrentItem();
    }

    /** The code the server e-mailed last, from its log. */
    private static String emailCode() throws Exception {
        // The log is read from the end back, so the latest reset code wins over older ones.
        List<String> lines = Files.readAllLines(StubServer.logFile());
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).contains("EMAIL-CODE purpose=reset-password")) {
                // Everything up to and including "code=" is removed; a line ending "code=482913"
                // yields "482913".
                return lines.get(i).replaceAll(".*code=", "");
            }
        }
        throw new AssertionError("no code e-mailed");
    }

    private static void enter(View parent, int advancedEditTextId, String text) {
        ((AdvancedEditText) parent.findViewById(advancedEditTextId)).setText(text);
    }

    private static void click(View view) throws InterruptedException {
        // Every click settles the app, so the next read sees the click's effect.
        AppDriver.press(view);
        AppDriver.settle();
    }

    /** Lets the app and the server work until the condition holds, for at most ten seconds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 100 steps of 100 ms give ten seconds of app time; afterwards it returns whether
        // or not the condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppDriver.idle(Duration.ofMillis(100));
        }
    }
}
