// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.Http.Reply;
import stubserver.Http.Req;

/**
 * The maps web services the app calls beside the member API: geocoding (an address or zip code to
 * its place, a point to the zip code of the nearest place) and static map images. The places are
 * the doctors' offices, the urgent cares and the zip codes of the providers' data.
 */
final class MapsHandlers {

    private static final Pattern ZIP = Pattern.compile("\\b(\\d{5})\\b");
    private final Store store;

    MapsHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/maps/api/geocode/json", this::geocode);
        r.add("GET", "/maps/api/staticmap", this::staticMap);
    }

    /** The offices and urgent cares (with their streets), then the zip codes (without). */
    private List<JsonObject> places() {
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject d : Json.objects(store.providers.getAsJsonArray("Doctors"))) {
            for (JsonObject l : Json.objects(d.getAsJsonArray("Locations"))) {
                places.add(Json.of("Street", Json.str(l, "StreetAddr"), "City", Json.str(l, "City"), "Zip", Json.str(l, "Zip"),
                        "Lat", Json.dbl(l, "Lat", 0), "Lng", Json.dbl(l, "Lng", 0)));
            }
        }
        for (JsonObject u : Json.objects(store.providers.getAsJsonArray("UrgentCare"))) {
            for (JsonObject a : Json.objects(u.getAsJsonArray("addresses"))) {
                places.add(Json.of("Street", Json.str(a, "street"), "City", Json.str(a, "city"), "Zip", Json.str(a, "zip"),
                        "Lat", Json.dbl(a, "latitude", 0), "Lng", Json.dbl(a, "longitude", 0)));
            }
        }
        places.addAll(Json.objects(store.providers.getAsJsonArray("ZipCodes")));
        return places;
    }

    /** An address names a place by its street, else by its zip code; latlng finds the nearest place. */
    private Object geocode(Req req) {
        String address = req.query("address");
        String latlng = req.query("latlng");
        JsonObject found = null;
        if (!Json.blank(address)) {
            String text = address.toLowerCase(Locale.ROOT);
            Matcher zip = ZIP.matcher(address);
            String zipCode = zip.find() ? zip.group(1) : null;
            for (JsonObject p : places()) {
                String street = Json.str(p, "Street");
                if (street != null ? text.contains(street.toLowerCase(Locale.ROOT)) : Json.str(p, "Zip").equals(zipCode)) {
                    found = p;
                    break;
                }
            }
        } else if (latlng != null && latlng.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            double lat = Double.parseDouble(latlng.split(",")[0]);
            double lng = Double.parseDouble(latlng.split(",")[1]);
            double nearest = Double.MAX_VALUE;
            for (JsonObject p : places()) {
                double miles = CareHandlers.miles(lat, lng, Json.dbl(p, "Lat", 0), Json.dbl(p, "Lng", 0), 3959);
                if (miles < nearest) {
                    nearest = miles;
                    found = p;
                }
            }
        } else {
            return Json.of("results", new JsonArray(), "status", "INVALID_REQUEST",
                    "error_message", "Invalid request. Missing the 'address' or 'latlng' parameter.");
        }
        if (found == null) return Json.of("results", new JsonArray(), "status", "ZERO_RESULTS");
        return Json.of("results", Json.array(List.of(result(found))), "status", "OK");
    }

    private static JsonObject result(JsonObject place) {
        String street = Json.str(place, "Street");
        String cityZip = Json.str(place, "City") + ", CA " + Json.str(place, "Zip");
        JsonArray components = new JsonArray();
        if (street != null) components.add(component(street, "route"));
        components.add(component(Json.str(place, "City"), "locality"));
        components.add(component("CA", "administrative_area_level_1"));
        components.add(component(Json.str(place, "Zip"), "postal_code"));
        return Json.of("formatted_address", (street == null ? "" : street + ", ") + cityZip + ", USA",
                "address_components", components,
                "geometry", Json.of("location", Json.of("lat", Json.dbl(place, "Lat", 0), "lng", Json.dbl(place, "Lng", 0))));
    }

    private static JsonObject component(String name, String type) {
        JsonArray types = new JsonArray();
        types.add(type);
        return Json.of("long_name", name, "short_name", name, "types", types);
    }

    /** A plain map image of the size asked for (at most 640 a side) with a marker in its middle. */
    private Object staticMap(Req req) throws IOException {
        String[] size = (Json.blank(req.query("size")) ? "640x400" : req.query("size")).split("x");
        int width = Math.min(640, Math.max(1, Json.parseInt(size[0], 640)));
        int height = Math.min(640, Math.max(1, Json.parseInt(size.length > 1 ? size[1] : "", 400)));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8E4D8));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0xD93025));
        g.fillOval(width / 2 - 8, height / 2 - 8, 16, 16);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }
}
