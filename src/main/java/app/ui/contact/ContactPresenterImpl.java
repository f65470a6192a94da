/*
 * Drives the contact screen. It builds a contact request from the user's demographics, the session
 * and fields decoded from a form query string, sends it through the ApiService and maps the
 * outcome onto the ContactView. It also picks the local page URL for each screen type. The
 * callback paths and the no-demographics path check view.isActive() before touching the view, and
 * each of those outcomes ends by closing the screen.
 */
package app.ui.contact;

import app.api.facade.ApiService;
import callback.ApiCallback;
import dagger.internal.Preconditions;
import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.ContactIEHPResponse;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import session.SessionManager;

public class ContactPresenterImpl<V extends ContactView> extends BasePresenterImpl<V> implements ContactPresenter<V> {
    /**
     * Fails fast on a null ApiService, since submission and the email query both read from it.
     */
    public ContactPresenterImpl(ApiService dataManager) {
        super();
        this.dataManager = Preconditions.checkNotNull(dataManager);
    }

    /**
     * Keeps only what follows the first '?', or the whole string when there is none (indexOf gives
     * -1, so the substring starts at 0), then splits on '&' and each pair on '='. For example,
     * "form?Phone=555&TopicCode=A%20B" gives Phone=555 and TopicCode="A B". The limit -1 keeps an
     * empty value, so "Phone=" maps to an empty string. A later duplicate key replaces an earlier
     * one, and text after a second '=' is dropped, so "a=b=c" maps a to "b".
     */
    private HashMap<String, String> parseQueryParams(String queryParams) {
        HashMap<String, String> map = new HashMap<>();
        String params = queryParams.substring(queryParams.indexOf("?") + 1);
        String[] pairs = params.split("&");
        for (String pair: pairs){
            String[] keyValPair = pair.split("=", -1);
            try {
                map.put(keyValPair[0], URLDecoder.decode(keyValPair[1], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Does nothing; the screen asks for its page through getPageUrl.
     */
    @Override
    public void start() {
    }

    @Override
    public void onOkClicked() {
        view.showHelpScreen();
    }
    @Override
    public void submitContactForm(String queryParams) {

        // Demographics come from the ApiService; when they are absent, nothing is sent and the
        // else branch ends the screen with an error.
        ResponseDemographic responseDemographic = this.dataManager.getUserDemographic();

        if(responseDemographic != null) {

            view.showProgressMessage("Contact Acme Request");
            // Session id, login email and subscriber name come from the session singleton, the
            // ApiService user and the demographics; the name is first and last joined by one
            // space.
            String sessionid = SessionManager.getInstance().getSession().getId();
            String userName = this.dataManager.getUser().email;
            String subscriber_name = responseDemographic.getFirstName() + " " + responseDemographic.getLastName();
            String subscriberId = responseDemographic.getSubscriberId();

            view.showLoading();

            // Only the keys read below are used; any that are absent from the query reach the
            // request as null.
            HashMap<String, String> map = parseQueryParams(queryParams);

            ContactIEHPRequest contactIEHPRequest = new ContactIEHPRequest(subscriberId, map.get("Phone"),
                    userName, subscriber_name, map.get("RequestorType"), map.get("RequestorFirstName")
                    , map.get("RequestorLastName"), map.get("RequestorEmail"),
                    map.get("RequestorRelationshipType"), map.get("PreferredContactHour"),
                    map.get("PreferredContactMethod"), map.get("QuestionDescription"), map.get("TopicCode"), sessionid);

            // Both callbacks touch the view only while it is active, so a result arriving after
            // the screen is gone changes nothing.
            this.dataManager.sendContactRequest(tag, contactIEHPRequest, new ApiCallback<List<ContactIEHPResponse>>() {
                @Override
                protected void onFailure(Throwable error, String refid, int refcode) {
                    if (ContactPresenterImpl.this.view.isActive()) {
                        ContactPresenterImpl.this.view.hideLoading();
                        // getErrorMessage turns the failure's refcode and refid into the text
                        // shown before the error state.
                        String message = getErrorMessage(refcode, refid);
                        ContactPresenterImpl.this.view.showMessage(message);
                        ContactPresenterImpl.this.view.showError();
                        ContactPresenterImpl.this.view.closeScreen();
                    }
                }

                @Override
                protected void onSuccess(Response<List<ContactIEHPResponse>> response) {
                    if (ContactPresenterImpl.this.view.isActive()) {
                        ContactPresenterImpl.this.view.hideLoading();
                        // Only the first element of the returned list decides the outcome.
                        ContactIEHPResponse contactIEHPResponse = response.body().get(0);
                        // An error shows only when the status is not "succeeded" and no question
                        // id came back; for example, status "failed" with a question id still
                        // counts as submitted.
                        if (!contactIEHPResponse.getStatus().equals("succeeded") && contactIEHPResponse.getQuestionID() == null) {
                            ContactPresenterImpl.this.view.showError();
                        } else {
                            ContactPresenterImpl.this.view.showSubmitted();
                            ContactPresenterImpl.this.view.showConfirmation();
                        }
                        // The screen closes after either outcome.
                        ContactPresenterImpl.this.view.closeScreen();
                    }

                }
            });
        } else {
            // Without demographics the screen is closed with an error, but only if the view is
            // still active.
            if (ContactPresenterImpl.this.view.isActive()) {
                ContactPresenterImpl.this.view.hideLoading();
                ContactPresenterImpl.this.view.showError();
                ContactPresenterImpl.this.view.closeScreen();
            }
        }
    }

    @Override
    public void onCancel() {
        view.closeScreen();
    }

    /**
     * Types 1, 5, 7 to 11 and 13 share the same contact page and carry the email query. Type 12
     * and any value outside 0..13 leave urlStr null. The %s is replaced by the app language's code,
     * so type 4 in English gives "about_en.html".
     */
    @Override
    public String getPageUrl(int type) {

        String urlStr = null;

        switch (type) {
            // Type 0 is the only type outside the shared contact page that also gets the email
            // query; types 2, 3, 4 and 6 get none.
            case 0:
                urlStr = "contact1_%s.html" + getEmailQuery();
                break;
            case 1:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 2:
                urlStr = "enroll_%s.html";
                break;
            case 3:
                urlStr = "authorizations_%s.html";
                break;
            case 4:
                urlStr = "about_%s.html";
                break;
            case 5:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 6:
                urlStr = "contact1a_%s.html";
                break;
            case 7:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 8:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 9:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 10:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 11:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            case 13:
                urlStr = "contact2new_%s.html" + getEmailQuery();
                break;
            default:
                break;
        }

        // The query is appended before the language code is filled in; the encoded email holds no "%s".
        if( urlStr != null) {
            // The language code is read from the session at call time, so a change of language
            // shows up on the next call.
            urlStr = urlStr.replace("%s", SessionManager.getInstance().getLanguage().getCode());
        }

        // Unmapped types reach getFileUrl with a null name.
        return Utils.FileUtils.getFileUrl(urlStr);
    }

    public String getEmailQuery() {
        try {
            return "?email=" + URLEncoder.encode(String.valueOf(dataManager.getUser().email), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "?email="+dataManager.getUser().email;
        }
    }
}
