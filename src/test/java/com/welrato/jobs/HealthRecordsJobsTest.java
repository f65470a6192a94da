package com.welrato.jobs;

import static com.welrato.AppDriver.row;
import static com.welrato.AppDriver.text;
import static com.welrato.AppDriver.fragment;
import static com.welrato.AppDriver.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.ClaimDetailActivity;
import com.welrato.activities.LabResultsDetailActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragment;
import com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity;
import com.welrato.ui.webview.WebViewDialogFragment;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The health record tabs (pharmacy benefit, claims, immunizations, lab results, authorizations). */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Also clears the base URL property.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Signs Maria in and picks a health record entry in the drawer. */
    private static Activity open(NavigationItemEnum item) throws Exception {
        // The default account used by most tests in this class.
        return open("100200300401", "Sunrise#2024", item);
    }

    /**
     * Every drawer entry used here opens MyHealthRecordActivity with the matching tab; settle
     * waits until its lists are filled.
     */
    private static Activity open(String member, String password, NavigationItemEnum item) throws Exception {
        Activity records = AppDriver.fromDrawer(AppDriver.signIn(member, password), item);
        AppDriver.settle();
        assertEquals(MyHealthRecordActivity.class, records.getClass());
        return records;
    }

    /**
     * Looks the list up by id in the activity, finds the row by text anywhere in the list, clicks
     * it and waits for replies.
     */
    private static void tapRow(Activity activity, int listId, String text) throws InterruptedException {
        View row = row(activity.findViewById(listId), text);
        assertNotNull("no row showing " + text, row);
        AppDriver.press(row);
        AppDriver.settle();
    }

    @Test
    public void pharmacyBenefitSetsAndRemovesARefillReminder() throws Exception {
        Activity records = open(NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
        RecyclerView list = records.findViewById(R.id.rv_pharma_benefit);
        // Counted before expanding, so the check below holds for any number of drugs.
        int collapsed = list.getAdapter().getItemCount();
        tapRow(records, R.id.rv_pharma_benefit, "Lisinopril 10 MG Tablet");
        // Expanding a drug adds three detail rows to the adapter, one of which is the Expires by
        // row.
        assertEquals(collapsed + 3, list.getAdapter().getItemCount());

        // The Expires by row opens the reminder dialog.
        tapRow(records, R.id.rv_pharma_benefit, "Expires by");
        DialogFragment dialog = (DialogFragment) fragment(records, com.welrato.fragments.dialog.SettingReminderDialogFragment.class);
        View form = dialog.getView();
        AppDriver.press(form.findViewById(R.id.days_reminder_btn_3));
        AppDriver.press(form.findViewById(R.id.how_often_btn_1));
        AppDriver.press(form.findViewById(R.id.tvDone));
        // Done saves the reminder; after settle the drug row shows the active reminder icon.
        AppDriver.settle();
        View lisinopril = row(list, "Lisinopril 10 MG Tablet");
        assertEquals(View.VISIBLE, lisinopril.findViewById(R.id.ic_active_reminder).getVisibility());

        tapRow(records, R.id.rv_pharma_benefit, "Expires by");
        dialog = (DialogFragment) fragment(records, com.welrato.fragments.dialog.SettingReminderDialogFragment.class);
        AppDriver.press(dialog.getView().findViewById(R.id.tv_remove_reminder));
        // Removing asks for confirmation in a MaterialDialog, answered with its positive button.
        AppDriver.press(((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE));
        AppDriver.settle();
        lisinopril = row(list, "Lisinopril 10 MG Tablet");
        // Once removed, the icon is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, lisinopril.findViewById(R.id.ic_active_reminder).getVisibility());
    }

    @Test
    public void aMedicalClaimOpensItsDetailWithLines() throws Exception {
        Activity records = open(NavigationItemEnum.MEDICAL_CLAIMS);
        // The claim row is found by the filer text it shows.
        tapRow(records, R.id.srv_medical_claims, "Filed by Elena Vargas");
        Activity detail = AppDriver.next(records);
        AppDriver.settle();
        assertEquals(ClaimDetailActivity.class, detail.getClass());
        RecyclerView lines = detail.findViewById(R.id.erv_claim_detail);
        // text reads the first txtClaimNumber in the detail list, the claim's header row.
        assertEquals("MC24000101", text(lines, R.id.txtClaimNumber));
        // A service line with this code is listed under the claim.
        assertNotNull(row(lines, "99395"));
    }

    @Test
    public void immunizationRecordListsTheVaccines() throws Exception {
        Activity records = open(NavigationItemEnum.IMMUNIZATION_RECORD);
        RecyclerView vaccines = records.findViewById(R.id.erv_immunization);
        assertNotNull(row(vaccines, "Tdap"));
        assertNotNull(row(vaccines, "Hepatitis B"));
    }

    @Test
    public void immunizationRecordSharesAPdfOfTheMembersRecord() throws Exception {
        Activity records = open(NavigationItemEnum.IMMUNIZATION_RECORD);
        AppDriver.tap(records, R.id.ask_iehp); // the share icon on this tab: a preview of the card
        // The preview is a web view dialog fragment holding the share button.
        WebViewDialogFragment preview = (WebViewDialogFragment) fragment(records, WebViewDialogFragment.class);
        AppDriver.press(preview.getView().findViewById(R.id.img_share));
        // Robolectric records a runtime permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppDriver.nextStartedActivity(records).getAction());
        // The request code and a granted write permission are passed to the fragment as the system
        // would after the member agrees.
        fragment(records, ImmunizationRecordFragment.class).onRequestPermissionsResult(9909,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        // The share is started through a chooser, whose EXTRA_INTENT holds the share intent with
        // the file's URI.
        Intent share = AppDriver.nextStartedActivity(records).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // read as the receiving app does (left open: closing a provider's stream needs java.io opened to Robolectric)
        byte[] bytes = records.getContentResolver().openInputStream(pdf).readAllBytes();
        // The text of the PDF's first page must hold the member's name, member id and date of
        // birth.
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(bytes), 1);
        assertTrue(text, text.contains("Maria Lopez") && text.contains("100200300401") && text.contains("04/12/1988"));
    }

    @Test
    public void coveredCaliforniaFormularyOpensInTheDocumentPage() throws Exception {
        // Another account, whose plan shows the formulary section.
        Activity records = open("8800123456", "Orchard#79", NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
        AppDriver.tap(records, R.id.layoutFormulary);
        AppDriver.tap(records, R.id.button);
        Activity page = AppDriver.next(records);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The PDF is shown by the asset viewer page, with the document's URL as its query string.
        assertEquals("file:///android_asset/pdfviewer/index.html?"
                + "https://www.healthplan.example/content/dam/healthplan/en/documents/coveredcalifornia/Formulary.pdf", url);
        // page opens the asset path from the URL, so a missing asset throws here.
        assertNotNull(page(page, url));
    }

    @Test
    public void aLabResultOpensItsDetail() throws Exception {
        // Results open their detail for a child's account (Sofia, 0-12).
        Activity records = open("100200300402", "Kites#2016", NavigationItemEnum.LAB_RESULTS);
        // Picks the first result row showing this text and opens its detail.
        tapRow(records, R.id.srv_lab_results, "1 ");
        Activity detail = AppDriver.next(records);
        AppDriver.settle();
        assertEquals(LabResultsDetailActivity.class, detail.getClass());
        RecyclerView results = detail.findViewById(R.id.labresults_recyclerview);
        assertNotNull(row(results, "Lead, blood"));
    }

    @Test
    public void authorizationsFilterByTypeAndAboutReferralsGivesThePdf() throws Exception {
        Activity records = open(NavigationItemEnum.AUTHORIZATION);
        RecyclerView list = records.findViewById(R.id.rv_authorizations);
        // The list starts with the medical filter, showing three authorizations.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(row(list, records.getString(R.string.authorizations_medical)));
        AppDriver.tap(records, R.id.authorizations_vision);
        // No vision authorizations: the empty view is shown.
        assertEquals(View.VISIBLE, records.findViewById(R.id.no_authorizations).getVisibility());
        AppDriver.tap(records, R.id.authorizations_medical);
        assertEquals(3, list.getAdapter().getItemCount());

        AppDriver.tap(records, R.id.ipa_section);
        // The section opens a local asset page in a web view dialog.
        String ipa = shadowOf((android.webkit.WebView) fragment(records, WebViewDialogFragment.class).getView().findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/iehp-memportal-webviews/about_en.html", ipa);
        assertNotNull(page(records, ipa));

        AppDriver.tap(records, R.id.about_authorizations);
        AboutReferralsWebViewFragment about = (AboutReferralsWebViewFragment) fragment(records, AboutReferralsWebViewFragment.class);
        android.webkit.WebView page = about.getView().findViewById(R.id.webView);
        // The download link is read from the about page's asset, and absUrl resolves its href
        // against the page URL.
        String link = page(records, shadowOf(page).getLastLoadedUrl()).selectFirst("a[href*=download_referral_pdf]").absUrl("href");
        // Calls the page's WebViewClient directly with the link, as the WebView would when the
        // link is tapped.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppDriver.nextStartedActivity(records).getAction());
        about.onRequestPermissionsResult(9999, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // After the grant the app starts the PDF viewer.
        Intent pdf = AppDriver.nextStartedActivity(records);
        assertNotNull("no PDF shown", pdf);
        assertEquals(com.welrato.ui.pdfviewer.PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
    }

    /** Robert's plan is DSNP: his pharmacy authorizations, which others' searches leave out, are listed. */
    @Test
    public void dsnpMemberSeesHisPharmacyAuthorizations() throws Exception {
        Activity records = open("200300400501", "Harbor#1951", NavigationItemEnum.AUTHORIZATION);
        AppDriver.tap(records, R.id.authorizations_pharmacy);
        assertEquals(View.GONE, records.findViewById(R.id.no_authorizations).getVisibility());
    }

    /** Opens the PDF viewer from the letter row of the authorization whose row shows this status. */
    private static Activity openLetter(Activity records, int status, String... children) throws Exception {
        // Expands the authorization showing the status, checks its child rows, then taps its
        // letter row and waits for the viewer.
        RecyclerView list = records.findViewById(R.id.rv_authorizations);
        tapRow(records, R.id.rv_authorizations, records.getString(status));
        for (String child : children) assertNotNull("no row showing " + child, row(list, child));
        tapRow(records, R.id.rv_authorizations, records.getString(R.string.authorizations_referral_letter));
        Activity viewer = AppDriver.next(records);
        AppDriver.settle();
        assertEquals(com.welrato.ui.pdfviewer.PdfViewerActivity.class, viewer.getClass());
        return viewer;
    }

    @Test
    public void anAuthorizationExpandsToItsReferralAndItsLetterOpensInThePdfViewer() throws Exception {
        Activity records = open(NavigationItemEnum.AUTHORIZATION);
        Activity viewer = openLetter(records, R.string.approved, "AU24-100231");
        // Expanding one authorization brings the list from three rows to five.
        assertEquals(5, ((RecyclerView) records.findViewById(R.id.rv_authorizations)).getAdapter().getItemCount());
        assertEquals("MariaLopez.Medical.pdf", text(viewer.getWindow().getDecorView(), R.id.tv_actionbar_title));
        View bar = viewer.findViewById(androidx.appcompat.R.id.action_bar_container);
        // The action bar's background is read through reflection from its mBackground field and
        // must be a ColorDrawable of the section colour.
        java.lang.reflect.Field shown = bar.getClass().getDeclaredField("mBackground");
        shown.setAccessible(true);
        assertEquals("the bar's colour", viewer.getColor(R.color.section_bg_color),
                ((android.graphics.drawable.ColorDrawable) shown.get(bar)).getColor());
        // The viewer reads the letter from pdfview.pdf in the cache directory; its first page must
        // name this authorization and its service.
        byte[] pdf = java.nio.file.Files.readAllBytes(new java.io.File(viewer.getCacheDir(), "pdfview.pdf").toPath());
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
        assertTrue(text, text.contains("Authorization: AU24-100231") && text.contains("Physical therapy, 6 visits"));
    }

    @Test
    public void anAuthorizationStillInProgressHasNoLetterYet() throws Exception {
        Activity records = open(NavigationItemEnum.AUTHORIZATION);
        openLetter(records, R.string.in_progress, "AU24-100310");
        // The viewer still opens, but the missing letter ends in the failure toast.
        assertEquals(records.getString(R.string.exception_form_pdf_failure), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
