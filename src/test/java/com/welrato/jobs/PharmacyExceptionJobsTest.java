/*
 * Drives the pharmacy exception request under Robolectric, from the benefit screen through the
 * terms page, the medication list and the doctor details to the server's reply. openWizard reaches
 * PharmacyExceptionActivity, and fillForm builds on it to leave a form holding two medications and
 * a doctor's name but no office phone. Most tests start from that form and change one thing.
 * Medication dialogs are found among the activity's support fragments instead of by view id. Every
 * tap that starts work is followed by AppDriver.settle before the test reads the screen.
 */
package com.welrato.jobs;

import static com.welrato.AppDriver.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.fragments.MedicationHelpDialogFragment;
import com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragment;
import com.welrato.views.AdvancedEditText;


import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.pdfviewer.PdfViewerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The pharmacy exception request (introduction, form, response). */
@RunWith(RobolectricTestRunner.class)
public class PharmacyExceptionJobsTest {

    /**
     * One server is started for the whole class, so every test here runs against the same server
     * state, including requests that earlier tests have already sent.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /**
     * Signs Luis in, opens the pharmacy benefit and taps the exception request row (the Magellan
     * groups, Medi-Cal among them, have no such row; a Medicare plan's row opens the coverage page).
     */
    private static Activity openWizard() throws Exception {
        // The no-argument form signs in the default member; the two-argument form lets a test pick
        // the account.
        return openWizard("400500600701", "Meadow#2015");
    }

