/*
 * Retrofit endpoints for announcements and external alerts; both use absolute URLs that override
 * the Retrofit base URL and send the language in an X-Language header.
 */
package app.network.api;

import com.welrato.data.network.model.AnnouncementResponse;
import com.welrato.data.network.model.Notification;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AnnouncementApi {
    /**
     * lob and type are query parameters; Retrofit omits a query parameter whose value is null.
     */
    @GET("https://content.healthplan.example/api/announcement/announcements")
    Call<ArrayList<AnnouncementResponse>> getAnnouncements(@Header("X-Language") String language, @Query("lob") String lob, @Query("type") String type);

    @GET("https://content.healthplan.example/api/language/external-alerts")
    Call<ArrayList<Notification>> getExternalAlerts(@Header("X-Language") String language);
}
