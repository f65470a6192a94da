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

public interface ContactPreferenceApi {
    /**
     * userName is marked encoded = true, so callers must escape it themselves before passing it.
     */
    @GET("https://services.healthplan.example/api/gateway/contact-preference/{userName}")
    Call<ta.c0_2> getContactPreference(@Header("X-Language") String languageCode, @Path(encoded = true, value = "userName") String username);

    @POST("https://services.healthplan.example/api/gateway/contact-preference/email")
    Call<ta.c0_2> updateEmail(@Body CommEmail commEmail);

    @POST("https://services.healthplan.example/api/gateway/contact-preference/mobile-number")
    Call<ta.c0_2> updateMobileNumber(@Body CommPhone commPhone);

    /**
     * The Preferences path segment is capitalised, unlike email and mobile-number.
     */
    @POST("https://services.healthplan.example/api/gateway/contact-preference/Preferences")
    Call<ta.c0_2> updatePreferences(@Body Preferences preferences);

}
