/*
 * Robolectric tests that sign a member in, open My Information from its home tile, open a dialog
 * from one of its rows, change answers and send or apply them. The server is started once before
 * all tests of the class and stopped after the last one. Each test then checks the toast, whether
 * the dialog is still added, and the values that My Information or a reopened dialog shows. Every
 * dialog is found by one shared fragment tag, and tap takes either a resource id or a position in
 * a preference list.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.views.AdvanceKeyValueView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The demographic survey dialogs (REAL, ethnicity and race, SOGI) and the communication
 * preferences, from the launcher, sign-in and the My Information tile.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyPrefsJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void realDialogShowsTheAnswersAndSavesTheNewOnes() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_real);
        Fragment dialog = dialog(info);

        // The saved language comes already checked; tapping English unchecks Spanish, so the two
        // buttons exclude each other.
        assertTrue(checked(dialog, R.id.sl_Spanish));
        tap(dialog, R.id.sl_English);
        assertFalse(checked(dialog, R.id.sl_Spanish));
        tap(dialog, R.id.ip_yes);
        tap(dialog, R.id.txtSend);

        assertEquals("SAVED!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        assertEquals("English", value(info, R.id.spokenLang));
        assertEquals("Yes", value(info, R.id.header_interpreter));
    }

    @Test
    public void otherLanguageWithADigitIsNotSaved() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        AppDriver.tap(info, R.id.header_real);
        Fragment dialog = dialog(info);

        // Choosing Other brings in the free-form field. With a digit in it, send does nothing
        // visible: there is no toast at all, and the dialog stays added.
        tap(dialog, R.id.wl_Other);
        ((TextView) dialog.getView().findViewById(R.id.wl_Other_freeForm)).setText("Kriol 2");
        tap(dialog, R.id.txtSend);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void raceDialogOpenedFirstSavesTheRace() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_ethnicity_race);
        Fragment dialog = dialog(info);

        // Only the race changes here; the ethnicity row keeps the saved answer's long label.
        assertTrue(checked(dialog, R.id.eth_radioHispanic));
        tap(dialog, R.id.rce_radioAsian);
        tap(dialog, R.id.txtSend);

        assertFalse(dialog.isAdded());
        assertEquals("Yes, Hispanic or Latino", value(info, R.id.label_ethnicity));
        assertEquals("Asian", value(info, R.id.label_race));
    }

    @Test
    public void sogiDialogSavesThePronoun() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_sex_gender_identity);
        Fragment dialog = dialog(info);

        assertEquals("Maria", ((TextView) dialog.getView().findViewById(R.id.preferredName)).getText().toString());
        tap(dialog, R.id.pr_radioThem);
        tap(dialog, R.id.sogi_consent_yes);
        tap(dialog, R.id.txtSend);

        assertFalse(dialog.isAdded());
        assertEquals("They/them", value(info, R.id.label_pronoun));
    }

    @Test
    public void realEmailAndSogiOtherTextRules() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_real);
        Fragment real = dialog(info);
        tap(real, R.id.afs_label_electronic);
        // Both addresses are refused: the first has a domain without a dot, the second a space.
        // Each send shows the toast, keeps the field's label visible and leaves the dialog open.
        for (String email : new String[] {"maria.lopez@mail", "maria lopez@example.com"}) {
            ((TextView) real.getView().findViewById(R.id.afs_label_electronic_email)).setText(email);
            tap(real, R.id.txtSend);
            assertEquals(email, "Invalid Email", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, real.getView().findViewById(R.id.afs_label_electronic_email_label).getVisibility());
            assertTrue(real.isAdded());
        }
        ((TextView) real.getView().findViewById(R.id.afs_label_electronic_email)).setText("Maria.Lopez@mail.example.com");
        tap(real, R.id.txtSend);
        assertFalse(real.isAdded());
        assertEquals("Maria.Lopez@mail.example.com", value(info, R.id.header_afs));

        AppDriver.tap(info, R.id.header_sex_gender_identity);
        Fragment sogi = dialog(info);
        tap(sogi, R.id.pr_radioOthers);
        TextView other = sogi.getView().findViewById(R.id.pr_freeformOthers);
        View error = sogi.getView().findViewById(R.id.pr_freeformOthers_err);
        // There is one bad text per rule: a digit, an underscore and 21 letters. Setting a good
        // value first shows that the error view hides again, so it follows each change of the
        // text, not only send.
        for (String text : new String[] {"Ze1", "Xe_xem", "Abcdefghijklmnopqrstu"}) {
            other.setText("Ze-Zir");
            assertEquals(View.GONE, error.getVisibility());
            other.setText(text);
            assertEquals(text, View.VISIBLE, error.getVisibility());
            tap(sogi, R.id.txtSend);
            assertTrue(text, sogi.isAdded());
        }
        // Hyphen, space and letters, 20 characters in all, are accepted, one fewer than the
        // refused 21-letter word.
        other.setText("Ze-Zir Abcdefghijklm");
        tap(sogi, R.id.txtSend);
        assertFalse(sogi.isAdded());
        assertEquals("Ze-Zir Abcdefghijklm", value(info, R.id.label_pronoun));
    }

    @Test
    public void commPrefHubSavesMobileAndEmail() throws Exception {
        Fragment hub = openCommPref();
        assertEquals("(951) 555-0112", text(hub, R.id.smsValue));
        assertEquals("maria.lopez@mail.example.com", text(hub, R.id.emailValue));

        tap(hub, R.id.editMobileIcon);
        ((TextView) hub.getView().findViewById(R.id.smsEditValueX)).setText("9515550177");
        tap(hub, R.id.saveMobileIcon);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        tap(hub, R.id.editEmailIcon);
        ((TextView) hub.getView().findViewById(R.id.emailEditValueX)).setText("maria.l@mail.example.com");
        tap(hub, R.id.saveEmailIcon);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Reopening loads from the server, so these checks show both saves reached it; the ten
        // plain digits typed come back in the (xxx) xxx-xxxx form.
        hub = reopenCommPref(hub);
        assertEquals("(951) 555-0177", text(hub, R.id.smsValue));
        assertEquals("maria.l@mail.example.com", text(hub, R.id.emailValue));
    }

    @Test
    public void invalidEmailIsNotSent() throws Exception {
        Fragment hub = openCommPref();
        // A domain without a dot is refused with a toast that differs from the REAL dialog's by
        // its two dots, and the edit field stays shown.
        tap(hub, R.id.editEmailIcon);
        ((TextView) hub.getView().findViewById(R.id.emailEditValueX)).setText("maria.l@mail");
        tap(hub, R.id.saveEmailIcon);

        assertEquals("Invalid Email..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, hub.getView().findViewById(R.id.emailEditValue).getVisibility());
    }

    @Test
    public void textPreferencesSelectAllIsApplied() throws Exception {
        Fragment hub = openCommPref();
        Fragment sms = child(hub, R.id.textPreferences);
        assertEquals("[ID Card Request, New Prescription]", checkedBoxes(sms));
        // Position 0 is the first box; after apply, the reopened dialog has all six named boxes
        // checked.
        tap(sms, 0);
        tap(sms, R.id.txtSMSPref_Apply);

        assertFalse(sms.isAdded());
        assertEquals("[New Lab Result, New Medical Claim, ID Card Request, Doctor Change, Profile Update, New Prescription]",
                checkedBoxes(child(hub, R.id.textPreferences)));
    }

    @Test
    public void emailPreferencesApplyTheUncheckedBox() throws Exception {
        Fragment hub = openCommPref();
        Fragment email = child(hub, R.id.emailPreferences);
        tap(email, 1);
        tap(email, R.id.txtEmailPref_Apply);

        assertFalse(email.isAdded());
        assertEquals("[New Medical Claim, ID Card Request, Profile Update]", checkedBoxes(child(hub, R.id.emailPreferences)));
    }

    @Test
    public void postalRowOpensItsDialogAndApplies() throws Exception {
        Fragment hub = openCommPref();
        Fragment mail = child(hub, R.id.postalPreferences);
        assertEquals("[New Medical Claim, Doctor Change]", checkedBoxes(mail));
        // The new label comes last because checkedBoxes walks the boxes in layout order, not in
        // the order they were checked.
        tap(mail, 4);
        tap(mail, R.id.txtMailPref_Apply);

        assertFalse(mail.isAdded());
        assertEquals("[New Medical Claim, Doctor Change, New Prescription]", checkedBoxes(child(hub, R.id.postalPreferences)));
    }

    private static Fragment openCommPref() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.comm_pref);
        return dialog(info);
    }

    /** Closes the hub and opens it again from My Information, so it loads the server's data anew. */
    private static Fragment reopenCommPref(Fragment hub) throws Exception {
        // The activity is read before cancel because once the hub is closed and detached,
        // getActivity returns null.
        Activity info = hub.getActivity();
        tap(hub, R.id.cancel);
        AppDriver.tap(info, R.id.comm_pref);
        return dialog(info);
    }

    /** Opens a preference dialog from its row of the hub. */
    private static Fragment child(Fragment hub, int row) throws InterruptedException {
        tap(hub, row);
        // The preference dialogs reuse My Information's dialog tag but sit in the hub's child
        // fragment manager, not the activity's.
        return hub.getChildFragmentManager().findFragmentByTag("change_email");
    }

    /** The labels of the dialog's checked boxes. */
    private static String checkedBoxes(Fragment dialog) {
        // Every child of the list must be a CompoundButton, or the cast throws. Labels are trimmed
        // and come out in List.toString form, as [ID Card Request, New Prescription], or [] when
        // none is checked.
        List<String> labels = new ArrayList<>();
        ViewGroup boxes = boxes(dialog);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CompoundButton box = (CompoundButton) boxes.getChildAt(i);
            if (box.isChecked()) labels.add(box.getText().toString().trim());
        }
        return labels.toString();
    }

    /** The preference dialog's list of boxes, in its scroll view. */
    private static ViewGroup boxes(Fragment dialog) {
        // The path goes from the root to its first child, the scroll view, then to the list inside
        // it; changing this nesting in the layout breaks every test that reads boxes.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(0)).getChildAt(0);
    }

    /** Taps a view by id, or the box at this position of the preference list. */
    private static void tap(Fragment dialog, int id) throws InterruptedException {
        // The app's generated resource ids are far above 100, so small numbers can mean positions:
        // tap(sms, 0) presses the first box, while tap(hub, R.id.cancel) looks the view up by id.
        View view = id < 100 ? boxes(dialog).getChildAt(id) : dialog.getView().findViewById(id);
        AppDriver.press(view);
        AppDriver.settle();
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** Signs in, then opens My Information from its home tile. */
    static Activity openMyInformation(String member, String password) throws Exception {
        Activity home = AppDriver.signIn(member, password);
        // This walks the decor view for the item_my_info view that has a click listener, instead
        // of using findViewById, which returns the first view with that id whether it takes clicks
        // or not.
        AppDriver.press(wired(home.getWindow().getDecorView(), R.id.item_my_info));
        Activity info = AppDriver.next(home);
        AppDriver.settle();
        return info;
    }

    private static View wired(View view, int id) {
        // The search is depth-first in tree order and the first match wins; null means no view
        // with the id has a listener.
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = wired(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog My Information shows (they all use one tag). */
    private static Fragment dialog(Activity activity) {
        // Each top-level fragment's child manager is searched; a dismissed dialog no longer
        // counts, and null means none is open.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("change_email");
            if (found != null && found.isAdded()) return found;
        }
        return null;
    }

    private static String value(Activity activity, int row) {
        return ((AdvanceKeyValueView) activity.findViewById(row)).getTextValue();
    }

    private static boolean checked(Fragment dialog, int id) {
        return ((CompoundButton) dialog.getView().findViewById(id)).isChecked();
    }

}
