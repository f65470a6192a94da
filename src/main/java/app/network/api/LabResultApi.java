/*
 * Fetches the member's lab results as a list from the relative Member/LabResult path.
 */
package app.network.api;

import com.welrato.data.network.model.LabRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LabResultApi {
    @GET("Member/LabResult")
    Call<ArrayList<LabRequest>> getLabResults();
}
