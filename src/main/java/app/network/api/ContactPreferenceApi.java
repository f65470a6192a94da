/*
 * Retrofit declaration for reading and updating contact preferences on an absolute host, so the
 * Retrofit base URL plays no part. Every method returns a raw ResponseBody and leaves parsing to
 * the caller. The three updates each POST one model object as the body.
 */
package app.network.api;

import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPreferences.Preferences;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import okhttp3.ResponseBody;

public interface ContactPreferenceApi {
    /**
     * encoded = true inserts the user name as given, so it must already be URL-safe. A name
     * containing a slash would add a path segment.
     */
    @GET("https://services.healthplan.example/api/gateway/contact-preference/{userName}")
    Call<ResponseBody> getContactPreference(@Header("X-Language") String languageCode, @Path(encoded = true, value = "userName") String username);

    @POST("https://services.healthplan.example/api/gateway/contact-preference/email")
    Call<ResponseBody> updateEmail(@Body CommEmail commEmail);

    @POST("https://services.healthplan.example/api/gateway/contact-preference/mobile-number")
    Call<ResponseBody> updateMobileNumber(@Body CommPhone commPhone);

    @POST("https://services.healthplan.example/api/gateway/contact-preference/Preferences")
    Call<ResponseBody> updatePreferences(@Body Preferences preferences);

}
