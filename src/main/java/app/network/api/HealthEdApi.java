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

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.n_2;
import ob.s_2;
import ob.t_2;
import ob.w_2;

/**
 * Most calls take a healthUrl path prefix, so the base path is chosen per call rather than fixed
 * here.
 */
public interface HealthEdApi {
    /**
     * Evaluates to healthconnect. The empty append does not change it.
     */
    public static final String healthConnectName = new StringBuilder().append("healthconnect").append("").toString();

    /**
     * healthUrl is marked encoded = true, so it is inserted as given and may carry slashes. Values
     * such as memberId lack that mark.
     */
    @f_2("{healthUrl}/activities/waitlists")
    b_2<ArrayList<WaitlistCourse>> getWaitlists(@s_2(encoded = true, value = "healthUrl") String healthUrl, @t_2("memberNumber") String memberNumber, @t_2("languageCode") String languageCode);

    @f_2("{healthUrl}/activities")
    b_2<ArrayList<HealthEdActivity>> getActivities(@s_2(encoded = true, value = "healthUrl") String healthUrl, @t_2("languageCode") String languageCode, @t_2("categoryId") String categoryId);

    /**
     * Both flags are sent on every call. Query names go out exactly as written, including the
     * capitalised MergeMemberIdentities.
     */
    @f_2("{healthUrl}/members/{memberId}/registrations")
    b_2<ArrayList<RegisteredCourse>> getRegistrations(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("memberId") String memberId, @t_2("languageCode") String languageCode, @t_2("excludeDroppedMembers") boolean excludeDroppedMembers, @t_2("MergeMemberIdentities") boolean mergeMembers);

    @f_2("{healthUrl}/courses/{courseId}")
    b_2<HealthEdCourseDetails> getCourseDetails(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("courseId") String courseId, @t_2("languageCode") String languageCode);

    /**
     * Absolute URL outside the healthUrl prefix. email is marked encoded = true, so the caller
     * must escape characters such as +.
     */
    @f_2("https://app.healthplan.example/iformio/main")
    b_2<ta.c0_2> getIformioForm(@t_2("form") String name, @t_2("source") String source, @t_2("iMelsatoLoad") boolean iformioLoad, @t_2("showDirectEmbed") boolean directEmbed, @t_2("courseId") int courseId, @t_2("formLanguage") String language, @t_2("memberNumber") String memberNumber, @t_2(encoded = true, value = "email") String email);

    @f_2("{healthUrl}/courses/{courseId}/files")
    @w_2
    b_2<ta.c0_2> downloadCourseFile(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("courseId") String courseId, @t_2("fileName") String fileName);

    @f_2("{healthUrl}/members/{memberId}/correspondence")
    b_2<Correspondence> getCorrespondence(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("memberId") String memberId);

    /**
     * All three flags and RowsPerPage are always sent. There is no page-number parameter here.
     */
    @f_2("{healthUrl}/courses")
    b_2<HECourseRequest> getCourses(@s_2(encoded = true, value = "healthUrl") String healthUrl, @t_2("languageCode") String languageCode, @t_2("categoryId") String categoryId, @t_2("requestType") String requestType, @t_2("excludePastCourses") boolean excludePastCourses, @t_2("isActive") boolean isActive, @t_2("isPublished") boolean isPublished, @t_2("RowsPerPage") int rowsPerPage);

    @f_2("{healthUrl}/facilities/{facilityId}")
    b_2<FacilityDetails> getFacility(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("facilityId") String facilityId);

    @f_2("{healthUrl}/lookups/types")
    b_2<ArrayList<HealthEdType>> getHealthEdTypes(@s_2(encoded = true, value = "healthUrl") String healthUrl, @t_2("languageCode") String languageCode);

    /**
     * Uses language rather than languageCode as the query name.
     */
    @f_2("{healthUrl}/courses/{courseId}/documents")
    b_2<ArrayList<CourseResource>> getCourseResources(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("courseId") String courseId, @t_2("language") String language);

    /**
     * Sends a body along with the registration id path value.
     */
    @n_2("{healthUrl}/courses/registrations/drop/{registrationId}")
    b_2<DropCourseResponse> dropCourse(@s_2(encoded = true, value = "healthUrl") String healthUrl, @s_2("registrationId") String regId, @a_2 DropCourseRequest dropRequest);
}
