/*
 * Four entry points pair a source with an action. Referral letters come from a direct Retrofit
 * call kept in call, and rx documents come through the facade under this presenter's tag. Each
 * result goes to either the show or the share callback. Both callbacks drop results once the view
 * is inactive and send errors to onLoadFailed. stop cancels facade requests through the base class
 * and cancels the direct call separately.
 */
package com.welrato.ui.pdfviewer;

import pdfview.PdfViewerMvpView;
import pdfview.PdfViewerPresenter;

import api.ApiClient;
import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.ui.base.BasePresenterImpl;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A referral code is the authorization's event number; its letter comes from the authorization
 * service. An rx id with its primary key names a pharmacy exception request, whose PDF comes from
 * the pharmacy service through the facade.
 */
public class PdfViewerPresenterImpl<V extends PdfViewerMvpView> extends BasePresenterImpl<V> implements PdfViewerPresenter<V> {

    /**
     * Only the latest referral call is held here. The facade tracks rx requests by tag, so they
     * are not kept in this field.
     */
    private Call<ResponseBody> call;

    public PdfViewerPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Does nothing; the fragment starts the load it needs from its arguments.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // super.stop covers facade requests. The direct call is not filed under the tag, so it
        // needs its own cancel.
        super.stop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void loadReferralPdf(String referralCode) {
        view.showLoading();
        fetchReferralLetter(referralCode, showPdf());
    }

    @Override
    public void downloadReferralPdf(String referralCode) {
        view.showLoading();
        fetchReferralLetter(referralCode, sharePdf());
    }

    @Override
    public void loadRxPdf(String rxId, String primaryKey) {
        view.showLoading();
        // Arguments go in as primaryKey and then rxId, the reverse of this method's parameter
        // order.
        dataManager.getMemberDocument(tag, primaryKey, rxId, showPdf());
    }

    @Override
    public void downloadRxPdf(String rxId, String primaryKey) {
        view.showLoading();
        dataManager.getMemberDocument(tag, primaryKey, rxId, sharePdf());
    }

    /** Hands the PDF to the view to show. */
    private ApiCallback<ResponseBody> showPdf() {
        // A new callback is made for each request, so show and share loads share no state.
        return new ApiCallback<ResponseBody>() {
            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                view.onPdfResponse(response);
            }

            @Override
            protected void onError(Throwable e, String message, int code) {
                onLoadFailed();
            }
        };
    }

    /** Shares the PDF under the view's title. */
    private ApiCallback<ResponseBody> sharePdf() {
        return new ApiCallback<ResponseBody>() {
            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // A sharing failure after a successful download reaches the view through the
                // lambda, not through onLoadFailed, and loading is already hidden by then.
                dataManager.sharePdf(response, view.getTitle(), () -> view.showLoadError());
            }

            @Override
            protected void onError(Throwable e, String message, int code) {
                onLoadFailed();
            }
        };
    }

    private void fetchReferralLetter(String referralCode, ApiCallback<ResponseBody> callback) {
        // Each call replaces the field, so stop cancels only the most recent referral request.
        call = ApiClient.getInstance().getAuthorizationApi().getMedicalLetter(referralCode);
        call.enqueue(callback);
    }

    private void onLoadFailed() {
        if (!view.isActive()) {
            return;
        }
        view.hideLoading();
        view.showLoadError();
    }
}
