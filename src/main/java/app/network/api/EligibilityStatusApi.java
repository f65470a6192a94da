package app.network.api;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityHistory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Both calls use absolute URLs on the content host and pass the language as a header, not a query
 * parameter; getEligibilityHistory, of the first commit's EligibilityPresenter, sends the member id
 * as one.
 */
public interface EligibilityStatusApi {
    @GET("https://content.healthplan.example/api/language/eligibility-status-current")
    Call<ArrayList<Eligibility>> getCurrentEligibility(@Header("X-Language") String language);

    @GET("https://content.healthplan.example/api/language/eligibility-status-all")
    Call<ArrayList<EligibilityHistory>> getAllEligibilityHistory(@Header("X-Language") String language);

    /** The member's eligibility history, asked for by member id. */
    @GET("https://content.healthplan.example/api/language/eligibility-status-all")
    Call<ArrayList<EligibilityHistory>> getEligibilityHistory(@Query("memberId") String memberId);
}
