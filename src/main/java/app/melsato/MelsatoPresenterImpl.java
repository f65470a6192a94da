/*
 * Builds the web form URLs for a member's confidential communications request and moves a
 * MelsatoView between its status screens. start reads the member and login from the session and
 * calls fetchMelsatoToken. On success that call parses the token and passes it on to
 * fetchMelsatoResponses. That method reads the first submission and hands a MelsatoStatus to
 * showStatusView, which calls the one matching view method. The get*Url methods call
 * buildMelsatoUrl with a request type, and buildMelsatoUrl reads member, login and submissionId as
 * they were last set.
 */
package app.melsato;

import android.content.Intent;

import com.welrato.IEHPApplication;
import com.welrato.data.network.model.TalsaZoIOResponse;
import com.welrato.data.network.model.TalsaZoIOTokenResponse;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import app.api.facade.ApiService;
import com.welrato.ui.base.BasePresenterImpl;
import session.SessionManager;
import retrofit2.Response;
import callback.ApiCallback;

/**
 * Call start() first. It loads member and login, which buildMelsatoUrl reads without null checks.
 */
public class MelsatoPresenterImpl<V extends MelsatoView> extends BasePresenterImpl<V> implements MelsatoPresenter<V>  {
    /**
     * Passed as the tag argument of every request this presenter makes through dataManager.
     */
    public static final String TAG = "l6.c";
    /**
     * The m_id of the first submission returned. It stays null until a non-empty list arrives, and
     * then a ShowActiveRequest URL ends with "&submissionId=null" through string concatenation.
     */
    private String submissionId;
    private ResponseDemographic member;
    private ResponseLogin login;

    /**
     * Default is shown while results load, FirstTime when the list is empty, and Active or
     * InActive according to the first submission's status string.
     */
    enum MelsatoStatus {
        Active,
        InActive,
        FirstTime,
        Default
    }

    /**
     * Picks which query parameters buildMelsatoUrl appends after the common ones.
     */
    enum MelsatoRequestType {
        ShowActiveRequest,
        RevokeActiveRequest,
        SubmitNewRequest
    }

    /**
     * Holds the first element of the last non-empty submission list; only fetchMelsatoResponses
     * writes it.
     */
    private TalsaZoIOResponse melsatoResponse;

    /**
     * dataManager is the field inherited from BasePresenterImpl, and every request in this class
     * goes through it.
     */
    public MelsatoPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    public void showDefaultView() {
        ((MelsatoView) view).showDefaultState();
    }

    /**
     * mFid is the family number passed in from fetchMelsatoToken, and requestToken is the token it
     * received.
     */
    public void fetchMelsatoResponses(String mFid, String requestToken) {
        ((MelsatoView) view).showLoading();
        // The callback comes first, followed by "-modified", the family number and the token.
        dataManager.getMelsatoSubmissions(TAG, new ApiCallback<ArrayList<TalsaZoIOResponse>>() {
            @Override
            protected void onError(Throwable throwable, String str, int i) {
                // When the view is no longer active the error is dropped, with no hide and no
                // message.
                if (!((MelsatoView) view).isActive()) return;
                ((MelsatoView) view).hideLoading();
                // getErrorMessage turns the code i and the server text into the message that is
                // shown.
                str = getErrorMessage(i, str);
                ((MelsatoView) view).showMessage(str);
            }

            @Override
            protected void onSuccess(Response<ArrayList<TalsaZoIOResponse>> apiResponse) {
                // These two view calls run before the isActive check, so they also reach an
                // inactive view.
                showStatusView(MelsatoStatus.Default);
                ((MelsatoView) view).showLoading();
                // With a null body neither branch below runs, and the view stays in the Default
                // state.
                ArrayList<TalsaZoIOResponse> melsatoResponseResponse = apiResponse.body();
                // An empty list means the member has no request yet
                if (((MelsatoView) view).isActive() && melsatoResponseResponse != null) {
                    MelsatoStatus status = MelsatoStatus.FirstTime;
                    if (melsatoResponseResponse.size() > 0) {
                        melsatoResponse = melsatoResponseResponse.get(0);
                        // getStatus must not be null, because equals is called on it. The
                        // comparisons are case-sensitive, so "active" or any other string leaves
                        // the status at FirstTime.
                        String str = melsatoResponse.getDataList().getStatus();
                        submissionId = melsatoResponse.getM_id();
                        if (str.equals("Active")) {
                            status = MelsatoStatus.Active;
                        } else if (str.equals("Inactive")) {
                            status = MelsatoStatus.InActive;
                        }

                        showStatusView(status);
                    } else {
                        showStatusView(status);
                    }
                }
                ((MelsatoView) view).hideLoading();
            }
        }, "-modified", mFid, requestToken);
    }

