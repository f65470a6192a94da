/*
 * Exercises the health-assessments screen reached from the drawer after signing in through
 * AppDriver. It covers the survey list and history, a new survey stepped through its four sections
 * to the summary, an unfinished survey resumed, and a completed summary saved as a PDF. The stub
 * server starts once for the class, so every test signs in against the same server data. find and
 * collect walk the view tree depth-first, which lets the tests reach answer views by their label
 * or type instead of by resource id.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.survey.SurveyActivity;
import com.welrato.ui.surveysummary.SurveySummaryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import app.pdf.PdfUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Health assessments (surveys). */
@RunWith(RobolectricTestRunner.class)
public class AssessmentsJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /**
     * Returns the first TextView, button or check box included since they extend TextView, whose
     * whole text equals text, searching depth-first in child order, or null. Only whole-text
     * matches count, so "No" never matches "No, thank you".
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    /**
     * Adds the root and every descendant that is an instance of type, in depth-first order. The
     * tests' ets.get(0) and ets.get(1) depend on that order.
     */
    static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    static Activity open() throws Exception {
        return open("100200300401", "Sunrise#2024");
    }

    /**
     * Settles after the drawer opens the screen, so the server's list has arrived before any
     * assertion runs.
     */
    static Activity open(String member, String password) throws Exception {
        Activity a = AppDriver.fromDrawer(AppDriver.signIn(member, password), NavigationItemEnum.HEALTH_ASSESSMENTS);
        AppDriver.settle();
        return a;
    }

    @Test
    public void listShowsAvailableSurveysAndHistoryWithStates() throws Exception {
        Activity a = open();
        View list = a.findViewById(R.id.assessments_recycler_view);
        assertNotNull(find(list, "Available Surveys"));
        assertEquals("Health Risk Assessment", ((TextView) a.findViewById(R.id.txtSurveyName)).getText().toString());
        assertNotNull(find(list, "Survey History"));
        assertNotNull(find(list, "(Completed)"));
    }

    @Test
    public void newAssessmentRunsThroughDisclosureAndSectionsToSummary() throws Exception {
        Activity a = open();
        AppDriver.tap(a, R.id.txtNew);
        Activity s = AppDriver.next(a);
        AppDriver.settle();
        assertEquals(SurveyActivity.class, s.getClass());
        // Tapping next with the first section unanswered must show the error and stay on the first
        // section.
        AppDriver.tap(s, R.id.tv_next);
        assertEquals(View.VISIBLE, s.findViewById(R.id.txtError).getVisibility());
        AppDriver.tap(s, R.id.btn1);
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        assertEquals("Your health (2 of 4)", ((TextView) s.findViewById(R.id.txtTitle)).getText().toString());
        // A second next with section two still unanswered must leave the title at 2 of 4.
        AppDriver.tap(s, R.id.tv_next);
        assertEquals("Your health (2 of 4)", ((TextView) s.findViewById(R.id.txtTitle)).getText().toString());
        ((CompoundButton) AppDriver.reachable(find(s.findViewById(R.id.container), "Good"))).setChecked(true);
        List<View> ets = new ArrayList<>();
        // Collects the EditTexts under view 2002 in layout order; the first gets 65 and the second
        // gets 150.
        collect(s.findViewById(2002), EditText.class, ets);
        ((TextView) ets.get(0)).setText("65");
        ((TextView) ets.get(1)).setText("150");
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        assertEquals("Your habits (3 of 4)", ((TextView) s.findViewById(R.id.txtTitle)).getText().toString());
        View child = s.findViewById(3004);
        // The follow-up question's container stays GONE until "Yes" is pressed, and then becomes
        // VISIBLE.
        assertEquals(View.GONE, ((View) child.getParent()).getVisibility());
        AppDriver.press(find(s.findViewById(R.id.container), "Yes"));
        assertEquals(View.VISIBLE, ((View) child.getParent()).getVisibility());
        ((TextView) child.findViewById(R.id.et)).setText("5");
        ((CompoundButton) AppDriver.reachable(find(s.findViewById(R.id.container), "No, thank you"))).setChecked(true);
        ((CompoundButton) AppDriver.reachable(find(s.findViewById(R.id.container), "Play a sport"))).setChecked(true);
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        View summary = s.findViewById(R.id.fragment_container);
        // The summary is matched on exact text, so a change in how it formats the figure fails
        // here.
        assertNotNull(find(summary, "25.0"));
        assertNotNull(find(summary, "Tobacco"));
    }

    /** Robert's unfinished assessment comes back with his saved answers and runs on to its summary. */
    @Test
    public void unfinishedAssessmentContinuesWithItsSavedAnswers() throws Exception {
        // Signs in as another member whose assessment the server holds as unfinished; tapping
        // Continue rather than New resumes it.
        Activity a = open("200300400501", "Harbor#1951");
        AppDriver.tap(a, R.id.txtContinue);
        Activity s = AppDriver.next(a);
        AppDriver.settle();
        assertEquals(SurveyActivity.class, s.getClass());
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        assertEquals("Your health (2 of 4)", ((TextView) s.findViewById(R.id.txtTitle)).getText().toString());
        // The saved "Good" answer must come back checked, so only the two number fields are filled
        // in again.
        assertTrue(((CompoundButton) find(s.findViewById(R.id.container), "Good")).isChecked());
        List<View> ets = new ArrayList<>();
        collect(s.findViewById(2002), EditText.class, ets);
        ((TextView) ets.get(0)).setText("65");
        ((TextView) ets.get(1)).setText("150");
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        assertEquals("Your habits (3 of 4)", ((TextView) s.findViewById(R.id.txtTitle)).getText().toString());
        // Answering "No" keeps the follow-up hidden, so unlike the new-assessment test nothing is
        // typed into it.
        AppDriver.press(find(s.findViewById(R.id.container), "No"));
        ((CompoundButton) AppDriver.reachable(find(s.findViewById(R.id.container), "No, thank you"))).setChecked(true);
        ((CompoundButton) AppDriver.reachable(find(s.findViewById(R.id.container), "Play a sport"))).setChecked(true);
        AppDriver.tap(s, R.id.tv_next);
        AppDriver.settle();
        assertNotNull(find(s.findViewById(R.id.fragment_container), "25.0"));
    }

    /** From API 29 the storage permission counts as granted, so Save writes the PDF at once. */
    @Test
    public void completedAssessmentSummaryFromHistorySavesAsPdf() throws Exception {
        Activity a = open();
        // Presses the parent of the "(Completed)" label, the view that holds the row's click.
        AppDriver.press(((View) find(a.findViewById(R.id.assessments_recycler_view), "(Completed)").getParent()));
        AppDriver.settle();
        Activity s = AppDriver.next(a);
        AppDriver.settle();
        assertEquals(SurveySummaryActivity.class, s.getClass());
        assertNotNull(find(s.findViewById(R.id.container), "Your general health"));
        assertNotNull(find(s.findViewById(R.id.container), "31.2"));
        AppDriver.tap(s, R.id.tv_save);
        // Success is shown by this toast and a disabled Save button; the file is then read back
        // from PdfUtils.outputDirectory.
        assertEquals("The summary was saved.", ShadowToast.getTextOfLatestToast());
        assertFalse(s.findViewById(R.id.tv_save).isEnabled());
        // Dated the day Maria completed it (199 days ago in the server's data), not the day it is saved.
        String pdf = PdfTextExtractor.getTextFromPage(new PdfReader(PdfUtils.outputDirectory(s) + "/Survey_Summary_4101.pdf"), 1);
        // Formats as month abbreviation and day in US English, 199 days before today; the year is
        // not checked.
        String completed = LocalDate.now().minusDays(199).format(DateTimeFormatter.ofPattern("MMM dd", Locale.US));
        assertTrue(pdf, pdf.contains("Completed on: ") && pdf.contains(completed));
    }

    /** A storage grant (the answer to request 65) retries the save. */
    @Test
    public void storageGrantRetriesTheSave() throws Exception {
        Activity a = open();
        AppDriver.press(((View) find(a.findViewById(R.id.assessments_recycler_view), "(Completed)").getParent()));
        AppDriver.settle();
        Activity s = AppDriver.next(a);
        AppDriver.settle();
        Fragment f = ((FragmentActivity) s).getSupportFragmentManager().getFragments().get(0);
        // Calls the summary fragment's permission callback directly with request code 65 and a
        // granted storage result, as the system would after the user allows. The first fragment in
        // the manager is taken as that fragment.
        f.onRequestPermissionsResult(65, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        AppDriver.settle();
        // A disabled imgSave shows the retried save ran.
        assertFalse(s.findViewById(R.id.imgSave).isEnabled());
    }
}
