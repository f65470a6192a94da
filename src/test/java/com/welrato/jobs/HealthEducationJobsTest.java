package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.activities.CourseDetailActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.myhealtheducation.MyHealthEductionActivity;
import com.welrato.ui.mycourses.CorrespondenceFragment;
import com.welrato.ui.mycourses.CourseResourceFragment;
import com.welrato.ui.mycourses.DropCourseFragment;
import com.welrato.views.NavigationMenuView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 24: the health education area, my courses and available courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HealthEducationJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Signs Maria in and picks a health education entry in the drawer. */
    private static Activity open(NavigationItemEnum item) throws Exception {
        Activity home = AppDriver.signIn("100200300401", "Sunrise#2024");
        ((NavigationMenuView) home.findViewById(R.id.navigation_drawer_view)).onNavigationItemClicked(item);
        Activity area = AppDriver.next(home);
        AppDriver.settle();
        assertEquals(MyHealthEductionActivity.class, area.getClass());
        return area;
    }

    private static View row(View parent, String text) {
        if (parent instanceof TextView && ((TextView) parent).getText().toString().contains(text)) return parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = row(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) return parent instanceof RecyclerView ? ((ViewGroup) parent).getChildAt(i) : found;
            }
        }
        return null;
    }

    private static void tapRow(View list, String text) throws InterruptedException {
        View row = row(list, text);
        assertNotNull("no row showing " + text, row);
        row.performClick();
        AppDriver.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment fragment(Activity activity, Class<?> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment fragment(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            Fragment found = type.isInstance(f) ? f : fragment(f.getChildFragmentManager().getFragments(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** My courses, with the enrolled course expanded. */
    private static Activity myCourse() throws Exception {
        Activity area = open(NavigationItemEnum.MY_COURSES);
        assertEquals(0, ((ViewPager) area.findViewById(R.id.viewpager)).getCurrentItem());
        tapRow(area.findViewById(R.id.listView), "Eat Well, Move More");
        return area;
    }

    @Test
    public void anEnrolledCourseShowsItsDetailsAndItsFacilityOnAMap() throws Exception {
        Activity area = myCourse();
        View list = area.findViewById(R.id.listView);
        assertEquals("10:00 AM - 11:30 AM", text(list, R.id.txtTime));
        list.findViewById(R.id.txtAddress).performClick();
        AppDriver.settle();
        Intent map = AppDriver.nextStartedActivity(area);
        assertNotNull("no map opened", map);
        assertTrue(map.getData().toString(), map.getData().toString().startsWith("geo:0,0?q=3900 Main St"));
    }

    @Test
    public void theRequestedAndHistoryTabsShowTheWaitlistAndPastCourses() throws Exception {
        Activity area = open(NavigationItemEnum.MY_COURSES);
        View list = area.findViewById(R.id.listView);
        AppDriver.tap(area, R.id.courses_requested);
        assertNotNull(row(list, "Living Well with Diabetes"));
        assertNull(row(list, "Eat Well, Move More"));
        AppDriver.tap(area, R.id.courses_history);
        assertNull(row(list, "Living Well with Diabetes"));
        assertNull(row(list, "Eat Well, Move More"));
        assertEquals(View.GONE, area.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void resourcesAndCorrespondenceOpenTheirLists() throws Exception {
        Activity area = myCourse();
        AppDriver.tap(area, R.id.resources);
        DialogFragment resources = (DialogFragment) fragment(area, CourseResourceFragment.class);
        assertNotNull("no resources shown", resources);
        assertEquals(2, ((RecyclerView) resources.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        resources.dismiss();
        AppDriver.settle();
        AppDriver.tap(area, R.id.correspondence);
        DialogFragment mail = (DialogFragment) fragment(area, CorrespondenceFragment.class);
        assertNotNull("no correspondence shown", mail);
        assertTrue(((RecyclerView) mail.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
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
        AppDriver.tap(area, R.id.txtCancel);
        DialogFragment drop = (DialogFragment) fragment(area, DropCourseFragment.class);
        View form = drop.getView();
        tapRow(form.findViewById(R.id.rv_check_list), "No transportation");
        form.findViewById(R.id.drop_button).performClick();
        AppDriver.settle();
        android.app.Dialog result = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) result).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        AppDriver.settle();
        View list = area.findViewById(R.id.listView);
        assertNull(row(list, "Eat Well, Move More"));
        AppDriver.tap(area, R.id.courses_history);
        assertNotNull(row(list, "Eat Well, Move More"));
    }

    @Test
    public void anAvailableCourseOpensItsDetailAndRegistrationForm() throws Exception {
        Activity area = open(NavigationItemEnum.AVAILABLE_COURSES);
        assertEquals(1, ((ViewPager) area.findViewById(R.id.viewpager)).getCurrentItem());
        View list = area.findViewById(R.id.rv_available_courses);
        tapRow(list, "Chronic Conditions");
        tapRow(list, "Living Well with Diabetes");
        Activity detail = AppDriver.next(area);
        AppDriver.settle();
        assertEquals(CourseDetailActivity.class, detail.getClass());
        assertNotNull(row(detail.getWindow().getDecorView(), "Living Well with Diabetes - Online"));
        AppDriver.tap(detail, R.id.tv_register);
        assertNotNull("no registration form", fragment(detail, com.welrato.ui.webview.WebViewDialogFragment.class));
    }
}