    private static Activity openWizard(String member, String password) throws Exception {
        // The sign-in result is passed straight into the drawer navigation, so the benefit screen
        // opens as the signed-in member.
        Activity records = AppDriver.fromDrawer(AppDriver.signIn(member, password), NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
        AppDriver.settle();
        // Tapping the exception row starts a new activity, and AppDriver.next reads it from the
        // records screen; the settle calls let that start finish first.
        AppDriver.tap(records, R.id.layoutPrescriptionException);
        AppDriver.settle();
        Activity wizard = AppDriver.next(records);
        AppDriver.settle();
        // This fails early when the row opens some other screen, so the tests never run against
        // the wrong activity.
        assertEquals(PharmacyExceptionActivity.class, wizard.getClass());
        return wizard;
    }

    @Test
    public void memberAcceptsTheTermsAndGoesOn() throws Exception {
        Activity wizard = openWizard();
        View next = wizard.findViewById(R.id.tv_start);
        // Answering "no" shows the denial message and hides the terms checkbox, so Start stays
        // off.
        AppDriver.tap(wizard, R.id.pharmacy_exception_rg_no);
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.tv_denied_msg).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(R.id.ll_tos_container).getVisibility());
        assertFalse(next.isEnabled());
        // "Yes" alone does not enable Start; the terms checkbox must also be ticked, which the
        // next two asserts show.
        AppDriver.tap(wizard, R.id.pharmacy_exception_rg_yes);
        assertFalse(next.isEnabled());
        AppDriver.tap(wizard, R.id.cb_tos);
        assertTrue(next.isEnabled());
        AppDriver.tap(wizard, R.id.tv_start);
        AppDriver.settle();
        // Start replaces the introduction with the medication list, so a visible recycler view
        // proves the form was reached.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.medications_recycler_view).getVisibility());
    }

    @Test
    public void nonMemberDownloadsTheRepresentativeForm() throws Exception {
        Activity wizard = openWizard("400500600701", "Meadow#2015");
        // The storage permission is granted before any tap, since the test expects the PDF viewer
        // to open straight from the download tap with no prompt in between.
        shadowOf(wizard.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The download link belongs to the "no" branch, so that answer is chosen first.
        AppDriver.tap(wizard, R.id.pharmacy_exception_rg_no);
        AppDriver.tap(wizard, R.id.ll_download_container);
        AppDriver.settle();
        assertEquals(PdfViewerActivity.class, AppDriver.next(wizard).getClass());
    }

    /** Types into an AdvancedEditText found under root. */
    private static void type(View root, int id, String text) {
        ((AdvancedEditText) root.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Returns the add-medication dialog by its class, or null when none is open;
     * tenMedicationsAreTheLimit relies on the null.
     */
    private static DialogFragment medicationDialog(Activity wizard) {
        return (DialogFragment) fragment(((FragmentActivity) wizard).getSupportFragmentManager().getFragments(),
                AddMedicationDialogFragment.class);
    }

    /**
     * Fills name, strength and quantity and presses the dialog's own add button, which shares its
     * id with the wizard's add link; looking it up inside the dialog view picks the right one.
     */
    private static void addKnownMedication(Activity wizard, String name) throws Exception {
        AppDriver.tap(wizard, R.id.tv_add_medication);
        View dialog = medicationDialog(wizard).getView();
        type(dialog, R.id.tv_medication_name, name);
        type(dialog, R.id.tv_medication_strength, "500 mg");
        type(dialog, R.id.tv_medication_quantity, "60");
        AppDriver.press(dialog.findViewById(R.id.tv_add_medication));
        AppDriver.settle();
    }

    /** Opens the form, adds one known and one unknown medication and names the doctor. */
    private static Activity fillForm() throws Exception {
        // Passes the terms page the same way memberAcceptsTheTermsAndGoesOn does.
        Activity wizard = openWizard();
        AppDriver.tap(wizard, R.id.pharmacy_exception_rg_yes);
        AppDriver.tap(wizard, R.id.cb_tos);
        AppDriver.tap(wizard, R.id.tv_start);
        AppDriver.settle();

        addKnownMedication(wizard, "Metformin");

        AppDriver.tap(wizard, R.id.tv_add_medication);
        View dialog = medicationDialog(wizard).getView();
        // Switching to an unknown medication changes which fields the dialog shows, so the test
        // settles before typing the reason.
        AppDriver.press(dialog.findViewById(R.id.radio_button_unknown_medication));
        AppDriver.settle();
        type(dialog, R.id.tv_medication_reasons, "Rash from the generic");
        AppDriver.press(dialog.findViewById(R.id.tv_add_medication));
        AppDriver.settle();
        // One known and one unknown medication give exactly two rows; the later tests count from
        // this.
        assertEquals(2, ((RecyclerView) wizard.findViewById(R.id.medications_recycler_view)).getAdapter().getItemCount());

        // The doctor field lives on the activity, not in a dialog, so it is found from the decor
        // view.
        type(wizard.getWindow().getDecorView(), R.id.tv_doctor_name, "Ana Gomez");
        return wizard;
    }

    @Test
    public void memberSubmitsMedicationsAndGetsAReferenceNumber() throws Exception {
        Activity wizard = fillForm();
        // Part of a number typed, then its first digit deleted.
        type(wizard.getWindow().getDecorView(), R.id.tv_di_office_phone, "5551");
        ((AdvancedEditText) wizard.findViewById(R.id.tv_di_office_phone)).getEditText().getText().delete(0, 1);
        // Deleting the first of four digits leaves three, and the field's text comes back as plain
        // digits with no dash.
        assertEquals("551", ((AdvancedEditText) wizard.findViewById(R.id.tv_di_office_phone)).getText());
        type(wizard.getWindow().getDecorView(), R.id.tv_di_office_phone, "9095551234");
        // Ten digits come back in three-three-four groups with dashes.
        assertEquals("909-555-1234", ((AdvancedEditText) wizard.findViewById(R.id.tv_di_office_phone)).getText());
        assertTrue(wizard.findViewById(R.id.tv_start).isEnabled());
        AppDriver.tap(wizard, R.id.tv_start);
        AppDriver.settle();
        String reference = ((TextView) wizard.findViewById(R.id.tv_exception_message_reference_no)).getText().toString();
        // The whole message must contain RX followed by digits; the message is passed as the
        // failure text so a mismatch shows what arrived.
        assertTrue(reference, reference.matches(".*RX\\d+.*"));

        // Closing the confirmation starts the PDF viewer, which the test reads from the wizard.
        AppDriver.tap(wizard, R.id.tv_close);
        AppDriver.settle();
        Activity viewer = AppDriver.next(wizard);
        AppDriver.settle();
        assertEquals(PdfViewerActivity.class, viewer.getClass());
        // The greedy pattern keeps only the RX token; for "Ref RX123 saved" it yields "RX123",
        // which names the row to look for.
        String rxId = reference.replaceAll(".*(RX\\d+).*", "$1");
        assertNotNull("the request's PDF is not shown", AppDriver.row(viewer.getWindow().getDecorView(), "Pharmacy exception request " + rxId));
    }

    @Test
    public void refusedRequestShowsTheFailureBox() throws Exception {
        Activity wizard = fillForm();
        // The office phone may be left empty on the form; the server refuses a request without it.
        assertTrue(wizard.findViewById(R.id.tv_start).isEnabled());
        AppDriver.tap(wizard, R.id.tv_start);
        AppDriver.settle();
        // On failure the close button stays hidden and the message box shows the failure text from
        // resources.
        assertEquals(View.GONE, wizard.findViewById(R.id.tv_close).getVisibility());
        assertEquals(wizard.getString(R.string.perf_message_box_failure_box),
                ((TextView) wizard.findViewById(R.id.tv_message_box)).getText().toString());
    }

    @Test
    public void tenMedicationsAreTheLimit() throws Exception {
        Activity wizard = fillForm();
        // fillForm left two rows, and i runs from 3 to 10, adding eight more for ten in all.
        for (int i = 3; i <= 10; i++) addKnownMedication(wizard, "Medicine " + i);
        assertEquals(10, ((RecyclerView) wizard.findViewById(R.id.medications_recycler_view)).getAdapter().getItemCount());
        // A full list still allows submitting; only adding is blocked.
        assertTrue(wizard.findViewById(R.id.tv_start).isEnabled());
        AppDriver.tap(wizard, R.id.tv_add_medication);
        AppDriver.settle();
        // The eleventh add shows a toast with the limit and opens no dialog, so medicationDialog
        // returns null.
        assertEquals(wizard.getString(R.string.medication_limit_reached, "10"), ShadowToast.getTextOfLatestToast());
        assertNull(medicationDialog(wizard));
    }

    @Test
    public void medicationsAreEditedAndDeletedAfterConfirmation() throws Exception {
        Activity wizard = fillForm();
        RecyclerView list = wizard.findViewById(R.id.medications_recycler_view);
        // Child 1 is the second row, the unknown medication with a reason, so editing its reason
        // can be checked on the same row.
        AppDriver.press(list.getChildAt(1).findViewById(R.id.ib_medication_edit));
        AppDriver.settle();
        View dialog = medicationDialog(wizard).getView();
        type(dialog, R.id.tv_medication_reasons, "Stomach upset");
        AppDriver.press(dialog.findViewById(R.id.tv_add_medication));
        AppDriver.settle();
        // The list is read again after the edit, proving the row was updated in place and not
        // appended.
        assertEquals("Stomach upset", ((TextView) list.getChildAt(1).findViewById(R.id.tv_medication_reasons)).getText().toString());

        // A long press on the first row asks for confirmation; only the positive button removes
        // it, taking the count from two to one.
        AppDriver.reachable(list.getChildAt(0)).performLongClick();
        AppDriver.settle();
        AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void formNeedsALettersOnlyDoctorNameAndShowsMedicationHelp() throws Exception {
        Activity wizard = fillForm();
        // A digit in the name makes the form invalid, so Start turns off even though the
        // medications are valid.
        type(wizard.getWindow().getDecorView(), R.id.tv_doctor_name, "Dr 2");
        assertFalse(wizard.findViewById(R.id.tv_start).isEnabled());

        AppDriver.tap(wizard, R.id.tv_add_medication);
        // The help icon sits inside the add-medication dialog, and the help opens as another
        // fragment in the same manager.
        AppDriver.press(medicationDialog(wizard).getView().findViewById(R.id.iv_help));
        AppDriver.settle();
        assertNotNull(fragment(((FragmentActivity) wizard).getSupportFragmentManager().getFragments(),
                MedicationHelpDialogFragment.class));
    }
}
