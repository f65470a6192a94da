/*
 * Downloads fixed PDFs by relative path: the referral document in four language variants and the
 * pharmacy AppointmentOfRep form.
 */
package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface ReferralPdfApi {
    @GET("Content/pdfs/20210901_ServiceRequiringAReferral_en-US.pdf")
    Call<ResponseBody> getReferralPdfEnUs();

    @GET("Content/pdfs/20210901_ServiceRequiringAReferral_zh-TW.pdf")
    Call<ResponseBody> getReferralPdfZhTw();

    @GET("Content/pdfs/20210901_ServiceRequiringAReferral_es-MX.pdf")
    Call<ResponseBody> getReferralPdfEsMx();

    @GET("Content/pdfs/20210901_ServiceRequiringAReferral_vi-VN.pdf")
    Call<ResponseBody> getReferralPdfViVn();

    @GET("Content/PharmacyPdfs/AppointmentOfRep.pdf")
    Call<ResponseBody> getPharmacyRepPdf();
}
