/*
 * Fetches the member's immunization record from the relative Member/YellowCard path.
 */
package app.network.api;

import com.welrato.data.network.model.Immunization;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ImmunizationApi {
    @GET("Member/YellowCard")
    Call<Immunization> getImmunizations();
}
