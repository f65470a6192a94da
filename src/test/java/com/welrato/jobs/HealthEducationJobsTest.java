package com.welrato.jobs;

import static com.welrato.AppDriver.row;
import static com.welrato.AppDriver.text;
import static com.welrato.AppDriver.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.CourseDetailActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.myhealtheducation.MyHealthEductionActivity;
import com.welrato.ui.mycourses.CorrespondenceFragment;
import com.welrato.ui.mycourses.CourseResourceFragment;
import com.welrato.ui.mycourses.DropCourseFragment;
import com.welrato.ui.pdfviewer.PdfViewerActivity;
import com.welrato.ui.webviewlink.WebViewLinkActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/** The health education area, my courses and available courses. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Stopping also clears the base URL property, so nothing after this class reaches the stopped
     * server.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Signs Maria in and picks a health education entry in the drawer. */
    private static Activity open(NavigationItemEnum item) throws Exception {
        // The default account is the one whose data the my-courses tests rely on: one enrolled
        // course and one waitlisted course.
        return open("100200300401", "Sunrise#2024", item);
    }

    /**
     * fromDrawer already fails if no screen follows the drawer tap; settle then waits until no API
     * call is running, so the area's lists are filled before the class check and before any row is
     * looked up.
     */
    private static Activity open(String member, String password, NavigationItemEnum item) throws Exception {
        Activity area = AppDriver.fromDrawer(AppDriver.signIn(member, password), item);
        AppDriver.settle();
        assertEquals(MyHealthEductionActivity.class, area.getClass());
        return area;
    }

    /**
     * Only clicks the row, then waits for the replies the click starts; unlike AppDriver.tap it
     * draws no frames afterwards. The row search scrolls a RecyclerView down and then up, so a row
     * off screen is still found.
     */
    private static void tapRow(View list, String text) throws InterruptedException {
        View row = row(list, text);
        assertNotNull("no row showing " + text, row);
        AppDriver.press(row);
        AppDriver.settle();
    }

    /** My courses, with the enrolled course expanded. */
    private static Activity myCourse() throws Exception {
        Activity area = open(NavigationItemEnum.MY_COURSES);
        // Page 0 of the pager is my courses; checking it first makes sure the row search below
        // runs on the list this entry opens.
        assertEquals(0, ((ViewPager) area.findViewById(R.id.viewpager)).getCurrentItem());
        // Tapping the course row expands it; the time, address, resources, correspondence and
        // cancel views the other tests use are read from this expanded row.
        tapRow(area.findViewById(R.id.listView), "Eat Well, Move More");
        return area;
    }

    @Test
    public void anEnrolledCourseShowsItsDetailsAndItsFacilityOnAMap() throws Exception {
        Activity area = myCourse();
        View list = area.findViewById(R.id.listView);
        // findViewById on the list returns the first txtTime under it, which is the expanded
        // course's.
        assertEquals("10:00 AM - 11:30 AM", text(list, R.id.txtTime));
        AppDriver.press(list.findViewById(R.id.txtAddress));
        AppDriver.settle();
        // nextStartedActivity runs the clock in 250 ms steps for up to 10 s and checks both the
        // activity and the application, so a map intent started from either is caught.
        Intent map = AppDriver.nextStartedActivity(area);
        assertNotNull("no map opened", map);
        // A geo URI of 0,0 with a q parameter asks a map app to search for the address text
        // instead of a coordinate.
        assertTrue(map.getData().toString(), map.getData().toString().startsWith("geo:0,0?q=3900 Main St"));
    }

    @Test
    public void theRequestedAndHistoryTabsShowTheWaitlistAndPastCourses() throws Exception {
        Activity area = open(NavigationItemEnum.MY_COURSES);
        View list = area.findViewById(R.id.listView);
        // Because row scrolls the list both ways, each assertNull below checks the whole list, not
        // only the rows on screen.
        AppDriver.tap(area, R.id.courses_requested);
        assertNotNull(row(list, "Living Well with Diabetes"));
        assertNull(row(list, "Eat Well, Move More"));
        AppDriver.tap(area, R.id.courses_history);
        assertNull(row(list, "Living Well with Diabetes"));
        assertNull(row(list, "Eat Well, Move More"));
        // The history tab has no entry for either course yet still is not empty, so its empty view
        // stays gone.
        assertEquals(View.GONE, area.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void resourcesAndCorrespondenceOpenTheirLists() throws Exception {
        Activity area = myCourse();
        AppDriver.tap(area, R.id.resources);
        // fragment searches child fragments too, so the dialog is found wherever it was added.
        DialogFragment resources = (DialogFragment) fragment(area, CourseResourceFragment.class);
        assertNotNull("no resources shown", resources);
        // Two resources: the document and the link the download and link tests tap.
        assertEquals(2, ((RecyclerView) resources.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        resources.dismiss();
        // Lets the dismissal finish before the next tap, so the correspondence dialog is the only
        // one open.
        AppDriver.settle();
        AppDriver.tap(area, R.id.correspondence);
        DialogFragment mail = (DialogFragment) fragment(area, CorrespondenceFragment.class);
        assertNotNull("no correspondence shown", mail);
        assertTrue(((RecyclerView) mail.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
    }

    /** Opens the resources of the expanded course; returns their list. */
    private static View courseResources(Activity area) throws Exception {
        AppDriver.tap(area, R.id.resources);
        // Assumes the course row is already expanded, as myCourse leaves it; otherwise the
        // resources button is not reachable.
        return fragment(area, CourseResourceFragment.class).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void aCourseDocumentDownloadsAndOpensInThePdfViewer() throws Exception {
        Activity area = myCourse();
        tapRow(courseResources(area), "Weekly meal planner");
        // next fails unless the download ends by starting another screen within the driver's time.
        Activity viewer = AppDriver.next(area);
        AppDriver.settle();
        assertEquals(PdfViewerActivity.class, viewer.getClass());
        // Searching the decor view covers the title bar as well as the content.
        assertNotNull(row(viewer.getWindow().getDecorView(), "meal-planner.pdf"));
        assertNotNull("the document's page is not shown", row(viewer.findViewById(R.id.pdfView), "Course: Eat Well, Move More"));
        File saved = (File) viewer.getIntent().getExtras().get("pdfFile");
        // The first four bytes of a PDF file are the %PDF header, so this proves the saved file is
        // a PDF and not an error page.
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), 0, 4, "US-ASCII"));
    }

    @Test
    public void aCourseLinkOpensInTheWebLinkScreen() throws Exception {
        Activity area = myCourse();
        tapRow(courseResources(area), "Walking routes near you");
        Activity link = AppDriver.next(area);
        AppDriver.settle();
        assertEquals(WebViewLinkActivity.class, link.getClass());
        WebView page = link.findViewById(R.id.webView);
        // The web link screen loads the resource's URL as given.
        assertEquals("https://www.healthplan.example/walking", shadowOf(page).getLastLoadedUrl());
        // Any progress dialog still showing here would mean the courses list was left loading
        // behind the link screen.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse("the courses are left loading", shown instanceof android.app.ProgressDialog && shown.isShowing());
        }
    }

    @Test
    public void droppingACourseWithAReasonMovesItToTheHistory() throws Exception {
        try {
            dropTheEnrolledCourse();
        } finally {
            // The drop changes the server's data; the other tests start from the data as shipped.
            AppDriver.stopServer();
            AppDriver.startServer();
        }
    }

    private static void dropTheEnrolledCourse() throws Exception {
        Activity area = myCourse();
        // The cancel text on the expanded course opens the drop form as a dialog fragment.
        AppDriver.tap(area, R.id.txtCancel);
        DialogFragment drop = (DialogFragment) fragment(area, DropCourseFragment.class);
        // The member changes her mind and comes back to her first reason.
        drop(drop.getView(), "No transportation", "Schedule conflict", "No transportation");
        View list = area.findViewById(R.id.listView);
        // After the drop the course is gone from the enrolled list, and the history tab then lists
        // it.
        assertNull(row(list, "Eat Well, Move More"));
        AppDriver.tap(area, R.id.courses_history);
        assertNotNull(row(list, "Eat Well, Move More"));
    }

    /** Taps these reasons in turn on the drop form, drops the course and closes the result. */
    private static void drop(View form, String... reasons) throws Exception {
        // Each reason is tapped in the order given, with a settle after each, as a member would
        // pick them.
        for (String reason : reasons) {
            tapRow(form.findViewById(R.id.rv_check_list), reason);
        }
        // The drop is sent when the button is pressed; settle waits for the server's reply and the
        // result dialog it brings.
        AppDriver.press(form.findViewById(R.id.drop_button));
        AppDriver.settle();
        android.app.Dialog result = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The result is expected as an AlertDialog whose neutral button closes it; the cast fails
        // if another kind of dialog is the latest.
        AppDriver.press(((android.app.AlertDialog) result).getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
        AppDriver.settle();
    }

    /** Each of the course's dialogs is still there, with what it showed, after the phone is turned. */
    @Test
    public void theCourseDialogsComeBackAfterARotation() throws Exception {
        // The test ends with a drop, so the server is restarted however it ends.
        try {
            Activity area = myCourse();
            AppDriver.tap(area, R.id.resources);
            // recreate destroys the activity and builds a new one, as a rotation does; the old
            // reference is dead, so area is replaced with the returned one.
            area = AppDriver.recreate(area);
            AppDriver.settle();
            // The resources dialog is found again in the new activity, restored by its fragment
            // manager.
            DialogFragment resources = (DialogFragment) fragment(area, CourseResourceFragment.class);
            assertEquals(2, ((RecyclerView) resources.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
            AppDriver.tap(resources.getView().findViewById(R.id.back_arrow));
            // The course row is tapped again before each of its next buttons, as myCourse does
            // before the first.
            tapRow(area.findViewById(R.id.listView), "Eat Well, Move More");
            AppDriver.tap(area, R.id.correspondence);
            area = AppDriver.recreate(area);
            AppDriver.settle();
            DialogFragment mail = (DialogFragment) fragment(area, CorrespondenceFragment.class);
            assertTrue(((RecyclerView) mail.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
            AppDriver.tap(mail.getView().findViewById(R.id.back_arrow));
            tapRow(area.findViewById(R.id.listView), "Eat Well, Move More");
            AppDriver.tap(area, R.id.txtCancel);
            area = AppDriver.recreate(area);
            AppDriver.settle();
            // The drop form is the one restored after the third recreation; one reason is enough
            // to drop.
            drop(fragment(area, DropCourseFragment.class).getView(), "Schedule conflict");
            AppDriver.tap(area, R.id.courses_history);
            assertNotNull(row(area.findViewById(R.id.listView), "Eat Well, Move More"));
        } finally {
            AppDriver.stopServer();
            AppDriver.startServer();
        }
    }

    /** The member goes back from the resources while a document is still downloading. */
    @Test
    public void leavingTheResourcesDuringADownloadOpensNothing() throws Exception {
        Activity area = myCourse();
        View list = courseResources(area);
        DialogFragment resources = (DialogFragment) fragment(area, CourseResourceFragment.class);
        // The press starts the download and shows a progress dialog; back on that dialog cancels
        // it while the download is under way.
        AppDriver.press(row(list, "Weekly meal planner"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        AppDriver.press(resources.getView().findViewById(R.id.back_arrow));
        // Applies the dialog's removal at once, so the fragment is gone before replies from the
        // download are handled.
        resources.getFragmentManager().executePendingTransactions();
        AppDriver.settle();
        // No viewer may start once the member has left the resources.
        assertNull(shadowOf(area).getNextStartedActivity());
    }

    /** Sofia has no courses: her list shows the empty state with its browse button. */
    @Test
    public void browseCoursesInAnEmptyListGoesToTheAvailableCourses() throws Exception {
        // A second account that has no courses.
        Activity area = open("100200300402", "Kites#2016", NavigationItemEnum.MY_COURSES);
        assertEquals(View.VISIBLE, area.findViewById(R.id.emptyView).getVisibility());
        AppDriver.tap(area, R.id.tv_browse);
        // The browse button moves the pager to page 1, the available courses.
        assertEquals(1, ((ViewPager) area.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(row(area.findViewById(R.id.rv_available_courses), "Chronic Conditions"));
    }

    /** A finger drawn down the view from its top, as a pull to refresh. */
    private static void pullDown(View view) throws Exception {
        // The finger goes down at y 20 and moves in 40 px steps to 800, each move stamped y ms
        // after the start, then lifts at 820 ms: 20 moves over 820 ms.
        long t = SystemClock.uptimeMillis();
        // reachable first fails if the view cannot be seen, then its width gives the middle of the
        // view for x.
        float x = AppDriver.reachable(view).getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 800; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 820, MotionEvent.ACTION_UP, x, 800, 0));
        AppDriver.settle();
    }

    /** Drawn as on a device, so that the spinner's animation runs to its end and starts the refresh. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingTheAvailableCoursesDownLoadsThemAgain() throws Exception {
        // Real draw traversals are a static setting, so they are switched off again in finally or
        // they would reach the other tests.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            pullAvailableCoursesDown();
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    private static void pullAvailableCoursesDown() throws Exception {
        Activity area = open(NavigationItemEnum.AVAILABLE_COURSES);
        View list = area.findViewById(R.id.rv_available_courses);
        tapRow(list, "Chronic Conditions");
        // Tapping the category expands it to show its courses.
        assertNotNull(row(list, "Living Well with Diabetes"));
        SwipeRefreshLayout pull = area.findViewById(R.id.srl);
        pullDown(pull);
        // After the refresh and its replies the spinner is no longer running.
        assertFalse(pull.isRefreshing());
        // Reloading leaves the category collapsed, so its course row is absent until the category
        // is tapped again.
        assertNull(row(list, "Living Well with Diabetes"));
        tapRow(list, "Chronic Conditions");
        assertNotNull(row(list, "Living Well with Diabetes"));
    }

    @Test
    public void anAvailableCourseOpensItsDetailAndRegistrationForm() throws Exception {
        Activity area = open(NavigationItemEnum.AVAILABLE_COURSES);
        // This drawer entry opens the same area on page 1.
        assertEquals(1, ((ViewPager) area.findViewById(R.id.viewpager)).getCurrentItem());
        View list = area.findViewById(R.id.rv_available_courses);
        tapRow(list, "Chronic Conditions");
        // Tapping a course inside the expanded category opens its detail screen.
        tapRow(list, "Living Well with Diabetes");
        Activity detail = AppDriver.next(area);
        AppDriver.settle();
        assertEquals(CourseDetailActivity.class, detail.getClass());
        // The detail shows the course title together with how it is given.
        assertNotNull(row(detail.getWindow().getDecorView(), "Living Well with Diabetes - Online"));
        AppDriver.tap(detail, R.id.tv_register);
        // The register button opens the form as a web view dialog fragment.
        assertNotNull("no registration form", fragment(detail, com.welrato.ui.webview.WebViewDialogFragment.class));
    }
}
