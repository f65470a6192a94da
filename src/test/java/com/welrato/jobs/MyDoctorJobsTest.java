/*
 * Robolectric end-to-end tests for the My Doctor screen, run against a server started once for the
 * class. Each test signs a member in, picks My Doctor from the navigation drawer, and then works
 * through one area: the details tab, the change tab with its pending request, the map of nearby
 * doctors, the filter dialog, or the zip search. Every screen opens through fromDrawer, which
 * stores the launched activity's controller in the static screen field so a test can later pause
 * and resume it around an activity result. openMyDoctor fixes the device location and grants
 * location permissions before signing in, so map searches start from a known point. Each UI action
 * is followed by AppDriver.settle so that asynchronous loads finish before the assertions run.
 */
package com.welrato.jobs;

import static com.welrato.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;

import adapter.NavigationDrawerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My Doctor for Robert, whose PCP change to Dr. Vargas is pending: his doctor's details, the
 * pending request cancelled, a new doctor found on the map near San Bernardino and requested.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDoctorJobsTest {

    /** My Doctor's lifecycle, which pauses while the doctor's detail screen is in front. */
    private static ActivityController<? extends Activity> screen;

    /**
     * Runs once for the class rather than per test, so every test shares one server.
     */
    @BeforeClass
    public static void startServer() {
        // Started before any test signs in, because sign-in and every screen load talk to this
        // server.
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
        // Clears the fixed last location that openMyDoctor set, so a later class does not start
        // from this class's position.
        FusedLocationProviderClient.setLastLocation(null);
    }

    @Test
    public void myDoctorShowsThePcpAndDialsTheOffice() throws Exception {
        // The details tab is the view pager's first page, which is shown as soon as the screen
        // opens.
        Activity doctor = openMyDoctor();

        View details = doctor.findViewById(R.id.viewpager);
        assertEquals("Amal Haddad, MD", text(details, R.id.txtDocName));
        assertEquals("1000 N Euclid Ave Suite 300, Ontario, CA 91762", text(details, R.id.txtAddress));
        assertEquals("Foothill Regional Medical Center", text(details, R.id.txtHospitalName));
        // The static map view's tag holds the doctor's coordinates as a "lat,lng" string, so the
        // test checks the tag instead of the rendered image.
        assertEquals("34.0758,-117.6508", details.findViewById(R.id.staticMap).getTag());
        assertEquals("DualChoice (HMO D-SNP)", text(details, R.id.txtPlan));
        // Tapping the phone starts a dial intent, which is read back as the next started activity
        // instead of placing a call.
        tap(details, R.id.txtPhone);
        Intent dial = shadowOf(doctor).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(909) 555-0200", dial.getDataString());
    }

    @Test
    public void cancelsThePendingChangeThenRequestsADoctorFoundOnTheMap() throws Exception {
        Activity doctor = openMyDoctor();
        ((ViewPager) doctor.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Settling after the page switch lets the second page's fragment load into root_frame
        // before it is read.
        AppDriver.settle();
        assertEquals("Dr. Elena Vargas, MD", text(doctor.findViewById(R.id.root_frame), R.id.txtDocName));
        assertEquals(View.GONE, doctor.findViewById(R.id.medi_medi_warning).getVisibility());

        tap(doctor.findViewById(R.id.root_frame), R.id.cancelPendingRequest);
        // confirm presses the positive button on the confirmation dialog and then waits a little
        // longer for the cancel to go through.
        confirm();
        assertEquals(View.GONE, doctor.findViewById(R.id.layoutPendingPcp).getVisibility());
        // isShown is false when the view or any of its ancestors is hidden, so this holds once the
        // pending block is gone.
        assertFalse(doctor.findViewById(R.id.root_frame).findViewById(R.id.cancelPendingRequest).isShown());

        // The map search starts from the device location that openMyDoctor set, using the default
        // 5-mile radius shown in the count.
        AppDriver.tap(doctor, R.id.tv_change);
        assertEquals("1 doctors within 5 miles", text(doctor.findViewById(R.id.root_frame), R.id.numberOfDocs));
        GoogleMap map = map(doctor);
        assertEquals("David Nguyen, DO", map.getMarkers().get(0).getTitle());
        // Tapping the marker opens its info window, and tapping the info window starts the detail
        // activity.
        map.tapMarker(map.getMarkers().get(0));
        map.tapInfoWindow();
        AppDriver.settle();
        // The intent is kept, rather than using AppDriver.next, because receiveResult must be
        // given this same intent to route the result back.
        Intent toDetail = AppDriver.nextStartedActivity(doctor);
        Activity detail = AppDriver.start(toDetail);
        AppDriver.settle();
        assertEquals("David Nguyen, DO", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("English, Vietnamese, Cantonese", text(detail.getWindow().getDecorView(), R.id.txtLanguages));

        AppDriver.tap(detail, R.id.requetThisDoc);
        confirm();
        // A request that succeeds finishes the detail screen, which leaves its result code for My
        // Doctor to receive.
        assertTrue(detail.isFinishing());
        // Pausing, delivering the result and then resuming follows the real order: My Doctor is
        // paused while the detail screen is on top and gets the result before onResume. The result
        // carries no data, only the detail screen's result code.
        screen.pause();
        shadowOf(doctor).receiveResult(toDetail, shadowOf(detail).getResultCode(), null);
        screen.resume();
        AppDriver.settle();
        View pending = doctor.findViewById(R.id.root_frame);
        // After the result, the change tab reloads and shows the newly requested doctor as
        // pending, now prefixed with "Dr.".
        assertEquals("Dr. David Nguyen, DO", text(pending, R.id.txtDocName));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.request_recieved).getVisibility());
    }

    @Test
    public void aMemberWithNoPendingChangeIsNotOfferedToCancelOne() throws Exception {
        // This member signs in without openMyDoctor, so no location is set or permission granted
        // here; only the change tab's buttons are checked.
        Activity doctor = fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"), NavigationItemEnum.MY_DOCTOR);
        ((ViewPager) doctor.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.settle();

        View change = doctor.findViewById(R.id.root_frame);
        assertFalse(change.findViewById(R.id.cancelPendingRequest).isShown());
        assertTrue(change.findViewById(R.id.tv_change).isShown());
    }

    @Test
    public void aSecondRequestWhileOneIsPendingShowsTheServersMessage() throws Exception {
        Activity doctor = openMyDoctor();
        ((ViewPager) doctor.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.settle();
        AppDriver.tap(doctor, R.id.tv_change);
        GoogleMap map = map(doctor);
        map.tapMarker(map.getMarkers().get(0));
        map.tapInfoWindow();
        AppDriver.settle();
        // AppDriver.next starts the next activity in one step; unlike the request test, no result
        // is routed back here.
        Activity detail = AppDriver.next(doctor);
        AppDriver.settle();

        AppDriver.tap(detail, R.id.requetThisDoc);
        confirm();
        // The detail screen stays open when the server refuses the request, and the server's
        // message is shown as a toast; endsWith allows for text before it.
        assertFalse(detail.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("You already have a pending PCP change. Cancel it before asking for another."));
    }

    @Test
    public void doctorFilterResultsFollowRadiusSpecialtyIpaAndGender() throws Exception {
        View root = openDoctorMap();
        // The map screen's search box comes filled with a zip code that is not the zip of the
        // device location.
        assertEquals("92404", text(root, R.id.searchBox));

        View filter = openFilter(root);
        ((SeekBar) filter.findViewById(R.id.seekBar)).setProgress(24);
        tap(filter, R.id.docSpecialityInternal);
        tap(filter, R.id.txtSend);
        // Widening the radius and choosing the internal specialty brings in two doctors, and the
        // markers keep this order.
        assertEquals("2 doctors within 25 miles", text(root, R.id.numberOfDocs));
        assertEquals(List.of("Michael Brooks, MD", "Amal Haddad, MD"), markerTitles(root));

        filter = openFilter(root);
        tap(filter, R.id.affiliated_ipa);
        // The IPA picker is a child dialog of the filter dialog, found by its tag in the filter
        // dialog's child fragment manager.
        DialogFragment ipas = (DialogFragment) filterDialog(root).getChildFragmentManager().findFragmentByTag("affiliated_ipa");
        RecyclerView rows = ipas.getDialog().findViewById(R.id.rv_single_selection);
        // The loop starts at child 1, so the first row is never pressed, and only the row whose
        // text matches is pressed.
        for (int i = 1; i < rows.getChildCount(); i++) {
            if ("Inland Medical Associates".equals(text(rows.getChildAt(i), R.id.text_item))) {
                AppDriver.press(rows.getChildAt(i));
            }
        }
        // Closing the picker with its cancel button keeps the row just pressed, as the reopened
        // filter shows below.
        tap(ipas.getDialog().getWindow().getDecorView(), R.id.cancel);
        tap(filter, R.id.txtSend);
        assertEquals(List.of("Amal Haddad, MD"), markerTitles(root));

        filter = openFilter(root);
        // A reopened filter remembers the IPA chosen earlier, so the gender filter below is added
        // on top of the radius, specialty and IPA filters.
        assertEquals("Inland Medical Associates", text(filter, R.id.affiliated_ipa));
        tap(filter, R.id.docGenderMale);
        tap(filter, R.id.txtSend);
        // With no doctor left after filtering, the count shows the app's no_docs_nearby string
        // instead of a number.
        assertEquals(root.getContext().getString(R.string.no_docs_nearby), text(root, R.id.numberOfDocs));
    }

    @Test
    public void searchesDoctorsByZipCode() throws Exception {
        View root = openDoctorMap();
        // Before any search, the markers come from the device location set in openMyDoctor.
        assertEquals(List.of("David Nguyen, DO"), markerTitles(root));

        // Each zip search replaces the earlier markers and resets the count to the 5-mile radius.
        search(root, "92404");
        assertEquals("1 doctors within 5 miles", text(root, R.id.numberOfDocs));
        assertEquals(List.of("Michael Brooks, MD"), markerTitles(root));

        search(root, "92553");
        assertEquals(root.getContext().getString(R.string.no_docs_nearby), text(root, R.id.numberOfDocs));
    }

    @Test
    public void aMediMediMemberIsWarnedInsteadOfOfferedADoctorChange() throws Exception {
        Activity doctor = fromDrawer(AppDriver.signIn("500600700801", "Willow#1949"), NavigationItemEnum.MY_DOCTOR);
        // For this member, the change button on the details tab is hidden from the start.
        assertEquals(View.GONE, doctor.findViewById(R.id.changeMyDoc).getVisibility());

        ((ViewPager) doctor.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.settle();
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.medi_medi_warning).getVisibility());
        assertEquals(View.GONE, doctor.findViewById(R.id.tv_change).getVisibility());
    }

    /** Robert's My Doctor, second tab, on to the map of doctors near the device. */
    private static View openDoctorMap() throws Exception {
        // Goes through openMyDoctor, so the map search starts near the fixed location.
        Activity doctor = openMyDoctor();
        ((ViewPager) doctor.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.settle();
        AppDriver.tap(doctor, R.id.tv_change);
        return doctor.findViewById(R.id.root_frame);
    }

    private static DialogFragment filterDialog(View root) {
        // The filter dialog is a child of the fragment in root_frame and is stored under the tag
        // "change_email", which is why that tag is looked up here.
        Fragment search = ((FragmentActivity) root.getContext()).getSupportFragmentManager().findFragmentById(R.id.root_frame);
        return (DialogFragment) search.getChildFragmentManager().findFragmentByTag("change_email");
    }

    private static View openFilter(View root) throws InterruptedException {
        // The filter dialog only exists after the filter button is tapped, so filterDialog returns
        // null until then.
        tap(root, R.id.filter);
        return filterDialog(root).getDialog().getWindow().getDecorView();
    }

    /** Types into the search box and presses the keyboard's Done. */
    private static void search(View root, String place) throws InterruptedException {
        EditText box = root.findViewById(R.id.searchBox);
        // Pressing the box first gives it focus before the text is set.
        AppDriver.press(box);
        box.setText(place);
        // The Done editor action is what starts the search; setting the text alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.settle();
    }

    private static List<String> markerTitles(View root) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // Titles come back in the map's marker order, so the list assertions also check ordering.
        for (Marker marker : map((Activity) root.getContext()).getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /** Robert (pending PCP change) signs in near San Bernardino, with location allowed, and opens My Doctor. */
    private static Activity openMyDoctor() throws Exception {
        // The location and permissions are set before sign-in, so the map search later starts from
        // this point instead of an unknown one.
        Location here = new Location("gps");
        here.setLatitude(34.115);
        here.setLongitude(-117.37);
        FusedLocationProviderClient.setLastLocation(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fromDrawer(AppDriver.signIn("200300400501", "Harbor#1951"), NavigationItemEnum.MY_DOCTOR);
    }

    private static GoogleMap map(Activity doctor) throws InterruptedException {
        Fragment search = ((FragmentActivity) doctor).getSupportFragmentManager().findFragmentById(R.id.root_frame);
        // A one-slot array lets the lambda store the map, because a lambda may only capture
        // effectively final variables. If the callback has not run by the time settle returns,
        // this returns null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) search.getChildFragmentManager().findFragmentById(R.id.location_map))
                .getMapAsync(ready -> map[0] = ready);
        // getMapAsync hands the map to its callback later, so settling is needed before reading
        // the slot.
        AppDriver.settle();
        return map[0];
    }

    private static void tap(View parent, int id) throws InterruptedException {
        // Every tap is followed by a settle, so a caller never reads a view while its click is
        // still being handled.
        AppDriver.press(parent.findViewById(id));
        AppDriver.settle();
    }

    private static void confirm() throws InterruptedException {
        // Assumes the newest dialog is a MaterialDialog; any other kind of dialog fails the cast.
        AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.settle();
        // The extra second of idle time lets delayed work that follows the confirmation run before
        // the test checks the screen.
        AppDriver.idle(Duration.ofSeconds(1));
    }

    private static Activity fromDrawer(Activity from, NavigationItemEnum item) throws Exception {
        RecyclerView drawer = AppDriver.openDrawer(from);
        // The drawer item is found by its adapter index, and an item missing from the drawer fails
        // with a message naming it.
        int position = ((NavigationDrawerAdapter) drawer.getAdapter()).indexOfItem(item);
        assertTrue(item + " not in the drawer", position >= 0);
        drawer.scrollToPosition(position);
        // Scrolling and then idling for 50 ms lets the row lay out, because
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        AppDriver.idle(java.time.Duration.ofMillis(50));
        AppDriver.press(drawer.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = AppDriver.nextStartedActivity(from);
        // The activity class is loaded by name from the intent's component, built with that intent
        // and taken through setup (create, start, resume). Its controller is kept in screen so
        // tests can pause and resume it later.
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        AppDriver.settle();
        return screen.get();
    }
}
