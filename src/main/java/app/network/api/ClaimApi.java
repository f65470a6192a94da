/*
 * Retrofit claim endpoints relative to the base URL: a list of claim headers, and one full claim.
 */
package app.network.api;

import com.welrato.data.network.model.Claim;
import com.welrato.data.network.model.ClaimOverview;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClaimApi {
    @GET("Claims/Member/ClaimHeaders")
    Call<ArrayList<ClaimOverview>> getClaimHeaders();

    /**
     * A single claim is looked up by both its number and its source.
     */
    @GET("Claims/Member/Claim")
    Call<Claim> getClaim(@Query("claimNumber") String claimNumber, @Query("source") String source);
}
