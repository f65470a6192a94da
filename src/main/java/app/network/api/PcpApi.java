/*
 * PCP endpoints relative to the base URL: provider search, change requests and voiding them,
 * pending changes, and the full IPA list.
 */
package app.network.api;

import com.welrato.data.network.model.ChangePcpRequest;
import com.welrato.data.network.model.IPA;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.data.network.model.PendingPCP;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.PostBaseSearchPCPRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PcpApi {
    /**
     * Basic and advanced searches share the Member/Pcp/Search path and differ only in the body
     * type the converter serializes.
     */
    @POST("Member/Pcp/Search")
    Call<ArrayList<PcpDetail>> searchPcpAdvanced(@Body PostAdvancedSearchPCPRequest postAdvancedSearchPCPRequest);

    @POST("Member/Pcp/Search")
    Call<ArrayList<PcpDetail>> searchPcpBasic(@Body PostBaseSearchPCPRequest postBaseSearchPCPRequest);

    /**
     * The reply body is read as an Integer.
     */
    @POST("Member/PcpChange/Request")
    Call<Integer> requestPcpChange(@Body ChangePcpRequest changePcpRequest);

    /**
     * The change request is named by an int query parameter; the reply is left untyped as Object.
     */
    @DELETE("Member/PcpChange/Void")
    Call<Object> voidPcpChangeRequest(@Query("changeRequestId") int changeRequestId);

    @GET("Providers/AllIpas")
    Call<ArrayList<IPA>> getAllIpas();

    @GET("Member/PcpChange/Pending")
    Call<ArrayList<PendingPCP>> getPendingPcpChanges();
}
