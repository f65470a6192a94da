/*
 * Retrofit declaration of the health-education requests: activities, courses, registrations,
 * waitlists, facilities, documents and correspondence, plus a course drop and an embedded form
 * page. Most methods take healthUrl as the first path segment, so the caller chooses that prefix
 * on each call. List and detail calls return parsed models. The file download and the form page
 * return a raw ResponseBody, which the caller must read and close.
 */
package app.network.api;

import com.welrato.data.network.model.Correspondence;
import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.DropCourseRequest;
import com.welrato.data.network.model.DropCourseResponse;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HECourseRequest;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.HealthEdType;
import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.data.network.model.WaitlistCourse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;

public interface HealthEdApi {
    public static final String healthConnectName = new StringBuilder().append("healthconnect").append("").toString();

    /**
     * encoded = true places healthUrl in the path unescaped. A value of a/b gives
     * a/b/activities/waitlists, whereas with encoding the slash would become %2F and stay one
     * segment.
     */
    @GET("{healthUrl}/activities/waitlists")
    Call<ArrayList<WaitlistCourse>> getWaitlists(@Path(encoded = true, value = "healthUrl") String healthUrl, @Query("memberNumber") String memberNumber, @Query("languageCode") String languageCode);

    @GET("{healthUrl}/activities")
    Call<ArrayList<HealthEdActivity>> getActivities(@Path(encoded = true, value = "healthUrl") String healthUrl, @Query("languageCode") String languageCode, @Query("categoryId") String categoryId);

    /**
     * memberId is escaped normally, unlike healthUrl. Both booleans are sent on every call, as
     * true or false.
     */
    @GET("{healthUrl}/members/{memberId}/registrations")
    Call<ArrayList<RegisteredCourse>> getRegistrations(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("memberId") String memberId, @Query("languageCode") String languageCode, @Query("excludeDroppedMembers") boolean excludeDroppedMembers, @Query("MergeMemberIdentities") boolean mergeMembers);

    @GET("{healthUrl}/courses/{courseId}")
    Call<HealthEdCourseDetails> getCourseDetails(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("courseId") String courseId, @Query("languageCode") String languageCode);

    /**
     * Absolute URL, so neither healthUrl nor the base URL applies. email is marked encoded, so the
     * caller must percent-encode it first; a raw plus sign would go out unchanged.
     */
    @GET("https://app.healthplan.example/iformio/main")
    Call<ResponseBody> getIformioForm(@Query("form") String name, @Query("source") String source, @Query("iMelsatoLoad") boolean iformioLoad, @Query("showDirectEmbed") boolean directEmbed, @Query("courseId") int courseId, @Query("formLanguage") String language, @Query("memberNumber") String memberNumber, @Query(encoded = true, value = "email") String email);

    @GET("{healthUrl}/courses/{courseId}/files")
    @Streaming
    Call<ResponseBody> downloadCourseFile(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("courseId") String courseId, @Query("fileName") String fileName);

    @GET("{healthUrl}/members/{memberId}/correspondence")
    Call<Correspondence> getCorrespondence(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("memberId") String memberId);

    /**
     * The booleans and the int are sent on every call, while a null String query value is left out
     * of the URL by Retrofit.
     */
    @GET("{healthUrl}/courses")
    Call<HECourseRequest> getCourses(@Path(encoded = true, value = "healthUrl") String healthUrl, @Query("languageCode") String languageCode, @Query("categoryId") String categoryId, @Query("requestType") String requestType, @Query("excludePastCourses") boolean excludePastCourses, @Query("isActive") boolean isActive, @Query("isPublished") boolean isPublished, @Query("RowsPerPage") int rowsPerPage);

    @GET("{healthUrl}/facilities/{facilityId}")
    Call<FacilityDetails> getFacility(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("facilityId") String facilityId);

    @GET("{healthUrl}/lookups/types")
    Call<ArrayList<HealthEdType>> getHealthEdTypes(@Path(encoded = true, value = "healthUrl") String healthUrl, @Query("languageCode") String languageCode);

    @GET("{healthUrl}/courses/{courseId}/documents")
    Call<ArrayList<CourseResource>> getCourseResources(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("courseId") String courseId, @Query("language") String language);

    /**
     * PATCH that sends dropRequest as the body, serialized by the converter configured on
     * Retrofit.
     */
    @PATCH("{healthUrl}/courses/registrations/drop/{registrationId}")
    Call<DropCourseResponse> dropCourse(@Path(encoded = true, value = "healthUrl") String healthUrl, @Path("registrationId") String regId, @Body DropCourseRequest dropRequest);
}
