package app.network.api;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityHistory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Both calls use absolute URLs on the content host and pass the language as a header, not a query
 * parameter.
 */
public interface EligibilityStatusApi {
    @GET("https://content.healthplan.example/api/language/eligibility-status-current")
    Call<ArrayList<Eligibility>> getCurrentEligibility(@Header("X-Language") String language);

    @GET("https://content.healthplan.example/api/language/eligibility-status-all")
    Call<ArrayList<EligibilityHistory>> getAllEligibilityHistory(@Header("X-Language") String language);
}
