/*
 * Retrofit endpoints for invoice search and for invoice and letter downloads, all returning raw
 * bodies.
 */
package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface InvoiceApi {
    /**
     * Both searches POST with no body to the same URL; one identifies by language header, the
     * other by the memberId query parameter.
     */
    @POST("https://docs.healthplan.example/WebApiServices/Member/Invoice/Search")
    Call<ResponseBody> searchInvoices(@Header("X-Language") String language);

    /** The member's invoices, asked for by member id. */
    @POST("https://docs.healthplan.example/WebApiServices/Member/Invoice/Search")
    Call<ResponseBody> getInvoices(@Query("memberId") String memberId);

    /**
     * Both downloads are streamed, so the file is read from the open body rather than buffered in
     * memory.
     */
    @Streaming
    @GET("https://docs.healthplan.example/WebApiServices/Member/Invoice/Download/Document")
    Call<ResponseBody> downloadInvoice(@Query("invoiceId") String invoiceId);

    @Streaming
    @GET("https://docs.healthplan.example/WebApiServices/Member/Letter/Download/Document")
    Call<ResponseBody> downloadLetter(@Query("documentId") String documentId);
}
