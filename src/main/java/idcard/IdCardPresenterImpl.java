/*
 * Drives the ID card screen. start reads the stored demographic to get the subscriber id, then
 * sends both the card-requests call and the card-image call. Requesting a card, submitting an
 * update or saving images each report back through a callback that updates the view, and most of
 * them fetch the requests list again afterward. requests holds the latest list and is shared by
 * IdCardRequestsCallback, CardUpdateCallback and the pending-request helpers, so a requests reply
 * must arrive before an update succeeds. The Google Wallet action fetches a save token for the
 * subscriber and passes it to the Pay client.
 */
package idcard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.api.facade.ApiService;

import callback.ApiCallback;

import com.welrato.IEHPApplication;
import com.google.android.gms.pay.Pay;
import com.welrato.R;
import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.IdCardImage;
import com.welrato.data.network.model.IdCardRequest;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.PermissionUtils;
import com.welrato.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

import org.json.JSONObject;

import session.SessionManager;

import share.ShareActions;

import okhttp3.ResponseBody;

public class IdCardPresenterImpl<V extends IdCardView>
        extends BasePresenterImpl<V> implements IdCardPresenter<V> {
    /**
     * Resolved once when the class loads. A request whose mailed date equals this text counts as
     * pending.
     */
    private static final String pendingLabel =
            IEHPApplication.getStringFrom(R.string.paren_pending);

    IdCardPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * start sets these from the demographic, and both addToGoogleWallet and the requests calls
     * read them, so start must run first.
     */
    public String subscriberId;
    public ResponseDemographic demographic;

    /**
     * Holds the latest list from IdCardRequestsCallback. It is null until that reply arrives, and
     * removePendingRequest edits it in place.
     */
    private ArrayList<IdCardRequest> requests;

    @Override
    public void requestIdCards() {
        view.showLoading();
        // CardRequestCallback treats this reply as a sent card request, both on success and on a
        // 500 error.
        dataManager.getCoveragePlan(tag, new CardRequestCallback());
    }

    @Override
    public void onCardPositionChanged(int selectedPagerIndex) {
        view.showCardPosition(selectedPagerIndex);
    }

    @Override
    public void addToGoogleWallet(Activity activity) {
        // demographic must already be set by start.
        String dob = demographic.getDateOfBirth();

        // set the toast to connecting.
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup)activity.findViewById(R.id.custom_toast_layout_id));
        TextView text = layout.findViewById(R.id.toast_text);
        // The custom layout replaces the toast's own view, so this text view is what the user
        // actually sees.
        text.setText("connecting, please wait..");
        Toast toast = Toast.makeText(activity.getApplicationContext(), "connecting, please wait..", Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        // Here the presenter's class name goes in the third argument, where other calls pass tag.
        dataManager.getAuthorizationStatus(
                subscriberId, dob, getClass().getName(), new ApiCallback<ResponseBody>() {
                    @Override
                    protected void onError(Throwable error,
                                     String message,
                                     int defaultMessageResourceId) {
                        // The returned text is discarded. The toast instead shows a fixed
                        // unavailable message followed by a support number chosen by lob.
                        getErrorMessage(defaultMessageResourceId, message);
                        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
                        String phoneNumber = "800 555 0100";
                        // The default number is replaced for an mcr or cca lob, and the comparison
                        // ignores case.
                        if ((login != null) && (login.getLob().toLowerCase().equals("mcr"))) {
                            phoneNumber = "877 555 0101";
                        }
                        if ((login != null) && (login.getLob().toLowerCase().equals("cca"))) {
                            phoneNumber = "855 555-0102";
                        }

                        // set the toast to google message.
                        String toastError = IEHPApplication.getStringFrom(R.string.google_unavailable) + " " + phoneNumber;
                        LayoutInflater inflater = activity.getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup)activity.findViewById(R.id.custom_toast_layout_id));
                        TextView text = layout.findViewById(R.id.toast_text);
                        text.setText(toastError);
                        Toast toast = Toast.makeText(activity.getApplicationContext(), toastError, Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();;
                    }

                    @Override
                    protected void onSuccess(Response<ResponseBody> response) {
                        String json = null;
                        String stringGoogle = null;
                        try {
                            Log.e("title", "HERE ---------------------------\u2192 GOOGLE WALLET: " + response);
                            // The body is JSON whose response field holds a save link. Removing
                            // the link prefix and the quotes leaves the token given to
                            // savePassesJwt. Any exception, including a missing body or field,
                            // shows the app-unavailable message.
                            json = response.body().string();
                            JSONObject rawr = new JSONObject(json);
                            stringGoogle = rawr.getString("response").replace("https://pay.google.com/gp/v/save/", "").replace("\"", "");

                            // 1000 is the request code the Pay client returns to the activity with
                            // the save result.
                            Pay.getClient(view.getContext()).savePassesJwt(stringGoogle.toString(), activity, 1000);
                        } catch (Exception e) {
                            view.showMessage(IEHPApplication.getStringFrom(R.string.google_app_unavailable));
                        }
                    }
        });
    }

    @Override
    public void saveIdCardToGallery(Context applicationContext) {
        // Without storage permission nothing is saved, and the view shows the denial.
        if (PermissionUtils.isStoragePermissionGranted(applicationContext)) {
            dataManager.saveIdCardImages(
                    view.getFrontBitmap(),
                    view.getBackBitmap(),
                    new ShareActions.SaveCallback() {
                        @Override
                        public void onSaved() {
                            if (!view.isActive()) return;
                            view.showMessage(IEHPApplication.getStringFrom(R.string.temporary_id_card_saved_in_gallery));
                            markRequestSent();
                        }

                        @Override
                        public void onSaveFailed() {
                            if (!view.isActive()) return;
                            view.hideLoading();
                            view.showMessage("Error.");
                        }
                    });
        } else {
            view.showPermissionDenied();
        }
    }

    @Override
    public void start() {
        // The demographic is read directly rather than through a callback. Its subscriber id keys
        // the requests call here and the Google Wallet call later.
        demographic = dataManager.getUserDemographic();
        subscriberId = demographic.getSubscriberId();

        view.showLoading();
        // The request button stays hidden until IdCardRequestsCallback finds a pending request.
        view.setRequestButtonVisible(false);
        // Both calls go out together. Loading is hidden by the image reply or by an error; a
        // successful requests reply leaves it alone.
        dataManager.getBenefitSummary(tag, subscriberId, new IdCardRequestsCallback());
        dataManager.getRecentActivity(tag, new IdCardImageCallback());
    }

    @Override
    public void submitCardUpdate(CardUpdate cardUpdate) {
        view.showLoading();
        dataManager.updateMemberCard(tag, cardUpdate, new CardUpdateCallback());
    }

    private class CardUpdateCallback extends ApiCallback<Object> {
        @Override
        protected void onError(Throwable error,
                         String message, int defaultMessageResourceId) {
            if (!view.isActive()) return;
            String text = getErrorMessage(defaultMessageResourceId, message);
            view.hideLoading();
            view.showMessage(text);
        }

        @Override
        protected void onSuccess(Response<Object> response) {
            if (!view.isActive()) return;
            markRequestSent();
            view.hideLoading();
            view.showMessage(
                    IEHPApplication.getStringFrom(R.string.request_sent));

            // The pending entry is removed from the local list and the list is shown at once, then
            // a fresh fetch follows. The request controls are turned off and saving is enabled.
            // requests must already be loaded for this step.
            removePendingRequest();
            view.showRequests(requests);
            view.setRequestButtonVisible(false);
            view.setRequestEnabled(false);
            view.setSaveEnabled(true);
            view.showEmptyRequests(requests.isEmpty());
            dataManager.getBenefitSummary(tag, subscriberId, new IdCardRequestsCallback());
        }
    }

    private class CardRequestCallback extends ApiCallback<Object> {
        @Override
        protected void onError(Throwable error,
                         String message, int defaultMessageResourceId) {
            if (!view.isActive()) return;
            // a server error (500) is handled as a sent request
            if (defaultMessageResourceId == R.string.api_error_text_500) {
                markRequestSent();
                view.hideLoading();
                view.showMessage(IEHPApplication.getStringFrom(R.string.request_sent));
                view.setRequestEnabled(true);
                dataManager.getBenefitSummary(tag, subscriberId, new IdCardRequestsCallback());
            } else {
                String text = getErrorMessage(defaultMessageResourceId, message);
                view.hideLoading();
                view.showMessage(text);
            }
        }

        @Override
        protected void onSuccess(Response<Object> response) {
            if (!view.isActive()) return;
            markRequestSent();
            view.hideLoading();
            view.showMessage(IEHPApplication.getStringFrom(R.string.request_sent));
            // The request control is enabled again, and the list is fetched so the new entry
            // appears.
            view.setRequestEnabled(true);
            dataManager.getBenefitSummary(tag, subscriberId, new IdCardRequestsCallback());
        }
    }

    private class IdCardRequestsCallback extends ApiCallback<ArrayList<IdCardRequest>> {
        @Override
        protected void onError(Throwable error,
                         String message, int defaultMessageResourceId) {
            if (!view.isActive()) return;
            String text = getErrorMessage(defaultMessageResourceId, message);
            view.hideLoading();
            view.showMessage(text);
        }

        @Override
        protected void onSuccess(Response<ArrayList<IdCardRequest>> response) {
            if (!view.isActive()) return;
            // This list is stored for removePendingRequest and CardUpdateCallback.
            requests = response.body();

            view.showRequests(requests);
            // A pending, uncancelled request disables saving and shows the request button. When
            // none is pending, those controls keep their earlier state.
            if (hasPendingRequest(requests)) {
                view.setSaveEnabled(false);
                view.setRequestButtonVisible(true);
            }
            view.showEmptyRequests(requests.isEmpty());
            markRequestSent();
        }
    }

    private class IdCardImageCallback extends ApiCallback<IdCardImage> {
        @Override
        protected void onError(Throwable error,
                         String message,
                         int defaultMessageResourceId) {
            if (!view.isActive()) return;
            String text = getErrorMessage(defaultMessageResourceId, message);
            view.hideLoading();
            view.showMessage(text);
        }

        @Override
        protected void onSuccess(Response<IdCardImage> response) {
            if (!view.isActive()) return;
            IdCardImage cardImage = response.body();
            // A response status of Not Found shows the not-found state. Otherwise both sides are
            // decoded at the view's image size. Loading ends in either case.
            if (Objects.equals(cardImage.ResponseStatus, "Not Found")) {
                view.showCardNotFound();
            } else {
                int imageSize = view.getImageSize();
                view.showIdCardImages(
                        Utils.toBitMap(cardImage.FrontSide, imageSize),
                        Utils.toBitMap(cardImage.BackSide, imageSize));
            }

            view.hideLoading();
        }
    }

    private void removePendingRequest() {
        // Removes only the first pending entry, and the break right after remove stops the
        // for-each before it moves on over the changed list.
        for (IdCardRequest x : requests) {
            if (x.getDateMailed().equals(pendingLabel)) {
                requests.remove(x);
                break;
            }
        }
    }

    /**
     * A request is pending when its mailed date equals pendingLabel and cancelledAt is exactly
     * empty, so a pending entry with any cancellation text does not count.
     */
    private boolean hasPendingRequest(ArrayList<IdCardRequest> requests) {
        for (IdCardRequest x : requests) {
            if (x.getDateMailed().equals(pendingLabel) &&
                    x.getCancelledAt().equals(""))
                return true;
        }
        return false;
    }

    /**
     * The flows call this to notify the data manager, and the presenter keeps no state of its own
     * for it.
     */
    private void markRequestSent() {
        dataManager.notifyRequestCompleted();
    }
}
