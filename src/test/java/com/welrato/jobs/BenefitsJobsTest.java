/*
 * Signs in through AppDriver and opens drawer entries, checking the benefits, eligibility, EOB and
 * payment screens against the stub server's data. fromDrawer and openHistory wait through
 * AppDriver.next and settle, so assertions see loaded data. sharedIntent polls until the
 * downloaded PDF is shared. Expected dates are computed from LocalDate.now() because the server's
 * data is dated relative to today. value, statusValue and text cast the found views to read their
 * text, so a layout change shows up as a cast or assertion failure.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.EligibilityHistoryActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.views.AdvanceKeyValueView;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.NavigationDrawerAdapter;
import app.pdf.PdfUtils;

/** My Benefits, My Eligibility and its history, My EOB and Make a payment, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsJobsTest {

    /**
     * Sign-in used by the benefits, EOB and payment tests.
     */
    private static final String CCA = "8800123456";
    private static final String CCA_PASSWORD = "Orchard#79";
    /**
     * Zero-padded month, day and four-digit year, in the form the EOB and payment rows print.
     */
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void myBenefitsShowsMemberPlanDoctorCostsAndCoveredMembers() throws Exception {
        Activity benefits = fromDrawer(AppDriver.signIn(CCA, CCA_PASSWORD), NavigationItemEnum.MY_BENEFITS);

        assertEquals("Linda Park", value(benefits, R.id.memberName));
        assertEquals("Covered California Silver 70 HMO", value(benefits, R.id.memberPlan));
        assertEquals("Michael Brooks, MD", value(benefits, R.id.doctorsName));
        assertTrue(value(benefits, R.id.doctorAddress).endsWith("San Bernardino, CA 92404"));
        assertEquals("$35", text(benefits, R.id.copaysick));
        assertEquals("$ 142.37", value(benefits, R.id.benefitPremium));
        assertEquals("180    (4220 remaining)", text(benefits, R.id.family_spent_text));
        // The bars are compared as exact whole numbers, so a change in how the screen rounds would
        // show here.
        assertEquals(4, ((ProgressBar) benefits.findViewById(R.id.progressBar_family_deductible)).getProgress());
        assertEquals(8, ((ProgressBar) benefits.findViewById(R.id.progressBar_member1_deductible)).getProgress());
        assertTrue(text(benefits, R.id.member_name_2_text).contains("Daniel Park \u2192 (Dependent) 8800123457"));

        AppDriver.press(benefits.findViewById(R.id.planDetails));
        // The plan-details press starts an ACTION_VIEW intent for a document instead of one of the
        // app's activities. The shadow records it without opening anything.
        Intent link = shadowOf(benefits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.healthplan.example/docs/cca-slv70-summary-of-benefits.pdf", link.getDataString());

        Activity history = openHistory(benefits, R.id.view_benefits_history);
        assertEquals("Benefits history CCA", text(history, R.id.tvTitle));
        assertEquals(1, rows(history, R.id.erv_eligibility_history).getAdapter().getItemCount());
    }

    @Test
    public void myEligibilityAndItsMediCalHistory() throws Exception {
        Activity eligibility = fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"), NavigationItemEnum.MY_ELIGIBILITY);
        assertEquals("Maria Lopez", value(eligibility, R.id.memberName));
        assertEquals("100200300401", value(eligibility, R.id.memberId));
        assertEquals("Medi-Cal", statusValue(eligibility, R.id.plan));
        assertEquals("Active", statusValue(eligibility, R.id.status));
        // The doctor row is checked only after the termdates tap, which must leave it VISIBLE.
        AppDriver.tap(eligibility, R.id.termdates);
        assertEquals(View.VISIBLE, eligibility.findViewById(R.id.doctor).getVisibility());
        assertEquals("Elena Vargas, MD", text(eligibility, R.id.doctorName));

        Activity history = openHistory(eligibility, R.id.view_eligibility_medical);
        assertEquals("Eligibility history Medi-Cal", text(history, R.id.tvTitle));
        RecyclerView list = rows(history, R.id.erv_eligibility_history);
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt counts rows attached to the RecyclerView, so index 1 matches adapter position
        // 1 only while every row is laid out from the top.
        assertEquals("Feb 01, 2017 to Jun 30, 2019", text(list.getChildAt(1), R.id.dates));
    }

    @Test
    public void historyKeepsOnlyTheChosenLine() throws Exception {
        Activity eligibility = fromDrawer(AppDriver.signIn("200300400501", "Harbor#1951"), NavigationItemEnum.MY_ELIGIBILITY);
        RecyclerView medicare = rows(openHistory(eligibility, R.id.view_eligibility_medicare), R.id.erv_eligibility_history);
        // The Medicare link must list exactly one range for this member; the 9999 end year is
        // shown as the server sends it.
        assertEquals(1, medicare.getAdapter().getItemCount());
        assertEquals("Jan 01, 2020 to Dec 31, 9999", text(medicare.getChildAt(0), R.id.dates));
    }

    @Test
    public void historyWithNothingOfTheLineShowsTheEmptyMessage() throws Exception {
        Activity eligibility = fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"), NavigationItemEnum.MY_ELIGIBILITY);
        Activity history = openHistory(eligibility, R.id.view_eligibility_medicare);
        // When the chosen line has no rows, the empty message shows and the list is GONE.
        assertEquals(View.VISIBLE, history.findViewById(R.id.noHistoryTextView).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.erv_eligibility_history).getVisibility());
    }

    @Test
    public void myEobListsNewestFirstAndSharesTheDownloadedPdf() throws Exception {
        Activity eob = fromDrawer(AppDriver.signIn(CCA, CCA_PASSWORD), NavigationItemEnum.MY_EOB);
        RecyclerView list = rows(eob, R.id.rvAnimals);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the row dated 4 days ago must come before the one dated 35 days ago.
        assertEquals(LocalDate.now().minusDays(4).format(US), text(list.getChildAt(0), R.id.tvInvoiceBP));
        assertEquals(LocalDate.now().minusDays(35).format(US), text(list.getChildAt(1), R.id.tvInvoiceBP));

        AppDriver.press(list.getChildAt(0).findViewById(R.id.tvInvoiceDl));
        Intent send = sharedIntent();
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(pdf.getLastPathSegment().startsWith("EOB Notice "));
        File saved = new File(PdfUtils.outputDirectory(RuntimeEnvironment.getApplication()), pdf.getLastPathSegment());
        // The first four bytes must be "%PDF", so an error body saved under the PDF's name fails.
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), 0, 4, "US-ASCII"));
    }

    @Test
    public void makeAPaymentListsInvoicesWithAnIdNewestFirstAndOpensThePaymentPage() throws Exception {
        Activity payment = fromDrawer(AppDriver.signIn(CCA, CCA_PASSWORD), NavigationItemEnum.MY_MAKEPAYMENT);
        RecyclerView list = rows(payment, R.id.rvAnimals);
        assertEquals(3, list.getAdapter().getItemCount());
        LocalDate today = LocalDate.now();
        // Ordering puts a due date 25 days ahead before one 5 days back.
        assertEquals(today.plusDays(25).format(US), text(list.getChildAt(0), R.id.tvInvoiceNo));
        assertEquals(today.minusDays(5).format(US), text(list.getChildAt(1), R.id.tvInvoiceNo));
        assertEquals("$138.10", text(list.getChildAt(2), R.id.tvInvoiceAmt));

        AppDriver.tap(payment, R.id.make_payment_btn);
        Intent page = shadowOf(payment).getNextStartedActivity();
        assertEquals(WebViewLinkActivity.class.getName(), page.getComponent().getClassName());
    }

    /** Opens a drawer entry the way a tap on its row does; returns the screen it starts, loaded. */
    private static Activity fromDrawer(Activity from, NavigationItemEnum item) throws Exception {
        RecyclerView drawer = AppDriver.openDrawer(from);
        // indexOfItem gives a negative position for an entry the drawer lacks, which the assertion
        // reports by name.
        int position = ((NavigationDrawerAdapter) drawer.getAdapter()).indexOfItem(item);
        assertTrue(item + " not in the drawer", position >= 0);
        // Scrolling and then idling lets the RecyclerView bind the row;
        // findViewHolderForAdapterPosition returns null for an unbound row.
        drawer.scrollToPosition(position);
        AppDriver.idle(java.time.Duration.ofMillis(50));
        AppDriver.press(drawer.findViewHolderForAdapterPosition(position).itemView);
        Activity screen = AppDriver.next(from);
        AppDriver.settle();
        return screen;
    }

    private static Activity openHistory(Activity from, int link) throws Exception {
        AppDriver.press(from.findViewById(link));
        Activity history = AppDriver.next(from);
        assertEquals(EligibilityHistoryActivity.class, history.getClass());
        AppDriver.settle();
        return history;
    }

    private static RecyclerView rows(Activity activity, int id) {
        return activity.findViewById(id);
    }


    /** The share sheet's inner intent, once the download has come back (the PDF is made on the server). */
    private static Intent sharedIntent() throws InterruptedException {
        // Up to 100 rounds of 100 ms app time, about 10 s in all, with a 50 ms real sleep between
        // them so the server's reply can arrive. The chooser is recorded on the application's
        // shadow, so that is what is polled.
        for (int i = 0; i < 100; i++) {
            AppDriver.idle(java.time.Duration.ofMillis(100));
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (chooser != null) {
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was shared");
    }

    private static String value(Activity activity, int id) {
        return ((AdvanceKeyValueView) activity.findViewById(id)).getTextValue();
    }

    private static String statusValue(Activity activity, int id) {
        // Reads the second child of the view's first child, so it depends on that exact nesting.
        return ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails as an assertion here instead of as a NullPointerException on the
        // cast.
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
