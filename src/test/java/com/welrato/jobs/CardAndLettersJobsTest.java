/*
 * End-to-end Robolectric tests for the ID card, letters, PDF viewer and confidential communication
 * screens. Every test signs a member in through AppDriver, opens a drawer entry, lets the UI
 * settle, acts on it and then asserts on views, dialogs, toasts and started intents. One server,
 * started and stopped through AppDriver, backs every test in the class. The private helpers build
 * raw touch events from SystemClock times, read the zoom from an image matrix, and find the
 * documents dialog among nested fragments. A step skipped between an action and AppDriver.settle
 * leaves asynchronous loads unapplied, and the assertions then read stale views.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.MyCorr.CorrDocuments.CorrDocumentsDialogFragment;
import com.welrato.ui.pdfviewer.PdfViewerActivity;

import java.io.File;

import app.pdf.PdfUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ID card, the letters, the PDF viewer and the confidential communication entry, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CardAndLettersJobsTest {

    /**
     * Runs once before any test in the class, so every test here talks to the same server.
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

    @Test
    public void idCardShowsImagesAndHistoryAndSendsANewRequest() throws Exception {
        // The result of signIn is handed to fromDrawer, which opens the ID card entry and returns
        // the activity it opened.
        Activity card = AppDriver.fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"),
                NavigationItemEnum.MY_IEHD_CARD);
        // Lets the card images and the request history load before any view is read; asserting
        // earlier would find empty views.
        AppDriver.settle();

        // Both sides must hold a bitmap, which shows the images were loaded and decoded.
        assertTrue(((ImageView) card.findViewById(R.id.front)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) card.findViewById(R.id.back)).getDrawable() instanceof BitmapDrawable);
        ViewGroup history = card.findViewById(R.id.request_history_container);
        // This member starts with exactly one request in the history, and its cancel button must
        // not be shown.
        assertEquals(1, history.getChildCount());
        assertFalse(history.getChildAt(0).findViewById(R.id.cancel).isShown());

        // After the tap the history holds two rows and row 0 is the new one: it is marked pending
        // and its cancel button is visible.
        AppDriver.tap(card, R.id.txtNewCard);
        assertEquals("Your request has been sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, history.getChildCount());
        TextView mailed = history.getChildAt(0).findViewById(R.id.dateMailed);
        assertEquals("(Pending)", mailed.getText().toString());
        assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void aPendingCardRequestIsCancelledAfterConfirmation() throws Exception {
        // A different member, whose history already holds a pending request, as the label checked
        // below shows.
        Activity card = AppDriver.fromDrawer(AppDriver.signIn("100200300402", "Kites#2016"),
                NavigationItemEnum.MY_IEHD_CARD);
        AppDriver.settle();
        ViewGroup history = card.findViewById(R.id.request_history_container);
        assertEquals(View.VISIBLE, card.findViewById(R.id.lblHasPendingCard).getVisibility());

        // Cancelling asks for confirmation in a MaterialDialog, and only its positive action sends
        // the cancellation.
        AppDriver.press(history.getChildAt(0).findViewById(R.id.cancel));
        AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.settle();
        assertEquals("Your request has been sent.", ShadowToast.getTextOfLatestToast());
        TextView mailed = history.getChildAt(0).findViewById(R.id.dateMailed);
        // The time after the prefix varies, so only the prefix is compared; the message argument
        // prints the actual text when the check fails.
        assertTrue(mailed.getText().toString(), mailed.getText().toString().startsWith("Cancelled at "));
        // No pending request is left, so the pending label is hidden.
        assertEquals(View.GONE, card.findViewById(R.id.lblHasPendingCard).getVisibility());
    }

    @Test
    public void correspondenceListsAllUnreadAndEachCategory() throws Exception {
        // MY_COSTCALC opens the correspondence screen, as CcrJobsTest pins down.
        Activity letters = AppDriver.fromDrawer(AppDriver.signIn("8800123456", "Orchard#79"),
                NavigationItemEnum.MY_COSTCALC);
        AppDriver.settle();

        // Each TableRow is one category. Column 0 holds its label and column 1 a count, which
        // openingALetterSharesItsPdfAndMarksItRead shows becoming empty once the category's letter
        // is read.
        ViewGroup table = letters.findViewById(R.id.document_type_layout);
        assertEquals(4, table.getChildCount());
        String[] labels = {"ALL", "UNREAD", "BILLING", "CLAIMS"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // Row 2 is BILLING, and it shows a count of 1.
        assertEquals("1", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(1)).getText().toString());
    }

    @Test
    public void confidentialCommunicationIsInTheDrawerOfACcrMember() throws Exception {
        // The same member as the card tests; their drawer holds the confidential communication
        // entry.
        Activity ccr = AppDriver.fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"),
                NavigationItemEnum.CONFIDENTIAL_COMMUNICATION);
        AppDriver.settle();

        // The null check comes first, so a missing view fails clearly instead of with a
        // NullPointerException from getVisibility.
        assertNotNull(ccr.findViewById(R.id.ccr_submit_new_btn));
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_submit_new_btn).getVisibility());
    }

    @Test
    public void idCardZoomsOnDoubleTap() throws Exception {
        Activity card = openCard("100200300401", "Sunrise#2024");
        ImageView front = card.findViewById(R.id.front);
        // The whole card fits its view at the start, and the zoom goes from there.
        float fit = scaleOf(front);
        assertEquals(Math.min((float) front.getWidth() / front.getDrawable().getIntrinsicWidth(),
                (float) front.getHeight() / front.getDrawable().getIntrinsicHeight()), fit, 0.001f);

        // Double taps cycle the scale through 1.75× fit, then 3× fit, then back to fit. With a fit
        // of 1.5 that is 2.625, then 4.5, then 1.5.
        doubleTap(front);
        assertEquals(1.75f * fit, scaleOf(front), 0.001f);
        doubleTap(front);
        assertEquals(3.0f * fit, scaleOf(front), 0.001f);
        doubleTap(front);
        assertEquals(fit, scaleOf(front), 0.001f);
    }

    @Test
    public void planPhonesDialogDialsTheChosenNumber() throws Exception {
        Activity card = openCard("100200300401", "Sunrise#2024");

        // Opens the plan's phone dialog; text() trims the numbers before they are compared.
        AppDriver.tap(card, R.id.dialogButtonCall);
        Dialog phones = ShadowDialog.getLatestDialog();
        assertTrue(phones.isShowing());
        assertEquals("(800) 555-0100", text(phones, R.id.med_member_services));
        assertEquals("(888) 555-0110", text(phones, R.id.med_nurse_hotline));
        // The phone icon next to the nurse hotline starts ACTION_DIAL. Its tel: URI carries only
        // the number's digits, without the parentheses, spaces and dash shown in the dialog.
        AppDriver.press(phones.findViewById(R.id.med_nurse_hotline_phone));
        // getNextStartedActivity removes the intent from the queue of started activities.
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8885550110", dial.getData().toString());
    }

    @Test
    public void ccaPhonesOpenFromATapOnTheBackOfTheCard() throws Exception {
        // A member on another plan, whose dialog fills other phone fields; here a single tap on
        // the back image opens the dialog instead of the button.
        Activity card = openCard("8800123456", "Orchard#79");

        tapView(card.findViewById(R.id.back));
        Dialog phones = ShadowDialog.getLatestDialog();
        assertEquals("(855) 555-0142", text(phones, R.id.cca_pharmacy));
        assertEquals("(855) 555-0152", text(phones, R.id.cca_dental_hotline));
    }

    @Test
    public void dsnpMembersSeeTheirPlansPhones() throws Exception {
        // A third plan kind, whose phone fields carry the dsnp prefix.
        Activity card = openCard("200300400501", "Harbor#1951");

        AppDriver.tap(card, R.id.dialogButtonCall);
        Dialog phones = ShadowDialog.getLatestDialog();
        assertEquals("(877) 555-0121", text(phones, R.id.dsnp_pharmacy));
        assertEquals("(877) 555-0151", text(phones, R.id.dsnp_dental_hotline));
    }

    @Test
    public void idCardImagesAreSavedToTheGallery() throws Exception {
        Activity card = openCard("100200300401", "Sunrise#2024");

        // Sharing saves the back image as a PNG in PdfUtils.outputDirectory.
        AppDriver.tap(card, R.id.share);
        assertEquals("Your ID card was saved in the gallery.", ShadowToast.getTextOfLatestToast());
        // File.length returns 0 for a missing file, so the length check fails both when nothing
        // was written and when the file is empty; decoding then proves the bytes form an image.
        File saved = new File(PdfUtils.outputDirectory(card), "Acme_temporary_ID_card_back.png");
        assertTrue(saved.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
    }

    @Test
    public void walletPassOpensTheSavePageOfTheServersPass() throws Exception {
        Activity card = openCard("100200300401", "Sunrise#2024");

        // The wallet pass starts an ACTION_VIEW intent whose URI is the save page followed by a
        // token.
        AppDriver.tap(card, R.id.txtNewPass);
        Intent save = AppDriver.nextStartedActivity(card);
        assertEquals(Intent.ACTION_VIEW, save.getAction());
        // With the save-page prefix removed, the rest must split into three dot-separated parts,
        // as a JWT has a header, a payload and a signature.
        String jwt = save.getData().toString().replace("https://pay.google.com/gp/v/save/", "");
        assertEquals(3, jwt.split("\\.").length);
    }

    @Test
    public void openingALetterSharesItsPdfAndMarksItRead() throws Exception {
        Activity letters = AppDriver.fromDrawer(AppDriver.signIn("8800123456", "Orchard#79"),
                NavigationItemEnum.MY_COSTCALC);
        AppDriver.settle();
        ViewGroup table = letters.findViewById(R.id.document_type_layout);
        // Row 3 is CLAIMS, as the order checked in correspondenceListsAllUnreadAndEachCategory
        // shows; pressing it opens that category's documents dialog.
        AppDriver.press(table.getChildAt(3));
        AppDriver.settle();
        // documentsDialog searches the child fragment managers, because the dialog is hosted
        // inside a fragment.
        View dialog = documentsDialog(letters).getView();
        assertEquals("CLAIMS", text(dialog, R.id.my_corr_documents));
        TableLayout documents = dialog.findViewById(R.id.document_list_layout);
        // Row 0 is the header, whose column 1 sorts by date, and row 1 is the category's single
        // letter.
        assertEquals(2, documents.getChildCount());

        // Column 2 of a letter row shares it. The app starts a chooser wrapping an ACTION_SEND
        // with the PDF as its stream, and shows a "Saved" toast.
        AppDriver.press(((TableRow) documents.getChildAt(1)).getChildAt(2));
        AppDriver.settle();
        Intent chooser = AppDriver.nextStartedActivity(letters);
        // The chooser's EXTRA_INTENT holds the actual send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Closing the dialog rebuilds the category table. It still has four rows, and the CLAIMS
        // count is now empty because its letter was read.
        AppDriver.press(dialog.findViewById(R.id.my_corr_documents_cancel));
        AppDriver.settle();
        assertEquals(4, table.getChildCount());
        assertEquals("", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(1)).getText().toString());
    }

    @Test
    public void letterDocumentsSortByDateEitherWay() throws Exception {
        Activity letters = AppDriver.fromDrawer(AppDriver.signIn("8800123456", "Orchard#79"),
                NavigationItemEnum.MY_COSTCALC);
        AppDriver.settle();
        // Row 0 is ALL, which lists every letter.
        AppDriver.press(((ViewGroup) letters.findViewById(R.id.document_type_layout)).getChildAt(0));
        AppDriver.settle();
        TableLayout documents = documentsDialog(letters).getView().findViewById(R.id.document_list_layout);
        // In the default order the claim denial comes first.
        assertEquals("CLAIM DENIED: MRI, LUMBAR SPINE", firstDocument(documents));

        // Pressing column 1 of the header row reverses the date order, which puts a different
        // letter first.
        AppDriver.press(((TableRow) documents.getChildAt(0)).getChildAt(1));
        assertEquals("PREMIUM DUE NOTICE", firstDocument(documents));
    }

    @Test
    public void pdfViewerShowsTheDownloadedFormAndSharesIt() throws Exception {
        Activity records = AppDriver.fromDrawer(AppDriver.signIn("400500600701", "Meadow#2015"),
                NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
        AppDriver.settle();
        AppDriver.tap(records, R.id.layoutPrescriptionException);
        Activity wizard = AppDriver.next(records);
        AppDriver.settle();
        // Storage write permission is granted before the download, so the app's permission check
        // passes without a prompt.
        shadowOf(wizard.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AppDriver.tap(wizard, R.id.pharmacy_exception_rg_no);
        AppDriver.tap(wizard, R.id.ll_download_container);
        // AppDriver.next gives the activity the wizard started, which is expected to be the PDF
        // viewer.
        Activity viewer = AppDriver.next(wizard);
        AppDriver.settle();

        assertEquals(PdfViewerActivity.class, viewer.getClass());
        // The action bar title is the downloaded file's name.
        assertEquals("AppointmentOfRep.pdf", text(viewer.getWindow().getDecorView(), R.id.tv_actionbar_title));
        AppDriver.tap(viewer, R.id.iv_download_pdf);
        // As with the letters, the share is a chooser, and its EXTRA_INTENT is the send intent.
        Intent send = AppDriver.nextStartedActivity(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The stream URI ends in the downloaded file's name, so the shared file is the one that
        // was downloaded.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/AppointmentOfRep.pdf"));
    }

    /**
     * Signs in, opens the ID card entry and settles, so the card tests start from a loaded card.
     */
    private static Activity openCard(String member, String password) throws Exception {
        Activity card = AppDriver.fromDrawer(AppDriver.signIn(member, password), NavigationItemEnum.MY_IEHD_CARD);
        AppDriver.settle();
        return card;
    }

    /**
     * A Dialog is not a View, so it needs its own overload. Trimming keeps padding spaces in the
     * layouts out of the comparisons.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString().trim();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /**
     * Row 0 is the header, so the first letter is row 1, and column 0 holds its title.
     */
    private static String firstDocument(TableLayout documents) {
        return ((TextView) ((TableRow) documents.getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /**
     * The image matrix is 3×3 and the tests read only its horizontal scale.
     */
    private static float scaleOf(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Each event lands at (20, 20) inside the view. recycle returns the event to the pool that
     * MotionEvent.obtain draws from, once dispatch is done.
     */
    private static void touch(View view, long downTime, long time, int action) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 20f, 20f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Two taps, each held 50 ms, with the second down 150 ms after the first. That is inside
     * Android's 300 ms double-tap timeout, so a GestureDetector reads them as one double tap.
     */
    private static void doubleTap(View view) throws InterruptedException {
        AppDriver.reachable(view);
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN);
        touch(view, t, t + 50, MotionEvent.ACTION_UP);
        touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN);
        touch(view, t + 150, t + 200, MotionEvent.ACTION_UP);
        AppDriver.settle();
    }

    /**
     * A single down and up 50 ms apart; AppDriver.settle then lets whatever the tap started
     * finish.
     */
    private static void tapView(View view) throws InterruptedException {
        AppDriver.reachable(view);
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN);
        touch(view, t, t + 50, MotionEvent.ACTION_UP);
        AppDriver.settle();
    }

    /**
     * Looks only one level deep, into the children of the activity's top-level fragments. A
     * missing dialog fails the test with an AssertionError instead of returning null.
     */
    private static DialogFragment documentsDialog(Activity letters) {
        for (Fragment f : ((FragmentActivity) letters).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof CorrDocumentsDialogFragment) return (DialogFragment) child;
            }
        }
        throw new AssertionError("no documents dialog");
    }
}
