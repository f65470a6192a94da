/*
 * Retrofit declaration of one PUT that sends a ContactIEHPRequest as the serialized body and
 * expects a list of ContactIEHPResponse back.
 */
package app.network.api;

import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.ContactIEHPResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface AskMemberServicesApi {
    @PUT("AskMemberServices/INSQuestion")
    Call<List<ContactIEHPResponse>> askInsQuestion(@Body ContactIEHPRequest request);
}
