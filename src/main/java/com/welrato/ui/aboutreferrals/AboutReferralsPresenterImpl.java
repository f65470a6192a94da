/*
 * The download click only asks the view for storage permission. When permission is granted, a
 * language-specific Retrofit call is picked and kept in pendingCall, and the body is written to
 * the cache directory before the file goes to the view. stop cancels that call. Both callbacks
 * clear it and return early once the view is no longer active.
 */
package com.welrato.ui.aboutreferrals;

import com.welrato.R;
import com.welrato.ui.base.BasePresenterImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import api.ApiClient;
import app.network.api.ReferralPdfApi;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import session.SessionManager;

/**
 * Downloads the referral list PDF in the app's language (English when the language has no
 * translation) once storage permission is settled, and opens it.
 */
public class AboutReferralsPresenterImpl<V extends AboutReferralsView> extends BasePresenterImpl<V>
        implements AboutReferralsPresenter<V> {

    /**
     * The latest enqueued download, so stop can cancel it; null when nothing is in flight.
     */
    private Call<ResponseBody> pendingCall;

    /**
     * Matches by prefix, so "zh", "zh-TW" or "zh_CN" all pick the zh-TW call. A null or unmatched
     * code such as "fr" falls back to en-US.
     */
    static Call<ResponseBody> referralPdfCall(ReferralPdfApi api, String languageCode) {
        if (languageCode != null) {
            if (languageCode.startsWith("zh")) return api.getReferralPdfZhTw();
            if (languageCode.startsWith("es")) return api.getReferralPdfEsMx();
            if (languageCode.startsWith("vi")) return api.getReferralPdfViVn();
        }
        return api.getReferralPdfEnUs();
    }

    /**
     * The web page is the only thing shown before the download, so start requests nothing.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    @Override
    public void onBackClicked() {
        view.dismiss();
    }

    @Override
    public void onDownloadReferralPdf() {
        view.requestStoragePermission();
    }

    @Override
    public void onStoragePermissionDenied() {
        view.showMessage(R.string.referral_pdf_permission_denied);
    }

    @Override
    public void onStoragePermissionGranted() {
        view.showLoading();
        // The language is read at grant time, so a language change applies to the next download.
        String languageCode = SessionManager.getInstance().getLanguage().getCode();
        pendingCall = referralPdfCall(ApiClient.getInstance().getReferralPdfApi(), languageCode);
        pendingCall.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                // Cleared before the active check, so a later stop does not try to cancel a
                // finished call.
                pendingCall = null;
                if (!view.isActive()) return;
                view.hideLoading();
                try {
                    // A fixed file name means each download overwrites the previous file.
                    File pdf = new File(view.getContext().getCacheDir(), "ServiceRequiringAReferral.pdf");
                    try (FileOutputStream out = new FileOutputStream(pdf)) {
                        // bytes() loads the whole PDF into memory and writes it in one call. The
                        // stream is closed before showPdf receives the file.
                        out.write(response.body().bytes());
                    }
                    view.showPdf(pdf);
                } catch (IOException e) {
                    view.showMessage(R.string.referral_pdf_failed);
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                pendingCall = null;
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }
}
