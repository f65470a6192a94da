/*
 * Runs the two-step provider search behind the map screen. start cancels pending calls under the
 * shared tag, shows the loading state and requests eligibility records. On success it passes the
 * first record to fetchPcps, which combines it with the view's current filters into a search
 * request. Each callback returns early unless the view reports it is active, so a late reply
 * changes nothing once the view is gone. Outcomes reach the view through the count codes -1 (in
 * progress) and -2 (failed) or the real result count. buildSearchParams stands apart from this
 * network path.
 */
package app.pcp.mapsearch;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.IPA;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.models.MapSearchFilterModel;
import com.welrato.ui.base.BasePresenterImpl;

import app.api.facade.ApiService;
import app.survey.helpers.DateUtils;
import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import callback.ApiCallback;

public class MapSearchPresenterImpl<V extends MapSearchView>
        extends BasePresenterImpl<V> implements MapSearchPresenter<V> {

    public MapSearchPresenterImpl(ApiService mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * Age comes from the record's birth date. The line of business is the record's Lob unless that
     * is null or empty, in which case the logged-in user's lob is upper-cased instead. New members
     * are always requested, and the IPA setter is skipped entirely when no IPA was chosen.
     */
    private PostAdvancedSearchPCPRequest buildEligibilityRequest(Eligibility eligibility, MapSearchFilterModel filters) {
        String lob;
        int age = DateUtils.getYearsBetween(eligibility.DateOfBirth);
        ResponseLogin user_info = SessionManager.getInstance().getLoginResponse();
        // For example, an empty Lob on the record and a session lob of "abc" give "ABC".
        if (eligibility.Lob == null || eligibility.Lob.isEmpty()) {
            lob = user_info.lob.toString().toUpperCase();
        } else {
            lob = eligibility.Lob;
        }
        PostAdvancedSearchPCPRequest request = new PostAdvancedSearchPCPRequest(
                filters.getDocID(),
                lob,
                filters.getLatitude(),
                filters.getLongitude(),
                filters.getRadius(),
                "L");
        request.setProvidersNear(filters.getProvidersNear());
        request.setAge(age);
        request.setNewMbrs(true);
        request.setDoctorName(filters.getLastname());
        request.setLanguage(filters.getLanguage());
        request.setGender(filters.getGender());
        request.setSpeciality(filters.getSpeciality());
        if (filters.getAffiliatedIpa() != null) {
            request.setAffiliatedIpaCode(filters.getAffiliatedIpa().Code);
        }
        return request;
    }

    /**
     * The filter model is read from the view when the request is built, so filter edits made while
     * eligibility was loading are included.
     */
    private void fetchPcps(Eligibility eligibility) {
        if (!view.isActive()) {
            return;
        }
        dataManager.searchPcps(tag, buildEligibilityRequest(eligibility, view.getFilterModel()), new ApiCallback<ArrayList<PcpDetail>>() {
            @Override
            protected void onFailure(Throwable mThrowable, String mResponseString, int mResponseCode) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // -2 switches the count text to the failed message, and the error text from
                // getErrorMessage is shown separately.
                view.showDoctorCount(-2);
                String errorMessage = getErrorMessage(mResponseCode, mResponseString);
                view.showMessage(errorMessage);
            }

            @Override
            protected void onSuccess(Response<ArrayList<PcpDetail>> mApiResponse) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // A missing location does not stop the search: the prompt sets the count to
                // failed, but the real result count replaces it a few lines below.
                if (!view.hasFilterLocation()) {
                    view.showLocationPrompt();
                }
                ArrayList<PcpDetail> docInfoResponse = mApiResponse.body();
                // The camera centres on the filter location first, and showPcpMarkers may then
                // move it again to fit every marker.
                view.moveToFilterLocation();
                // For example, 7 results show a count of 7, while an empty list gives 0, which the
                // view shows as no doctors nearby.
                view.showDoctorCount(docInfoResponse.size());
                view.showPcpMarkers(docInfoResponse);
                view.showPcpList(docInfoResponse);
            }
        });
    }

    @Override
    public Map<String, Object> buildSearchParams(MapSearchFilterModel filters) {
        int radius = filters.getRadius();
        String speciality = filters.getSpeciality();
        String lastname = filters.getLastname();
        String doc_id = filters.getDocID();
        String gender = filters.getGender();
        String lang = filters.getLanguage();
        IPA affiliatedIpa = filters.getAffiliatedIpa();

        Map<String, Object> params = new HashMap<>();
        params.put("radius", radius);
        params.put("speciality", speciality);
        params.put("lastname", lastname);
        params.put("doc_id", doc_id);
        params.put("gender", gender);
        params.put("lang", lang);
        params.put("ipa", affiliatedIpa);

        return params;
    }

    @Override
    public void onPcpSelected(PcpDetail pcp) {
        view.openPcpDetail(pcp);
    }

    /**
     * Entry point for every new search. Pending calls are cancelled, then the loading indicator
     * and in-progress count (-1) are shown, and only then is eligibility requested.
     */
    @Override
    public void start() {
        // A search still under way is cancelled, so its late reply cannot replace newer results.
        dataManager.cancelRequests(tag);
        view.showLoading();
        view.showDoctorCount(-1);
        dataManager.getEligibility(tag, new ApiCallback<ArrayList<Eligibility>>() {
            @Override
            protected void onFailure(Throwable mThrowable, String mResponseString, int mResponseCode) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.showDoctorCount(-2);
                    String errorMessage = getErrorMessage(mResponseCode, mResponseString);
                    view.showMessage(errorMessage);
                }
            }

            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> mApiResponse) {
                if (!view.isActive()) {
                    return;
                }
                ArrayList<Eligibility> eligibilities = mApiResponse.body();
                // With no eligibility, the loading indicator is hidden and the count shows the
                // failed text.
                if (eligibilities == null || eligibilities.isEmpty()) {
                    view.hideLoading();
                    view.showDoctorCount(-2);
                    return;
                }
                // Only the first eligibility record drives the search, and any open info window is
                // closed before new markers replace the old ones.
                view.hideMarkerInfo();
                fetchPcps(eligibilities.get(0));
            }
        });
    }
}
