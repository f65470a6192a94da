/*
 * Shows the member's ID card screen: front and back card images, a history of card requests with
 * cancel actions, and dialogs listing support phone numbers per line of business. It implements
 * IdCardView, so the presenter drives the screen through the view methods here, while click
 * handlers pass user actions back to the presenter. onCreateView must bind views, inject
 * dependencies and attach the view before onStart starts the presenter, and onStop stops it. Phone
 * numbers arrive asynchronously into iehpPhones, and every phone dialog reads groups 0, 1 and 2 of
 * that data by fixed index. A storage permission request with code 112 loops back through
 * onRequestPermissionsResult into saveCard.
 */
package com.welrato.ui.myiehpcard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrato.R;
import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.IdCardRequest;
import com.welrato.data.network.model.IehpPhones;
import com.welrato.data.network.model.Phones;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import app.api.facade.ApiService;
import callback.ApiCallback;
import app.survey.helpers.DialogUtils;

import session.SessionManager;

import idcard.IdCardPresenter;
import idcard.IdCardView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

import uk.co.senab.photoview.PhotoViewAttacher;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.ResponseBody;

public class MyIEHPCardFragment extends NavigationMenuBaseFragment implements IdCardView {

    /**
     * Holds one row per card request; showRequests rebuilds it from scratch on each call.
     */
    @Bind(R.id.request_history_container)
    LinearLayout mContainerLayout;

    @Bind(R.id.txtNewCard)
    TextView mNewCardTv;

    /**
     * Tapping this view starts the wallet pass flow through onNewPassRequest.
     */
    @Bind(R.id.txtNewPass)
    ImageView mNewPassTv;

    @Bind(R.id.lblHasPendingCard)
    TextView mHasPendingCardTv;

    @Bind(R.id.request_confirmation)
    LinearLayout mRequestConfirmationLayout;

    @Bind(R.id.front)
    ImageView mCardFrontImageIv;

    @Bind(R.id.back)
    ImageView mCardBackImageIv;

    /**
     * Filled with today's date in onViewCreated, not with a date taken from the card.
     */
    @Bind(R.id.lblExpiryHeading)
    TextView mExpiryTv;

    @Bind(R.id.no_requets_label)
    FontTextView mNoRequestsLabel;

    @Bind(R.id.unavailable)
    FontTextView mUnavailable;

    @Bind(R.id.expiration)
    LinearLayout mExpiration;

    /**
     * Not assigned anywhere in this class, so it must be set before the phone fetch in
     * onCreateView runs.
     */
    ApiService apiClient;
    @Bind(R.id.dialogButtonCall)
    Button mButtonCall;

    /**
     * Not assigned in this class. It must be set by the time onCreateView calls attachView, and it
     * receives every user action from this screen.
     */
    IdCardPresenter<IdCardView> presenter;

    /**
     * Stays null until the phone request in onCreateView succeeds. Index 0 of its list feeds the
     * MED dialog, index 1 the DSNP dialog and index 2 the CCA dialog, as the populate and dial
     * methods read them.
     */
    public IehpPhones iehpPhones;

    /**
     * Only the value 1 is checked. With it, the phone list is fetched and both the call button and
     * a tap on the back of the card open the phone dialog; with any other value neither happens.
     */
    public int viewMode = 1;
    /**
     * Padding of spaces appended to each non-TTY phone label in the dialogs; TTY labels are set
     * without it.
     */
    public String spacer = "                                        ";

    /**
     * Recomputed on each showIdCardImages call as MCL, CCA or DSNP, and read when a phone dialog
     * opens to choose its layout.
     */
    public String lineOfBusiness = "";

    // Here if noPendingFlag = 1 then user has no pending cards
    // Here if noPendingFlag = 0 then user has pending cards
    public int noPendingFlag = 1;

    public static MyIEHPCardFragment newInstance() {
        return new MyIEHPCardFragment();
    }

