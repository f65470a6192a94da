/*
 * Each record fetch picks its API, creates a Call, enqueues it with the caller's callback and
 * registers it through addCall. The six APIs come from a single ApiClient lookup in the
 * constructor. Document fetches return a raw ResponseBody for the callback to read, and the other
 * fetches return typed models. Only the referral guide depends on the session language, which is
 * read when the call is made.
 */
package app.member;

import com.welrato.data.network.model.ClaimOverview;
import com.welrato.data.network.model.Immunization;
import com.welrato.data.network.model.LabRequest;
import com.welrato.data.network.model.Prescription;
import com.welrato.data.network.model.RsoToken;
import com.welrato.data.network.model.SearchResult;

import java.util.ArrayList;

import api.ApiClient;
import app.network.api.AuthorizationApi;
import app.network.api.ClaimApi;
import app.network.api.ImmunizationApi;
import app.network.api.LabResultApi;
import app.network.api.PharmacyApi;
import app.network.api.ReferralPdfApi;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import repository.BaseRepository;
import retrofit2.Call;
import session.SessionManager;

/**
 * PatientRecordService over the claim, lab, immunization, pharmacy, authorization and referral
 * APIs.
 */
public class PatientRecordServiceImpl extends BaseRepository implements PatientRecordService {

    private final ClaimApi claimApi;
    private final LabResultApi labResultApi;
    private final ImmunizationApi immunizationApi;
    private final PharmacyApi pharmacyApi;
    private final AuthorizationApi authorizationApi;
    private final ReferralPdfApi referralPdfApi;

    public PatientRecordServiceImpl() {
        // The singleton is looked up once and reused for all six APIs.
        ApiClient apiClient = ApiClient.getInstance();
        claimApi = apiClient.getClaimApi();
        labResultApi = apiClient.getLabResultApi();
        immunizationApi = apiClient.getImmunizationApi();
        pharmacyApi = apiClient.getPharmacyApi();
        authorizationApi = apiClient.getAuthorizationApi();
        referralPdfApi = apiClient.getReferralPdfApi();
    }

    @Override
    public void getLandingPageTokens(String landingPath, ApiCallback callback) {
        Call<ArrayList<RsoToken>> call = pharmacyApi.getRsoToken(landingPath);
        call.enqueue(callback);
        // With no tag parameter, the landing path serves as the tag, so two fetches of the same
        // path share one tag.
        addCall(landingPath, call);
    }

    @Override
    public void searchResults(String tag, String fromDate, String thruDate, Boolean excludeMedImpactAuth, ApiCallback callback) {
        // The dates and flag pass through unchanged. excludeMedImpactAuth is a boxed Boolean, so a
        // null is forwarded as null, not as false.
        Call<ArrayList<SearchResult>> call = authorizationApi.searchAuthorizations(fromDate, thruDate, excludeMedImpactAuth);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getImmunizations(String tag, ApiCallback callback) {
        Call<Immunization> call = immunizationApi.getImmunizations();
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getMemberDocument(String tag, String primaryKey, String rxId, ApiCallback callback) {
        // The primary key and rx id pick the document; the reply is the raw body, which the
        // callback turns into a file.
        Call<ResponseBody> call = pharmacyApi.getPharmacyPdf(primaryKey, rxId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getClaimOverviews(String tag, ApiCallback callback) {
        // Fetches only the claim headers; no per-claim detail is requested.
        Call<ArrayList<ClaimOverview>> call = claimApi.getClaimHeaders();
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getLocalizedDocument(String tag, ApiCallback callback) {
        Call<ResponseBody> call;
        // Switching on the enum means a null language throws NullPointerException here, before any
        // call exists. Spanish, Vietnamese and Chinese each get their own file.
        switch (SessionManager.getLanguage()) {
            case SPANISH:
                call = referralPdfApi.getReferralPdfEsMx();
                break;
            case VIETNAMESE:
                call = referralPdfApi.getReferralPdfViVn();
                break;
            case CHINESE:
                call = referralPdfApi.getReferralPdfZhTw();
                break;
            default:
                // Any other language value falls to the en-US file. This is the last branch, so
                // the missing break lets nothing fall through.
                call = referralPdfApi.getReferralPdfEnUs();
        }
        // Every branch assigns call, so there is always a request to enqueue.
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getLabRequests(String tag, ApiCallback callback) {
        // The lab results come from the lab API as a list, with no filter.
        Call<ArrayList<LabRequest>> call = labResultApi.getLabResults();
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getRecordById(String tag, String authorizationNumber, ApiCallback callback) {
        // The letter comes back as a ResponseBody; reading and saving it is left to the callback.
        Call<ResponseBody> call = authorizationApi.getMedicalLetter(authorizationNumber);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getPrescriptions(String tag, ApiCallback callback) {
        Call<ArrayList<Prescription>> call = pharmacyApi.getPrescriptions();
        call.enqueue(callback);
        addCall(tag, call);
    }
}
