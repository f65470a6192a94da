/*
 * Looks up coordinates for an address on a background thread by calling a geocoding HTTP endpoint,
 * then hands the result to a GeocodingCallback on the main thread. geocode encodes its outcome in
 * the length of the returned array, and onPostExecute decodes that length into a success or a
 * failure message. The request sends the API key in the query, plus the package name and the value
 * from GoogleMapsUtils.getSignature as headers.
 */
package app.survey.helpers;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.welrato.utils.GoogleMapsUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeocodingTask extends AsyncTask<String, Void, double[]> {

    private GeocodingCallback listener;
    private String apiKey;
    private String packageName;
    private PackageManager packageManager;

    public GeocodingTask(GeocodingCallback listener, String apiKey, String packageName, PackageManager packageManager) {
        this.listener = listener;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.packageManager = packageManager;
    }

    /**
     * Concatenates the lines with their line breaks removed, decoding with the default charset.
     */
    private String readStream(InputStream is) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }

    @Override
    protected double[] doInBackground(String... params) {
        // Only the first argument is used, and executing with no arguments throws
        // ArrayIndexOutOfBoundsException.
        return geocode(params[0]);
    }

    /**
     * Returns {latitude, longitude} on success, an empty array when nothing was found,
     * a one-element array when the service could not be used and null on errors.
     */
    public double[] geocode(String address) {
        if (address == null || address.isEmpty()) {
            return new double[]{0};
        }
        try {
            // URL-encodes the address so spaces and symbols survive in the query string; for
            // example, a space becomes +.
            String encodedAddress = URLEncoder.encode(address, "utf-8");
            URL url = new URL(GoogleMapsUtils.getApiUrl() + "maps/api/geocode/json?address=" + encodedAddress + "&key=" + apiKey);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.addRequestProperty("x-android-package", packageName);
            httpURLConnection.addRequestProperty("x-android-cert", GoogleMapsUtils.getSignature(packageManager, packageName));
            httpURLConnection.setDoOutput(false);

            int responseCode = httpURLConnection.getResponseCode();
            // Any status other than 200 is reported as a one-element array, the same code returned
            // for an empty address.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String json = readStream(httpURLConnection.getInputStream());
                String errorMessage = null;
                JSONObject root = new JSONObject(json);
                JSONArray results = root.optJSONArray("results");
                // When several matches come back, only the first one is used.
                if (results.length() > 0) {
                    JSONObject firstResult = results.getJSONObject(0);
                    JSONObject geometry = firstResult.getJSONObject("geometry");
                    JSONObject location = geometry.getJSONObject("location");
                    double latitude = location.getDouble("lat");
                    double longitude = location.getDouble("lng");
                    return new double[]{latitude, longitude};
                } else {
                    // optString returns an empty string rather than null when error_message is
                    // absent, so an empty line can be logged.
                    errorMessage = root.optString("error_message");
                    if (errorMessage != null)
                        Log.d(GeocodingTask.this.getClass().getName(), errorMessage);
                    return new double[0];
                }
            } else {
                return new double[]{0};
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        // Reached after an IOException or JSONException. onPostExecute treats null the same as an
        // empty result.
        return null;
    }

    @Override
    protected void onPostExecute(double[] result) {
        super.onPostExecute(result);
        if (listener != null) {
            // Null or length 0 means not found, length 1 means the service could not be used, and
            // length 2 carries latitude and longitude. Any other length is ignored. A null or
            // empty address also arrives here as length 1.
            if (result == null || result.length == 0) {
                listener.onGeoCodingFailed("Address not found");
            } else if (result.length == 1) {
                listener.onGeoCodingFailed("Geocoder service not present");
            } else if (result.length == 2) {
                listener.onGeoCodingSuccess(result[0], result[1]);
            }
        }
    }

    public interface GeocodingCallback {
        void onGeoCodingSuccess(double latitude, double longitude);
        void onGeoCodingFailed(String message);
    }
}