    /**
     * The presenter starts only after onCreateView has attached this view, because onStart follows
     * onCreateView in the fragment lifecycle.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    protected String getTrackerScreenName() {
        return "My IEHP Card";
    }

    /**
     * Returns null while no image has been set, through bitmapOf.
     */
    @Override public Bitmap getFrontBitmap() {
        return bitmapOf(mCardFrontImageIv);
    }

    @Override public Bitmap getBackBitmap() {
        return bitmapOf(mCardBackImageIv);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so layout params on the layout's root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_my_iehp_card, null);
        ButterKnife.bind(this, view);
        // Injection has to come before attachView, because presenter and apiClient are used right
        // after this call and nothing else in this class assigns them.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        if(viewMode==1) {
            mButtonCall.setVisibility(View.VISIBLE);
            // The request runs asynchronously. Until onSuccess parses a body, iehpPhones stays
            // null and the phone actions show the not-available toast instead of a dialog.
            apiClient.getIehpPhones(this.getClass().getName(), new ApiCallback<Phones>() {
                @Override protected void onError(Throwable e, String errorMessage, int errorCode) {
                    handleError(errorCode, errorMessage);
                }

                @Override protected void onSuccess(Response response) {
                    try {
                        // The body is read as raw JSON and parsed by Gson into IehpPhones. If
                        // reading fails, the IOException is rethrown as a RuntimeException before
                        // the assignment, so iehpPhones keeps its previous value.
                        ResponseBody getResponse = (ResponseBody) response.body();
                        String responseJson = getResponse.string();
                        Gson parser = new Gson();
                        iehpPhones = parser.fromJson(responseJson, IehpPhones.class);
                    } catch (IOException e1) {
                        throw new RuntimeException(e1);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Before the view has been measured this returns 0, so callers get a real size only after
     * layout.
     */
    @Override public int getImageSize() {
        return mCardFrontImageIv.getMeasuredWidth();
    }

    /**
     * Logs the analytics event first and then asks the presenter for new cards, so the event is
     * recorded whatever the request's outcome.
     */
    @OnClick(R.id.txtNewCard) void onNewCardRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("Category", "My IEHP Card");
        bundle.putString("Action", "New Card Request");
        bundle.putString("content_type", "New Card Request");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android", bundle);
        presenter.requestIdCards();
    }

    /**
     * Logs an analytics event, then hands the current activity to the presenter for the wallet
     * step.
     */
    @OnClick(R.id.txtNewPass) void onNewPassRequest() {
        FragmentActivity activity = getActivity();
        Bundle bundle = new Bundle();
        bundle.putString("Category", "Add to Google wallet");
        bundle.putString("Action", "Success Add to Google wallet");
        bundle.putString("content_type", "Add to Google wallet");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android", bundle);
        presenter.addToGoogleWallet(activity);
    }

    /**
     * A disabled view receives no clicks, so this also controls whether onNewCardRequest can fire.
     */
    @Override public void setSaveEnabled(boolean enabled) {
        mNewCardTv.setEnabled(enabled);
    }

    @Override
    public void showIdCardImages(Bitmap frontBitmap, Bitmap backBitmap) {
        // This logging assumes group 0 holds at least one phone whenever iehpPhones is set.
        if(iehpPhones!=null)
            Log.d("Debug","isClick -----------------------------------------------> "+iehpPhones.getIehpPhones().get(0).getPhones().get(0).getPhoneValue());
        if (frontBitmap != null) {
            mCardFrontImageIv.setImageBitmap(frontBitmap);
        }
        if (backBitmap != null) {
            mCardBackImageIv.setImageBitmap(backBitmap);
        }

        // PhotoViewAttacher adds pinch zoom to each card image. update is called after the bitmap
        // is set so the attacher measures the new image.
        PhotoViewAttacher frontCard = new PhotoViewAttacher(mCardFrontImageIv);
        frontCard.update();
        PhotoViewAttacher backCard = new PhotoViewAttacher(mCardBackImageIv);
        backCard.update();
        ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
        String theUserLob = responseLogin != null ? responseLogin.getLob() : "";

        // Default MCL
        lineOfBusiness = "MCL";

        // Example: a lob of "Cca" lowercases to "cca" and gives CCA. A lob for which Utils.isDSNP
        // is true gives DSNP unless it is also cca. Any other lob keeps the MCL default.
        if (theUserLob.toLowerCase().equals("cca")) {
            lineOfBusiness = "CCA";
        }

        if (Utils.isDSNP(theUserLob) && !theUserLob.toLowerCase().equals("cca"))
            lineOfBusiness = "DSNP";
        if(viewMode==1) {
            // iehpPhones is checked when the button is tapped, not when the listener is set, so
            // phones that arrive after the images have loaded still work.
            mButtonCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iehpPhones!=null) {
                        // Custom Dialog
                        final Dialog dialog = new Dialog(getContext());
                        // populateMedPhones always runs first and sets the MED layout; for CCA or
                        // DSNP the next call replaces the dialog's content view, so only MCL users
                        // end up seeing MED. Group 0 must still be complete for those users,
                        // because its fields are filled before the layout is swapped.
                        populateMedPhones(dialog);

                        if (lineOfBusiness.equals("CCA"))
                            populateCcaPhones(dialog);

                        if (lineOfBusiness.equals("DSNP"))
                            populateDsnpPhones(dialog);

                        // Looked up after the last setContentView, so every phone layout must
                        // contain a view with id dialogButtonOK.
                        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);

                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }else{
                        // With no phone data, a custom toast layout is shown instead of a dialog.
                        // The message is set on the inflated view, and setView makes that view the
                        // one displayed.
                        FragmentActivity activity=getActivity();
                        LayoutInflater inflater = activity.getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) activity.findViewById(R.id.custom_toast_layout_id));
                        TextView message = layout.findViewById(R.id.toast_text);
                        message.setText("Not available, please try again.");
                        Toast toast = Toast.makeText(activity.getApplicationContext(),"Not available, please try again.", Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }
            });

            // Tapping the back of the card opens the same phone dialog as the call button, but
            // does nothing at all while iehpPhones is still null.
            backCard.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (iehpPhones!=null) {
                        ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
                        String theUserLob = responseLogin != null ? responseLogin.getLob() : "";

                        // Custom Dialog
                        final Dialog dialog = new Dialog(getContext());

                        populateMedPhones(dialog);

                        if (lineOfBusiness.equals("CCA"))
                            populateCcaPhones(dialog);

                        if (lineOfBusiness.equals("DSNP"))
                            populateDsnpPhones(dialog);

                        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);

                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }
    }

    @Override public void setRequestEnabled(boolean enabled) {
        // Shows the request confirmation block only while enabled is true; otherwise GONE removes
        // it from the layout.
        mRequestConfirmationLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override public void showEmptyRequests(boolean empty) {
        mNoRequestsLabel.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override public void setRequestButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the pending-card label takes no space while hidden.
        mHasPendingCardTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the expiry block and both card images and shows the unavailable label. No other method
     * in this class makes the images visible again.
     */
    @Override public void showCardNotFound() {
        mExpiration.setVisibility(View.GONE);
        mCardFrontImageIv.setVisibility(View.GONE);
        mCardBackImageIv.setVisibility(View.GONE);
        mUnavailable.setVisibility(View.VISIBLE);
    }

    /**
     * A yes answer wraps position in CardUpdate(position, true) and submits it through
     * confirmCancelRequest; the negative button only closes the dialog. Nothing is shown if the
     * fragment has no activity.
     */
    @Override public void showCardPosition(int position) {
        FragmentActivity fragmentActivity = getActivity();
        final CardUpdate model = new CardUpdate(position, true);
        if (fragmentActivity != null) {
            new MaterialDialog.Builder(fragmentActivity)
                    .title(R.string.cancel_request)
                    .content(R.string.sure_to_cancel_card_req)
                    .positiveText(R.string.yes)
                    .onPositive((dialog, action) -> confirmCancelRequest(model, dialog, action))
                    .negativeText(R.string.cancel)
                    .onNegative(MyIEHPCardFragment::dismissDialog)
                    .show();
        }
    }

    /**
     * Dismisses before submitting, so the dialog is gone while the presenter handles the update.
     */
    private void confirmCancelRequest(CardUpdate model, MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        presenter.submitCardUpdate(model);
    }

    /**
     * Static so it can be passed to onNegative as a method reference.
     */
    private static void dismissDialog(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }

    /**
     * Only request code 112, the code used in showPermissionDenied, is handled. If permission is
     * granted, the card is saved. If it is denied while Android still offers the rationale, a
     * short toast appears. If it is denied after Android has stopped prompting, a dialog leads the
     * user to the app's settings page.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final FragmentActivity activity = getActivity();
        if (requestCode == 112) {
            // Android delivers an empty grantResults array when the request is interrupted; the
            // length check treats that as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCard(activity);
            } else {
                if (hasStoragePermission(activity)) {
                    DialogUtils.showShortToast(activity, "The app was not allowed to write to your storage.");
                } else {
                    showPermissionRationale();
                }
            }
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with code 112; the answer arrives in
     * onRequestPermissionsResult.
     */
    @Override public void showPermissionDenied() {
        // Request the storage permission
        requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 112);
    }

    /**
     * Rows whose mailed text equals the paren_pending string are inserted at index 0 and all
     * others are appended, so pending rows sit on top in reverse list order. Example: requests [A
     * pending, B mailed, C pending] display as C, A, B. Only pending rows get a cancel handler. A
     * cancelled pending row hides its cancel view and shows the cancellation time; an active one
     * is highlighted and sets noPendingFlag to 0.
     */
    @Override
    public void showRequests(ArrayList<IdCardRequest> idCardRequestsList) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        String pending=getString(R.string.paren_pending);

        // Cleared first so a repeated call replaces the rows instead of adding duplicates.
        mContainerLayout.removeAllViews();

        for (IdCardRequest idCardRequestsItem:idCardRequestsList) {
            View rowView=inflater.inflate(R.layout.row_req_history,null);
            ((TextView) rowView.findViewById(R.id.dateRequested)).setText(idCardRequestsItem.getDateRequested());
            TextView mailed = rowView.findViewById(R.id.dateMailed);
            TextView cancel = rowView.findViewById(R.id.cancel);
            mailed.setText(idCardRequestsItem.getDateMailed());
            if (idCardRequestsItem.getDateMailed().equals(pending)) {
                // The tag carries the request key. onCancelRequestClicked casts it to int, so the
                // key must be a boxed Integer.
                cancel.setTag(idCardRequestsItem.getMemberIdCardRequestKey());
                cancel.setOnClickListener((view) ->
                        onCancelRequestClicked(view)
                );
                if (idCardRequestsItem.IsCancelled()) {
                    // INVISIBLE rather than GONE keeps the cancel view's space in the row.
                    cancel.setVisibility(View.INVISIBLE);
                    mailed.setText("Cancelled at " + idCardRequestsItem.getCancelledAt());
                } else {
                    cancel.setVisibility(View.VISIBLE);
                    mailed.setTextColor(getResources().getColor(R.color.light_gray_text));
                    rowView.setBackgroundColor(Color.parseColor("#eaf2f8"));
                    noPendingFlag = 0;
                }
                mContainerLayout.addView(rowView, 0);
            } else {
                mContainerLayout.addView(rowView);
            }
        }
    }

    /**
     * Reads back the request key tagged in showRequests and passes it to the presenter.
     */
    private void onCancelRequestClicked(View view) {
        int position = (int) view.getTag();
        presenter.onCardPositionChanged(position);
    }

    /**
     * Goes straight to the presenter without logging; saveCard, reached after a permission grant,
     * logs a Save Card event before making the same call.
     */
    @OnClick(R.id.share) void onShareClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            presenter.saveIdCardToGallery(activity);
        }
    }

    /**
     * Assumes any drawable on the view is a BitmapDrawable, as setImageBitmap in showIdCardImages
     * produces. A view with no drawable yields null.
     */
    private Bitmap bitmapOf(ImageView imageView) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        return bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early if the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        // An offset of zero days leaves the calendar at the current moment, so the label shows
        // today's date as MM/dd/yyyy in the device's default locale.
        Calendar c = Calendar.getInstance(); // Current date
        c.add(Calendar.DATE, 0);
        SimpleDateFormat s = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = s.format(c.getTime());
        mExpiryTv.setText(formattedDate);
    }

    /**
     * Replaces the dialog's content with the CCA layout and fills it from group 2, in this order:
     * 0 member services, 1 behavioral health, 2 nurse hotline, 3 dental, 4 pharmacy. The dial
     * methods below use the same indices. TTY text is set only for entries 0, 1 and 2, so group 2
     * needs at least five phones.
     */
    public void populateCcaPhones(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_cca_phones);
        dialog.setTitle("CCA");
        ((FontTextView)dialog.findViewById(R.id.cca_member_services)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(0).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.cca_behavioral_health)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(1).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.cca_pharmacy)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(4).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.cca_nurse_hotline)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(2).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.cca_dental_hotline)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(3).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.cca_member_servicesT)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(0).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.cca_nurse_hotlineT)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(2).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.cca_behavioral_healthT)).setText(iehpPhones.getIehpPhones().get(2).getPhones().get(1).getPhoneValueTTY());

        // Eight handlers: five plain numbers, plus TTY for member services, behavioral health and
        // nurse hotline. Each opens the dialer with the numeric form of the entry whose display
        // text was set above.
        dialog.findViewById(R.id.cca_member_services_phone).setOnClickListener((view) ->
                dialCcaMemberServices(view)
        );

        dialog.findViewById(R.id.cca_member_services_phoneT).setOnClickListener((view) ->
                dialCcaMemberServicesTty(view)
        );
        dialog.findViewById(R.id.cca_behavioral_health_phone).setOnClickListener((view) ->
                dialCcaBehavioralHealth(view)
        );
        dialog.findViewById(R.id.cca_behavioral_health_phoneT).setOnClickListener((view) ->
                dialCcaBehavioralHealthTty(view)
        );
        dialog.findViewById(R.id.cca_nurse_hotline_phone).setOnClickListener((view) ->
                dialCcaNurseHotline(view)
        );
        dialog.findViewById(R.id.cca_nurse_hotline_phoneT).setOnClickListener((view) ->
                dialCcaNurseHotlineTty(view)
        );
        dialog.findViewById(R.id.cca_pharmacy_phone).setOnClickListener((view) ->
                dialCcaPharmacy(view)
        );
        dialog.findViewById(R.id.cca_dental_hotline_phone).setOnClickListener((view) ->
                dialCcaDentalHotline(view)
        );
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the user places the call.
     */
    private void dialCcaMemberServices(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(0).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialCcaMemberServicesTty(View view){
        // Uses the TTY numeric value of the same entry that dialCcaMemberServices dials.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(0).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialCcaBehavioralHealth(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(1).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialCcaBehavioralHealthTty(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(1).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialCcaNurseHotline(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(2).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialCcaNurseHotlineTty(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(2).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialCcaPharmacy(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(4).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialCcaDentalHotline(View view){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(2).getPhones().get(3).getPhoneNumeric(), null));
        startActivity(intent);
    }

    /**
     * Fills the DSNP layout from group 1, whose order differs from CCA: 0 member services, 1
     * behavioral health, 2 pharmacy, 3 nurse hotline, 4 dental. TTY text is set for entries 0, 3
     * and 4. Behavioral health gets no TTY text or TTY handler here.
     */
    public void populateDsnpPhones(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_dsnp_phones);
        dialog.setTitle("DSNP");
        ((FontTextView)dialog.findViewById(R.id.dsnp_member_services)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(0).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.dsnp_behavioral_health)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(1).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.dsnp_pharmacy)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(2).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.dsnp_nurse_hotline)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(3).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.dsnp_dental_hotline)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(4).getPhoneValue()+spacer);

        ((FontTextView)dialog.findViewById(R.id.dsnp_member_servicesT)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(0).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.dsnp_nurse_hotlineT)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(3).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.dsnp_dental_hotlineT)).setText(iehpPhones.getIehpPhones().get(1).getPhones().get(4).getPhoneValueTTY());

        // Eight handlers: five plain numbers, plus TTY for member services, nurse hotline and
        // dental, matching the TTY texts set above.
        dialog.findViewById(R.id.dsnp_member_services_phone).setOnClickListener((view) ->
                dialDsnpMemberServices(view)
        );
        dialog.findViewById(R.id.dsnp_member_services_phoneT).setOnClickListener((view) ->
                dialDsnpMemberServicesTty(view)
        );
        dialog.findViewById(R.id.dsnp_behavioral_health_phone).setOnClickListener((view) ->
                dialDsnpBehavioralHealth(view)
        );
        dialog.findViewById(R.id.dsnp_nurse_hotline_phone).setOnClickListener((view) ->
                dialDsnpNurseHotline(view)
        );
        dialog.findViewById(R.id.dsnp_nurse_hotline_phoneT).setOnClickListener((view) ->
                dialDsnpNurseHotlineTty(view)
        );
        dialog.findViewById(R.id.dsnp_pharmacy_phone).setOnClickListener((view) ->
                dialDsnpPharmacy(view)
        );
        dialog.findViewById(R.id.dsnp_dental_hotline_phone).setOnClickListener((view) ->
                dialDsnpDentalHotline(view)
        );
        dialog.findViewById(R.id.dsnp_dental_hotline_phoneT).setOnClickListener((view) ->
                dialDsnpDentalHotlineTty(view)
        );
    }
    private void dialDsnpMemberServices(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(0).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialDsnpMemberServicesTty(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(0).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialDsnpBehavioralHealth(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(1).getPhoneNumeric(), null));
        startActivity(intent);
    }
    /**
     * Index 3 is the nurse hotline in group 1, whereas in group 2 the same slot is dental.
     */
    private void dialDsnpNurseHotline(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(3).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialDsnpNurseHotlineTty(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(3).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    /**
     * Index 2 is the pharmacy in group 1; CCA keeps its pharmacy at index 4.
     */
    private void dialDsnpPharmacy(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(2).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialDsnpDentalHotline(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(4).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialDsnpDentalHotlineTty(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(1).getPhones().get(4).getPhoneNumericTTY(), null));
        startActivity(intent);
    }

    /**
     * Sets the MED layout and fills it from group 0, in this order: 0 member services, 1
     * behavioral health, 2 nurse hotline, 3 pharmacy. This runs first for every phone dialog, so
     * group 0 must hold at least four phones even for CCA and DSNP users.
     */
    public void populateMedPhones(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_med_phones2);
        dialog.setTitle("MED");

        ((FontTextView)dialog.findViewById(R.id.med_member_services)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(0).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.med_behavioral_health)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(1).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.med_nurse_hotline)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(2).getPhoneValue()+spacer);
        ((FontTextView)dialog.findViewById(R.id.med_pharmacy)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(3).getPhoneValue()+spacer);

        ((FontTextView)dialog.findViewById(R.id.med_member_servicesT)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(0).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.med_behavioral_healthT)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(1).getPhoneValueTTY());
        ((FontTextView)dialog.findViewById(R.id.med_nurse_hotlineT)).setText(iehpPhones.getIehpPhones().get(0).getPhones().get(2).getPhoneValueTTY());

        // Seven handlers: four plain numbers, plus TTY for the three entries that have TTY text.
        dialog.findViewById(R.id.med_member_services_phone).setOnClickListener((view) ->
                dialMedMemberServices(view)
        );
        dialog.findViewById(R.id.med_member_services_phoneT).setOnClickListener((view) ->
                dialMedMemberServicesTty(view)
        );
        dialog.findViewById(R.id.med_behavioral_health_phone).setOnClickListener((view) ->
                dialMedBehavioralHealth(view)
        );
        dialog.findViewById(R.id.med_behavioral_health_phoneT).setOnClickListener((view) ->
                dialMedBehavioralHealthTty(view)
        );
        dialog.findViewById(R.id.med_nurse_hotline_phone).setOnClickListener((view) ->
                dialMedNurseHotline(view)
        );
        dialog.findViewById(R.id.med_nurse_hotline_phoneT).setOnClickListener((view) ->
                dialMedNurseHotlineTty(view)
        );
        dialog.findViewById(R.id.med_pharmacy_phone).setOnClickListener((view) ->
                dialMedPharmacy(view)
        );
    }
    private void dialMedMemberServices (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(0).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialMedMemberServicesTty (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(0).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialMedBehavioralHealth (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(1).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialMedBehavioralHealthTty (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(1).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    private void dialMedNurseHotline (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(2).getPhoneNumeric(), null));
        startActivity(intent);
    }
    private void dialMedNurseHotlineTty (View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",iehpPhones.getIehpPhones().get(0).getPhones().get(2).getPhoneNumericTTY(), null));
        startActivity(intent);
    }
    /**
     * Index 3 is the pharmacy in group 0, matching the med_pharmacy text set in populateMedPhones.
     */
    private void dialMedPharmacy(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", iehpPhones.getIehpPhones().get(0).getPhones().get(3).getPhoneNumeric(), null));
        startActivity(intent);
    }

    /**
     * Returns shouldShowRequestPermissionRationale, which after a denial is true only while
     * Android will still prompt again. It reports that flag, not whether the permission is held.
     */
    private boolean hasStoragePermission(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Offers a way to the app's settings page, where storage access can still be granted after
     * Android stops prompting. Nothing is shown if the fragment has no activity.
     */
    private void showPermissionRationale() {
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }

        new MaterialDialog.Builder(fragmentActivity)
                .title(R.string.permission_rationale_title)
                .content(R.string.permission_rationale_desc)
                .positiveColorRes(R.color.pharmacy_exception_rb_bg_checked)
                .positiveText(R.string.device_settings)
                .onPositive((materialDialog, dialogAction) -> onOpenSettingsClicked(fragmentActivity, materialDialog, dialogAction))
                .negativeColorRes(R.color.delete_dialog_negative)
                .negativeText(R.string.cancel)
                .onNegative(MyIEHPCardFragment::dismissPermissionDialog)
                .show();
    }

    /**
     * Dismisses first, then leaves for settings using the activity captured when the dialog was
     * built.
     */
    private void onOpenSettingsClicked(Activity activity, MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
        openAppSettings(activity);
    }

    /**
     * The package URI makes Settings open this app's own details page rather than a general list.
     */
    private void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private static void dismissPermissionDialog(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }

    /**
     * Called only after storage permission is granted. It logs the Save Card event before asking
     * the presenter to save the card to the gallery.
     */
    private void saveCard(Context context) {
        // Log to firebase
        Bundle bundle = new Bundle();
        bundle.putString("Category", "My IEHP Card");
        bundle.putString("Action", "Save Card");
        bundle.putString("content_type", "Save Card");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android", bundle);
        presenter.saveIdCardToGallery(context);
    }
}
