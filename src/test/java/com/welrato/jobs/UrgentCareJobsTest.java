/*
 * Robolectric tests of the urgent care finder, each started from a fresh launch through the
 * language screen and the landing's link. openFinder must run first: it sets the fused location
 * client's last location and grants location permission before launch. It then stores the finder
 * activity, its fragment and the GoogleMap that getMapAsync hands back, in fields the other
 * helpers read. Results are checked through the map's marker titles in order, the count line, the
 * list rows and the dialogs the finder adds under its own fragment tags.
 */
package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.welrato.AppDriver;
import com.welrato.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The urgent care finder, opened from the landing before sign-in, with the device between the
 * Foothill (San Bernardino) and Sierra (Fontana) urgent cares of the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentCareJobsTest {

    private Activity screen;
    private Fragment finder;
    private GoogleMap map;

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
        // The last location is held statically on the client, so it is cleared once all tests are
        // done.
        FusedLocationProviderClient.setLastLocation(null);
    }

    @Test
    public void findsTheNearestUrgentCaresFromTheLanding() throws Exception {
        // Every located test uses the same device point; with no filter set, the search covers 5
        // miles.
        openFinder(34.115, -117.37);

        assertEquals(List.of("Foothill Family Health Center", "Euclid Walk-In Clinic"), markerTitles());
        assertEquals("2 urgent cares within 5 miles", text(screen, R.id.numberOfDocs));
        // The search box holds a zip code although nothing was typed.
        assertEquals("92404", text(screen, R.id.searchBox));
        AppDriver.tap(screen, R.id.showList);
        RecyclerView list = screen.findViewById(R.id.rv_map_search);
        assertEquals(View.VISIBLE, list.getVisibility());
        View firstRow = list.getChildAt(0);
        assertEquals("Foothill Family Health Center", text(firstRow, R.id.txtUCName));
        // The list's first row is the same place as the first marker.
        assertEquals("3.6 mi", text(firstRow, R.id.txtDistance));
    }

    @Test
    public void filterResultsFollowRadiusPlanAndFqhc() throws Exception {
        openFinder(34.115, -117.37);

        View filter = openFilter();
        ((SeekBar) filter.findViewById(R.id.uc_seekBar)).setProgress(19);
        choosePlan(filter, "Medi-Cal");
        tap(filter, R.id.txtSend);
        assertEquals("3 urgent cares within 20 miles", text(screen, R.id.numberOfDocs));
        assertEquals(List.of("Foothill Family Health Center", "Magnolia Urgent Care", "Citrus Express Care"),
                markerTitles());

        filter = openFilter();
        // Reopening the filter shows the plan chosen before, so it is kept between openings;
        // turning on the FQHC switch then narrows the same search to one result.
        assertEquals("Medi-Cal", text(filter, R.id.txtDocLanguage));
        ((CompoundButton) AppDriver.reachable(filter.findViewById(R.id.switch_fhqc))).setChecked(true);
        tap(filter, R.id.txtSend);
        assertEquals("1 urgent cares within 20 miles", text(screen, R.id.numberOfDocs));
    }

    @Test
    public void detailsDialPhoneAndOpenDirections() throws Exception {
        openFinder(34.115, -117.37);

        // This is the second marker in map order; tapping it and then its info window opens the
        // details dialog.
        Marker sierra = map.getMarkers().get(1);
        map.tapMarker(sierra);
        map.tapInfoWindow();
        AppDriver.settle();
        View details = dialog("urgent_care");
        // The static map image is given a second to arrive before its size is checked.
        AppDriver.idle(Duration.ofSeconds(1));
        assertEquals(500, ((ImageView) details.findViewById(R.id.staticMap)).getDrawable().getIntrinsicWidth());
        assertEquals("17050 Sierra Ave\nFontana, 92335", text(details, R.id.text_view_directions));
        assertEquals("909-555-0335", text(details, R.id.hours_phone));
        // A missing fax is shown as N/A.
        assertEquals("N/A", text(details, R.id.text_view_fax));

        tap(details, R.id.hours_phone);
        // The dial intent carries the shown number with its dashes dropped.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9095550335", dial.getDataString());

        tap(details, R.id.text_view_directions);
        // Directions first asks through a MaterialDialog; only its positive button starts the maps
        // link, which gives the place's coordinates to six decimals.
        AppDriver.press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.settle();
        assertEquals("http://maps.google.com/maps?daddr=34.094500,-117.435100",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchesAZipCodeOrAnAddressAndSaysWhenNothingIsFound() throws Exception {
        openFinder(34.115, -117.37);

        search("92506");
        // A zip code search replaces both the markers and the count.
        assertEquals("1 urgent cares within 5 miles", text(screen, R.id.numberOfDocs));
        assertEquals(List.of("Magnolia Urgent Care"), markerTitles());

        search("17050 Sierra Ave, Fontana");
        assertEquals(List.of("Euclid Walk-In Clinic"), markerTitles());

        // A place the geocoder cannot find shows a toast and keeps the previous markers.
        search("00000");
        assertEquals("Address not found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Euclid Walk-In Clinic"), markerTitles());
    }

    @Test
    public void withoutADeviceLocationSearchesAroundTheDefaultZipCode() throws Exception {
        openFinder(null);

        // Without a device location, the search box falls back to one zip code and the search runs
        // around it.
        assertEquals("92405", text(screen, R.id.searchBox));
        assertEquals("1 urgent cares within 5 miles", text(screen, R.id.numberOfDocs));
        assertEquals(List.of("Foothill Family Health Center"), markerTitles());
    }

    /** Types into the search box and presses the keyboard's Done. */
    private void search(String place) throws InterruptedException {
        EditText box = screen.findViewById(R.id.searchBox);
        // The box is pressed before typing so that it has focus; the Done editor action, not a
        // button, is what starts the search.
        AppDriver.press(box);
        box.setText(place);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.settle();
    }

    private void openFinder(double latitude, double longitude) throws Exception {
        Location here = new Location("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        openFinder(here);
    }

    /** From a new install: language, then the landing's urgent care link, with location allowed. */
    private void openFinder(Location deviceLocation) throws Exception {
        // Both are set before launch so that they are in place when the finder first asks for the
        // location.
        FusedLocationProviderClient.setLastLocation(deviceLocation);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity languages = AppDriver.next(AppDriver.launch());
        AppDriver.tap(languages, R.id.tv_next);
        Activity landing = AppDriver.next(languages);
        AppDriver.tap(landing, R.id.txtFindUrgentCare);
        screen = AppDriver.next(landing);
        AppDriver.settle();
        finder = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((SupportMapFragment) finder.getChildFragmentManager().findFragmentById(R.id.location_map))
                .getMapAsync(ready -> map = ready);
        AppDriver.settle();
    }

    private View openFilter() throws InterruptedException {
        AppDriver.tap(screen, R.id.filter);
        return dialog("urgent_care_filter");
    }

    private void choosePlan(View filter, String plan) throws InterruptedException {
        tap(filter, R.id.txtDocLanguage);
        // The plan list is a dialog inside the filter dialog, so it is reached through two child
        // fragment managers.
        DialogFragment plans = (DialogFragment) ((DialogFragment) finder.getChildFragmentManager()
                .findFragmentByTag("urgent_care_filter")).getChildFragmentManager().findFragmentByTag("plans");
        RecyclerView rows = plans.getDialog().findViewById(R.id.rv_single_selection);
        // Row 0 is never compared; every later row whose text matches is pressed.
        for (int i = 1; i < rows.getChildCount(); i++) {
            if (plan.equals(text(rows.getChildAt(i), R.id.text_item))) {
                AppDriver.press(rows.getChildAt(i));
            }
        }
        // Cancel closes the plan list, but the chosen plan stays on the filter, as the test reads
        // it back.
        tap(plans.getDialog().getWindow().getDecorView(), R.id.cancel);
    }

    private View dialog(String tag) {
        // This throws if no dialog with the tag is open.
        return ((DialogFragment) finder.getChildFragmentManager().findFragmentByTag(tag))
                .getDialog().getWindow().getDecorView();
    }

    private List<String> markerTitles() {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private static void tap(View parent, int id) throws InterruptedException {
        AppDriver.press(parent.findViewById(id));
        AppDriver.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
