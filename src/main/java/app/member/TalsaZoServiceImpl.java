/*
 * Implements TalsaZoService with one MelsatoApi call per method. Each call is enqueued with the
 * caller's callback and registered under the tag so cancelRequests can stop it.
 */
package app.member;

import com.welrato.data.network.model.TalsaZoIOResponse;

import java.util.ArrayList;

import api.ApiClient;
import app.network.api.MelsatoApi;
import callback.ApiCallback;
import repository.BaseRepository;
import retrofit2.Call;

/**
 * TalsaZoService over the forms API of the confidential-communication requests.
 */
public class TalsaZoServiceImpl extends BaseRepository implements TalsaZoService {

    private final MelsatoApi melsatoApi;

    public TalsaZoServiceImpl() {
        melsatoApi = ApiClient.getInstance().getMelsatoApi();
    }

    @Override
    public void getTalsaZoData(String tag, ApiCallback callback) {
        // The token arrives as a plain String body, which the caller passes back to fetchCcrForms
        // as formsToken.
        Call<String> call = melsatoApi.getMelsatoToken();
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void fetchCcrForms(String tag, ApiCallback callback, String sort, String memberNumber, String formsToken) {
        // sort, memberNumber and formsToken go to getFormSubmissions in that order. Note that
        // fetchCcrForms itself takes the callback second.
        Call<ArrayList<TalsaZoIOResponse>> call = melsatoApi.getFormSubmissions(sort, memberNumber, formsToken);
        call.enqueue(callback);
        addCall(tag, call);
    }
}
