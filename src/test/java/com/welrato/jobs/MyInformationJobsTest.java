/*
 * Robolectric tests for the My Information screen, each opened through its home tile after signing
 * a member in. The tests check the profile rows and which edit icons show, then drive each edit
 * dialog (password, security questions, email, address, phones). They type into the app's custom
 * fields, tap send, and check the toast, whether the dialog closed, and the row value shown
 * afterwards. dialog looks a dialog fragment up by tag in the activity's fragment manager and its
 * fragments' child managers, and returns null once the dialog is gone. Every press is followed by
 * AppDriver.settle so that server calls finish before anything is checked.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.ui.myinformation.MyInformationActivity;
import com.welrato.ui.myinformation.alert.AddressValidationAlert;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.AdvancedEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My Information and its password, security question, email, address and phone edits,
 * from the launcher, sign-in and the home tile. Each test signs in its own member, as the server's
 * data changes for the rest of the run.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInformationJobsTest {

    /**
     * Runs once for the class, so every test shares one server and the data it holds.
     */
    @BeforeClass
    public static void startServer() {
        // Started before any test signs in, because sign-in and the profile all come from this
        // server.
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void myInformationShowsTheMembersProfileAndSurvey() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");

        // Checks that the tile opened My Information itself and not some other screen.
        assertEquals(MyInformationActivity.class, info.getClass());
        assertEquals("100200300401", value(info, R.id.memberId));
        assertEquals("Maria Lopez", value(info, R.id.memberName));
        assertEquals("maria.lopez@mail.example.com", value(info, R.id.email));
        assertEquals("4820 Central Ave, Apt 12, Riverside, CA 92506", value(info, R.id.address));
        assertEquals("951-555-0112", value(info, R.id.mobile_phone));
        assertEquals("951-555-0111", value(info, R.id.primary_phone));
        assertEquals("Yes, Hispanic or Latino", value(info, R.id.label_ethnicity));
        assertEquals("Spanish", value(info, R.id.spokenLang));
        assertEquals("Maria", value(info, R.id.label_preferred_name));
        // The English proficiency row shows "N/A" for this member.
        assertEquals("N/A", value(info, R.id.header_english_proficiency));
        assertTrue(info.findViewById(R.id.label_pronoun).isShown());
        // This member may edit the address, so its row shows the edit icon.
        assertEquals(View.VISIBLE, editIcon(info, R.id.address).getVisibility());
    }

    @Test
    public void coveredCaliforniaMemberCannotEditAddressOrPhones() throws Exception {
        Activity info = openMyInformation("8800123456", "Orchard#79");

        assertEquals("1440 N Euclid Ave, Ontario, CA 91762", value(info, R.id.address));
        for (int row : new int[] {R.id.address, R.id.mobile_phone, R.id.primary_phone, R.id.secondary_phone}) {
            // The four rows keep their place but hide their edit icons (INVISIBLE, not GONE),
            // while email stays editable.
            assertEquals(View.INVISIBLE, editIcon(info, row).getVisibility());
        }
        assertEquals(View.VISIBLE, editIcon(info, R.id.email).getVisibility());
        // Tapping the rows opens nothing, and dialog returning null confirms that no edit dialog
        // is on screen.
        AppDriver.tap(info, R.id.address);
        AppDriver.tap(info, R.id.mobile_phone);
        assertNull(dialog(info, "edit_address"));
        assertNull(dialog(info, "change_phone"));
    }

    @Test
    public void childAgeGroupHidesTheSogiBlock() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");

        assertEquals("Sofia Lopez", value(info, R.id.memberName));
        // The whole sex and gender identity header is GONE for this member, which also hides the
        // pronoun row.
        assertEquals(View.GONE, info.findViewById(R.id.header_sex_gender_identity).getVisibility());
        assertFalse(info.findViewById(R.id.label_pronoun).isShown());
    }

    @Test
    public void changePassword() throws Exception {
        Activity info = openMyInformation("200300400501", "Harbor#1951");
        AppDriver.tap(info, R.id.password);
        Fragment dialog = dialog(info, "change_password");

        type(dialog, R.id.aet_current_password, "Harbor#1951");
        type(dialog, R.id.aet_password, "Harbor#1952");
        // Send stays disabled until the confirmation is filled in to match the new password.
        assertFalse(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        type(dialog, R.id.aet_confirm_password, "Harbor#1952");
        assertTrue(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        tap(dialog, R.id.txtSend);

        assertEquals("Your password was changed.", ShadowToast.getTextOfLatestToast());
        // On success the dialog dismisses itself, so the fragment is no longer added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessage() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.password);
        Fragment dialog = dialog(info, "change_password");

        type(dialog, R.id.aet_current_password, "Sunrise#2000");
        type(dialog, R.id.aet_password, "Sunset#2025");
        type(dialog, R.id.aet_confirm_password, "Sunset#2025");
        tap(dialog, R.id.txtSend);

        // The toast text is used as the failure message, and contains allows for text around the
        // server's wording.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("The current password is incorrect."));
        // A failed change leaves the dialog open so the member can try again.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void changeSecurityQuestions() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.label_security_question);
        // The security question dialog is also tagged "change_email".
        Fragment dialog = dialog(info, "change_email");

        // The dialog opens with the member's saved second question already selected.
        assertEquals("What city were you born in?", ((Spinner) dialog.getView().findViewById(R.id.question2)).getSelectedItem());
        answer(dialog, "Canela", "Ontario", "Pozole");
        type(dialog, R.id.sqPassword, "Sunrise#2024");
        tap(dialog, R.id.txtSend);

        assertEquals("SUCCESS!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void securityAnswersNeedDistinctQuestionsAndFourToTwentyCharacters() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.label_security_question);
        Fragment dialog = dialog(info, "change_email");
        type(dialog, R.id.sqPassword, "Sunrise#2024");

        // The second answer has only three letters, below the four-letter minimum in the test
        // name, so it is rejected.
        answer(dialog, "Canela", "Cat", "Pozole");
        tap(dialog, R.id.txtSend);
        assertEquals("ERROR! Invalid question or answer, pls try again", ShadowToast.getTextOfLatestToast());

        // Resetting the toasts keeps the next assertion from passing on the first error's toast.
        ShadowToast.reset();
        answer(dialog, "Canela", "Ontario", "Pozole");
        ((Spinner) dialog.getView().findViewById(R.id.question3)).setSelection(0);
        tap(dialog, R.id.txtSend);
        assertEquals("ERROR! Invalid question or answer, pls try again", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void changeEmailIsShownAfterTheReload() throws Exception {
        Activity info = openMyInformation("8800123456", "Orchard#79");
        AppDriver.tap(info, R.id.email);
        Fragment dialog = dialog(info, "change_email");

        type(dialog, R.id.aet_email, "linda.park@example.com");
        type(dialog, R.id.aet_confirm_email, "linda.park@example.com");
        type(dialog, R.id.aet_password_verification, "Orchard#79");
        tap(dialog, R.id.txtSend);

        // Saving a new email closes the dialog, and the row shows the new value once the profile
        // reloads.
        assertFalse(dialog.isAdded());
        assertEquals("linda.park@example.com", value(info, R.id.email));

        // The session ends and the next member to sign in sees her own address, not the one just changed.
        info.sendBroadcast(new Intent("com.welrato.activities.BaseActivity.BROADCAST.LOGOUT").setPackage(info.getPackageName()));
        // The login screen is the next activity started from My Information.
        Activity login = AppDriver.next(info);
        AppDriver.type(login, R.id.login_member_id, "100200300401");
        AppDriver.type(login, R.id.login_password, "Sunrise#2024");
        AppDriver.tap(login, R.id.tv_sign_in);
        // The second member's email is unchanged, which shows the first member's edit did not
        // carry over into the new session.
        assertEquals("maria.lopez@mail.example.com", value(myInformation(AppDriver.next(login)), R.id.email));
    }

    @Test
    public void emailConfirmationMustMatch() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.email);
        Fragment dialog = dialog(info, "change_email");

        type(dialog, R.id.aet_email, "maria.l@example.com");
        type(dialog, R.id.aet_confirm_email, "maria.x@example.com");
        type(dialog, R.id.aet_password_verification, "Sunrise#2024");
        // Send is disabled while the two emails differ, yet pressing it still raises the
        // invalid-input toast and leaves the saved email unchanged.
        assertFalse(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        tap(dialog, R.id.txtSend);

        assertEquals("Input is invalid", ShadowToast.getTextOfLatestToast());
        assertEquals("maria.lopez@mail.example.com", value(info, R.id.email));
    }

    @Test
    public void editAddressMismatchOffersTheRecommendedAddress() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        AppDriver.tap(info, R.id.address);
        Fragment dialog = dialog(info, "edit_address");

        address(dialog, "3300 Magnolia Avenue", "Riverside", "CA", "92506");
        tap(dialog, R.id.txtSend);
        // A street that does not match comes back as a validation alert, not a saved address.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AddressValidationAlert);
        // The alert's second recommended line is the standardized city, state and ZIP+4 form.
        assertEquals("RIVERSIDE, CA 92506-4512", ((TextView) alert.findViewById(R.id.recommendAddress2Txt)).getText().toString());
        // Back to the form to look again, then the same address once more.
        AppDriver.press(alert.findViewById(R.id.editButton));
        AppDriver.settle();
        assertTrue(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        tap(dialog, R.id.txtSend);
        alert = ShadowDialog.getLatestDialog();
        // Continue accepts the recommendation, which saves the address and closes the edit dialog.
        AppDriver.press(alert.findViewById(R.id.continueButton));
        AppDriver.settle();

        assertFalse(dialog.isAdded());
        // The saved row shows the recommended, upper-case, abbreviated form instead of what was
        // typed.
        assertEquals("3300 MAGNOLIA AVE, RIVERSIDE, CA 92506-4512", value(info, R.id.address));
    }

    @Test
    public void addAddressThatMatchesIsSaved() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        // Adding goes through two dialogs: the add dialog, whose button opens the edit-address
        // dialog titled "Add Address".
        AppDriver.tap(info, R.id.add_address);
        Fragment add = dialog(info, "add_address");
        tap(add, R.id.add_address);
        Fragment edit = dialog(info, "edit_address");

        assertEquals("Add Address", ((TextView) edit.getView().findViewById(R.id.tvTitle)).getText().toString());
        address(edit, "2550 Iowa Ave", "Riverside", "CA", "92507");
        // An address that matches is saved with no alert, and both dialogs close.
        tap(edit, R.id.txtSend);

        assertFalse(edit.isAdded());
        assertFalse(add.isAdded());
        // Even an address that matches is shown in the standardized ZIP+4 form.
        assertEquals("2550 IOWA AVE, RIVERSIDE, CA 92507-2134", value(info, R.id.address));
    }

    @Test
    public void addressWithAnEmptyFieldIsNotSent() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        AppDriver.tap(info, R.id.address);
        Fragment dialog = dialog(info, "edit_address");

        // The city is left empty, so the form is not sent and a toast asks for the required
        // fields.
        address(dialog, "3300 Magnolia Ave", "", "CA", "92506");
        tap(dialog, R.id.txtSend);

        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void editMobilePrimaryAndSecondaryPhones() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        int[] rows = {R.id.mobile_phone, R.id.primary_phone, R.id.secondary_phone};
        String[] titles = {"Edit Mobile Phone", "Edit Primary Phone", "Edit Secondary Phone"};
        // The three rows share the "change_phone" dialog, whose title names the phone being
        // edited.
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(info, rows[i]);
            Fragment dialog = dialog(info, "change_phone");
            assertEquals(titles[i], ((TextView) dialog.getView().findViewById(R.id.tvTitle)).getText().toString());
            // The loop index is the tenth digit, so each row gets its own number, which is checked
            // later in dashed form; for example, index 2 gives the secondary phone ending in 0122.
            type(dialog, R.id.aet_phone, "909555012" + i);
            tap(dialog, R.id.txtSend);
            assertFalse(dialog.isAdded());
        }

        assertEquals("909-555-0120", value(info, R.id.mobile_phone));
        assertEquals("909-555-0121", value(info, R.id.primary_phone));
        assertEquals("909-555-0122", value(info, R.id.secondary_phone));
    }

    @Test
    public void shortPhoneNumberIsNotSent() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        AppDriver.tap(info, R.id.mobile_phone);
        Fragment dialog = dialog(info, "change_phone");

        type(dialog, R.id.aet_phone, "90955501");
        // The field inserts dashes as digits are typed, so eight digits show as a partly formatted
        // number, too short to send.
        assertEquals("909-555-01", ((AdvancedEditText) dialog.getView().findViewById(R.id.aet_phone)).getText());
        assertFalse(dialog.getView().findViewById(R.id.txtSend).isEnabled());
        tap(dialog, R.id.txtSend);

        assertEquals("Input is invalid", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    /** Signs in, then opens My Information from its home tile. */
    private static Activity openMyInformation(String member, String password) throws Exception {
        // Sign-in returns the home activity, from which the tile is tapped.
        return myInformation(AppDriver.signIn(member, password));
    }

    private static Activity myInformation(Activity home) throws Exception {
        // Home has other views with the same id, so only one with a click listener counts as the
        // tile.
        View tile = wired(home.getWindow().getDecorView(), R.id.item_my_info);
        assertNotNull("no My Information tile", tile);
        AppDriver.press(tile);
        // The activity the tile starts is created, and then settled so its profile data loads.
        Activity info = AppDriver.next(home);
        AppDriver.settle();
        return info;
    }

    /** The view with this id that has a click handler (home's notification rows reuse the id). */
    private static View wired(View view, int id) {
        // Depth-first search that returns the first match in child order, or null if none is
        // found.
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = wired(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment dialog(Activity activity, String tag) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // A tag found directly in the activity's manager wins. Otherwise each top-level fragment's
        // child manager is tried in order and the first match is kept, searching only one level
        // deep.
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment fragment : manager.getFragments()) {
            if (found == null) found = fragment.getChildFragmentManager().findFragmentByTag(tag);
        }
        // A fragment that was found but is no longer added counts as absent, so a dismissed dialog
        // gives null.
        return found == null || !found.isAdded() ? null : found;
    }

    private static String value(Activity activity, int row) {
        // Each profile row is an AdvanceKeyValueView, and the value part of the row is read.
        return ((AdvanceKeyValueView) activity.findViewById(row)).getTextValue();
    }

    private static View editIcon(Activity activity, int row) {
        // The edit icon is the right_icon inside the row.
        return activity.findViewById(row).findViewById(R.id.right_icon);
    }

    /**
     * Sets the text directly, without a press or settle, so the field's own listeners (such as
     * phone formatting and send enabling) react right away.
     */
    private static void type(Fragment dialog, int id, String text) {
        ((AdvancedEditText) dialog.getView().findViewById(id)).setText(text);
    }

    /**
     * The press is followed by a settle so the send request and its toast finish before the test
     * checks them.
     */
    private static void tap(Fragment dialog, int id) throws InterruptedException {
        AppDriver.press(dialog.getView().findViewById(id));
        AppDriver.settle();
    }

    /**
     * Fills only the three answers; the questions keep the selections the dialog opened with.
     */
    private static void answer(Fragment dialog, String first, String second, String third) {
        type(dialog, R.id.sqAnswer1, first);
        type(dialog, R.id.sqAnswer2, second);
        type(dialog, R.id.sqAnswer3, third);
    }

    private static void address(Fragment dialog, String street, String city, String state, String zip) {
        type(dialog, R.id.aet_street_address, street);
        // The apartment field is always cleared, so every test sends a single-line street address.
        type(dialog, R.id.aet_apt, "");
        type(dialog, R.id.aet_city, city);
        type(dialog, R.id.aet_state, state);
        type(dialog, R.id.aet_zip, zip);
    }
}
