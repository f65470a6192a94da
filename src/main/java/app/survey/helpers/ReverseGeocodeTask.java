/*
 * Looks up a place for a latitude and longitude through the Google Geocoding web service on an
 * AsyncTask. doInBackground runs reverseGeocode off the main thread, and reverseGeocode returns
 * the first result's postal code, else its formatted address, else an empty string. onPostExecute
 * hands that result to the listener on the main thread, and an empty result is reported as a
 * failure with the text "Address not found".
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

public class ReverseGeocodeTask extends AsyncTask<double[], Void, String>
{
    private ReverseGeocodeListener listener;
    private String apiKey;
    private String packageName;
    private PackageManager packageManager;

    public ReverseGeocodeTask(ReverseGeocodeListener listener, String apiKey, String packageName, PackageManager packageManager) {
        this.listener = listener;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.packageManager = packageManager;
    }

    public interface ReverseGeocodeListener
    {
        public void onReverseGeoCodingSuccess(String formattedAddress);
        public void onGeoCodingFailed(String error);
    }

    /**
     * Joins the response's lines into one string; readLine drops the line breaks, which JSON
     * parsing does not need.
     */
    private String readStream(InputStream is) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = "";
        while((line = reader.readLine()) != null)
        {
            sb.append(line);
        }
        return sb.toString();
    }

    @Override
    protected String doInBackground(double[]... params)
    {
        // Only the first coordinate array passed to execute is used.
        return reverseGeocode(params[0]);
    }

    public String reverseGeocode(double params[])
    {
        // Expects latitude at index 0 and longitude at index 1; fewer than two values give an
        // empty string and no request is made.
        if(params == null || params.length < 2)
            return "";
        try
        {
            // The pair is joined as "lat,lng" and URL-encoded, so the comma becomes %2C in the
            // query.
            String text = params[0] + "," + params[1];
            text = URLEncoder.encode(text, "utf-8");
            String requestString = GoogleMapsUtils.getApiUrl() + "maps/api/geocode/json?latlng=" + text + "&key=" + apiKey;
            URL url = new URL(requestString);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod("GET");
            // Besides the key in the query, the request carries the package name and the value
            // GoogleMapsUtils.getSignature returns for it.
            connection.addRequestProperty("x-android-package", packageName);
            connection.addRequestProperty("x-android-cert", GoogleMapsUtils.getSignature(this.packageManager, packageName));
            connection.setDoOutput(false);
            int responseCode = connection.getResponseCode();

            // Any status other than 200 skips parsing and falls through to the empty result.
            if(responseCode == HttpURLConnection.HTTP_OK)
            {
                InputStream is = connection.getInputStream();
                String res = readStream(is);
                JSONObject json = new JSONObject(res);

                JSONArray results = json.optJSONArray("results");
                if(results.length() > 0)
                {
                    JSONObject firstResult = results.getJSONObject(0);
                    JSONArray addressComponents = firstResult.optJSONArray("address_components");
                    if(addressComponents == null)
                        return "";
                    // Prefer the postal code; fall back to the formatted address.
                    for(int i = 0; i < addressComponents.length(); ++i)
                    {
                        JSONObject currentComponent = addressComponents.getJSONObject(i);
                        JSONArray types = currentComponent.getJSONArray("types");
                        // Only the first entry of each component's types array is compared, so a
                        // component that lists postal_code second is passed over.
                        if(!types.get(0).equals("postal_code"))
                            continue;
                        return currentComponent.getString("long_name");
                    }
                    return results.getJSONObject(0).getString("formatted_address");
                }
                else
                {
                    // With no results, any error_message is logged and the method still returns an
                    // empty string.
                    String errorMessage = json.optString("error_message");
                    if(errorMessage == null)
                        return "";
                    Log.d(getClass().getName(), errorMessage);
                }
            }
        }
        catch (IOException|JSONException e )
        {
            // Network and JSON errors are printed and also end in an empty string, which
            // onPostExecute reports as a failure.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        if(listener != null)
        {

            if(result == null || result.isEmpty())
                listener.onGeoCodingFailed("Address not found");
            else
                listener.onReverseGeoCodingSuccess(result);

        }
    }
}
