/*
 * Fetches the eligibility plan detail from an absolute URL, which overrides the Retrofit base URL,
 * with the language in the X-Language header.
 */
package app.network.api;

import com.welrato.data.network.model.EligibilityPlanDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface EligibilityPlanApi {
    @GET("https://content.healthplan.example/api/language/eligibility-plan-detail")
    Call<EligibilityPlanDetail> getEligibilityPlanDetail(@Header("X-Language") String language);
}
