// Stand-in for the device's geocoder service, which Android's Geocoder asks and which no machine
// here has (see README.md): a Robolectric shadow of android.location.Geocoder, set for every run
// and test in src/test/resources/robolectric.properties. It answers a place name from the maps
// geocoding web service the app itself calls (GoogleMapsUtils.getApiUrl(), the stand-in server in
// runs and tests). Only what the app calls: Geocoder.getFromLocationName, which the framework
// answers through the listener form below.
package stubdevice;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrato.utils.GoogleMapsUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class DeviceGeocoder {

    /** The service's places for the name, at most max of them; the bounds are not used. */
    @Implementation
    protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
            Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        try (Reader in = new InputStreamReader(new URL(GoogleMapsUtils.getApiUrl() + "maps/api/geocode/json?address="
                + URLEncoder.encode(name, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement result : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("results")) {
                if (found.size() < max) found.add(address(result.getAsJsonObject()));
            }
        } catch (IOException | RuntimeException e) {
            // A null name fails in URLEncoder and ends up here as an error report, whereas
            // Android's Geocoder throws IllegalArgumentException for a null name or out-of-range
            // bounds; this stub checks neither.
            listener.onError(String.valueOf(e));
            return;
        }
        listener.onGeocode(found);
    }

    private static Address address(JsonObject result) {
        Address address = new Address(Locale.getDefault());
        JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
        address.setLatitude(location.get("lat").getAsDouble());
        address.setLongitude(location.get("lng").getAsDouble());
        address.setAddressLine(0, result.get("formatted_address").getAsString());
        return address;
    }
}
