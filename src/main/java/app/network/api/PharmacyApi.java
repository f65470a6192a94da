/*
 * Pharmacy benefit endpoints relative to the base URL: a token lookup, a drug exception request,
 * the prescription list and a prescription PDF.
 */
package app.network.api;

import com.welrato.data.network.model.PharmacyExceptionPayloadModel;
import com.welrato.data.network.model.PharmacyExceptionResponseModel;
import com.welrato.data.network.model.Prescription;
import com.welrato.data.network.model.RsoToken;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PharmacyApi {

    /**
     * landingPath is sent as the landingpath query parameter, and the reply is a list of tokens.
     */
    @GET("PharmacyBenefits/GetRsoToken")
    Call<ArrayList<RsoToken>> getRsoToken(@Query("landingpath") String landingPath);

    @POST("PharmacyBenefits/PostDrugRequest")
    Call<PharmacyExceptionResponseModel> postDrugRequest(@Body PharmacyExceptionPayloadModel payload);

    /**
     * A POST with no body.
     */
    @POST("Member/Prescriptions/Load")
    Call<ArrayList<Prescription>> getPrescriptions();

    @POST("PharmacyBenefits/DisplayPdf")
    Call<ResponseBody> getPharmacyPdf(@Query("primaryKey") String productId, @Query("rxId") String rxId);
}