    /**
     * Needs start to have run first. For ShowActiveRequest it returns the base URL, then
     * memberNumber, formLanguage, soaToken, createdBy=Self, source=smartcare,
     * showDirectEmbed=true, then submissionId and showRevocation=false.
     */
    public String buildMelsatoUrl(MelsatoRequestType requestType) {
        String melsatoUrl = "https://app.example/iformio/?form=confidentialcommunicationsrequest";
        StringBuilder urlBuilder = new StringBuilder(melsatoUrl);
        // The subscriber id, language code and access token are appended as they are, without URL
        // encoding.
        urlBuilder.append("&memberNumber=" + member.getSubscriberId());
        urlBuilder.append("&formLanguage=" + getLanguageCode());
        urlBuilder.append("&soaToken=" + login.access_token);
        urlBuilder.append("&createdBy=Self");
        urlBuilder.append("&source=" + "smartcare");
        urlBuilder.append("&showDirectEmbed=true");

        String firstName = null;
        String lastName = null;
        try {
            // URLEncoder turns a space into "+" and a literal plus into "%2B", so the replace only
            // changes spaces: "Mary Ann" becomes "Mary%20Ann". A null name makes encode throw,
            // even for ShowActiveRequest, which does not use the names.
            firstName = URLEncoder.encode(member.getFirstName(), "UTF-8").replaceAll("\\+", "%20");
            lastName = URLEncoder.encode(member.getLastName(), "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw new RuntimeException(e);
        }
        // Stored as the enum name, for example "RevokeActiveRequest". getMelsatoUrl returns this
        // value.
        this.requestType = requestType.toString();
        // SubmitNewRequest and RevokeActiveRequest send the same personal fields and differ only
        // in the showRevocation flag.
        switch (requestType) {
            case SubmitNewRequest:
                urlBuilder.append("&firstName=" + firstName);
                urlBuilder.append("&lastName=" + lastName);
                urlBuilder.append("&dateOfBirth=" + member.getDateOfBirth());
                urlBuilder.append("&showRevocation=false");
                break;
            case RevokeActiveRequest:
                urlBuilder.append("&firstName=" + firstName);
                urlBuilder.append("&lastName=" + lastName);
                urlBuilder.append("&dateOfBirth=" + member.getDateOfBirth());
                urlBuilder.append("&showRevocation=true");
                break;
            // Sends the stored submission id in place of the name and birth date fields.
            case ShowActiveRequest:
                urlBuilder.append("&submissionId=" + submissionId);
                urlBuilder.append("&showRevocation=false");
                break;
        }
        return urlBuilder.toString();
    }

    private String getLanguageCode() {
        return dataManager.getPreferenceHelper().getLanguageCode();
    }

    /**
     * Parsed from the raw body text in fetchMelsatoToken and read there to get the token for the
     * submissions request.
     */
    private TalsaZoIOTokenResponse melsatoTokenResponse;

    /**
     * sqFamilyNo is only passed on to fetchMelsatoResponses; start supplies the subscriber id
     * here.
     */
    public void fetchMelsatoToken(String sqFamilyNo) {
        ((MelsatoView) view).showLoading();
        dataManager.getMelsatoToken(TAG, new ApiCallback() {
            @Override
            protected void onError(Throwable throwable, String str, int i) {
                if (!((MelsatoView) view).isActive()) return;
                ((MelsatoView) view).hideLoading();
                str = getErrorMessage(i, str);
                ((MelsatoView) view).showMessage(str);
            }

            @Override
            protected void onSuccess(Response apiResponse) {
                if (!((MelsatoView) view).isActive()) return;
                if (apiResponse.body() != null) {
                    // The token object is built from the body's toString(), and getMelsatoToken()
                    // is turned into a string again for the next request.
                    melsatoTokenResponse = new TalsaZoIOTokenResponse(apiResponse.body().toString());
                    // Submissions are requested only after a token has arrived. When the body is
                    // null this callback does nothing, not even hide the loading view.
                    fetchMelsatoResponses(sqFamilyNo, melsatoTokenResponse.getMelsatoToken().toString());
                    ((MelsatoView) view).hideLoading();
                }
            }
        });
    }

    public void showInactiveView() {
        ((MelsatoView) view).showInactiveState();
    }

    /**
     * Each enum value maps to exactly one show method.
     */
    public void showStatusView(MelsatoStatus status) {
        switch (status) {
            case Active: {
                showActiveView();
                break;
            }
            case InActive: {
                showInactiveView();
                break;
            }
            case FirstTime: {
                showFirstTimeView();
                break;
            }
            case Default: {
                showDefaultView();
                break;
            }
        }
    }

    public void showActiveView() {
        ((MelsatoView) view).showActiveState();
    }

    public void showFirstTimeView() {
        ((MelsatoView) view).showFirstTimeState();
    }

    /**
     * member and login must be set before any URL is built, because buildMelsatoUrl dereferences
     * both without checks.
     */
    @Override
    public void start() {
        ((MelsatoView) view).showLoading();
        member = SessionManager.getCurrentSession().getDemographic();
        login = SessionManager.getCurrentSession().getLoginResponse();
        // The subscriber id is used as the family number for the submissions request.
        fetchMelsatoToken(member.getSubscriberId());
        ((MelsatoView) view).hideLoading();
    }

    @Override
    public String getShowActiveUrl() {
        // Uses whatever submissionId the latest fetchMelsatoResponses stored.
        return buildMelsatoUrl(MelsatoRequestType.ShowActiveRequest);
    }

    // Requests a fresh token and returns the type of the last built form URL
    @Override
    public String getMelsatoUrl() {
        // The token received in onSuccess is not stored, so melsatoTokenResponse stays as it was.
        dataManager.getMelsatoToken(TAG, new ApiCallback() {
            @Override
            protected void onError(Throwable throwable, String str, int i) {
                if (!((MelsatoView) view).isActive()) return;
                ((MelsatoView) view).hideLoading();
                str = getErrorMessage(i, str);
                ((MelsatoView) view).showMessage(str);
                // After an error on an active view, an app-wide logout broadcast is sent in
                // addition to the message.
                IEHPApplication.getInstance()
                        .sendBroadcast(new Intent("com.welrato.activities.BaseActivity.BROADCAST.LOGOUT"));
            }

            @Override
            protected void onSuccess(Response apiResponse) {
                // Apart from the active check this callback has no effect.
                if (!((MelsatoView) view).isActive()) return;
            }
        });
        // Neither callback changes requestType, so the returned value does not depend on the token
        // result. It is null until buildMelsatoUrl has run.
        return requestType;
    }

    @Override
    public String getRevokeUrl() {
        // Adds the member's name and birth date with showRevocation=true.
        return buildMelsatoUrl(MelsatoRequestType.RevokeActiveRequest);
    }

    @Override
    public String getSubmitNewUrl() {
        // Adds the member's name and birth date with showRevocation=false.
        return buildMelsatoUrl(MelsatoRequestType.SubmitNewRequest);
    }

    /**
     * Holds the enum name of the last type passed to buildMelsatoUrl.
     */
    private String requestType;
}
