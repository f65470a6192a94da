/*
 * Shows one urgent-care location's details in a dialog and passes phone, directions and cancel
 * actions to an injected presenter, which calls back through openUri, dialPhone and
 * showDirectionsPrompt. newInstance puts the model in the arguments wrapped with Parcels, and
 * onCreate unwraps it. onCreateView binds the views and then injects and attaches the presenter.
 * onViewCreated fills every view from the model and requests a static map image. Confirming the
 * directions prompt sends the stored model back through confirmDirections.
 */
package com.welrato.ui.urgentcare.detailsdialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.R;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.utils.GoogleMapsUtils;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.parceler.Parcels;

import urgentcaredetails.UrgentCareDetailsPresenter;
import urgentcaredetails.UrgentCareDetailsView;

import java.util.List;
import java.util.Locale;

public class UrgentCareDetailsDialogFragment extends BaseDialogFragment implements UrgentCareDetailsView {

    /**
     * Set by the component in onCreateView; every click handler and the prompt's positive button
     * call it, so they rely on injection having happened.
     */
    UrgentCareDetailsPresenter<UrgentCareDetailsView> presenter;

    @Bind(R.id.staticMap)
    ImageView mStaticMapView;
    /**
     * Both views show the same organization name, and the first one supplies the name for the
     * directions prompt.
     */
    @Bind({R.id.organization_name1, R.id.organization_name2} )
    List<FontTextView> mOrganizationName;

    @Bind(R.id.organization_type)
    FontTextView mOrganizationTypeTv;

    @Bind(R.id.text_view_directions)
    FontTextView mAddressTv;

    @Bind(R.id.ipa_provider)
    FontTextView mIpaProviderTv;

    @Bind(R.id.hours_phone)
    FontTextView mHoursPhoneTv;

    @Bind(R.id.after_hours_phone)
    FontTextView mAfterHoursPhoneTv;

    @Bind(R.id.text_view_hours)
    FontTextView mHoursTv;

    @Bind(R.id.text_view_fax)
    FontTextView mFaxTv;

    @BindString(R.string.uc_directions_description)
    String mDescriptionPlaceHolder;

    /**
     * Unwrapped from the arguments in onCreate, so it is set only when the fragment was created
     * with arguments, as newInstance does.
     */
    private UrgentCareModel careModel;
    @BindString(R.string.urgent_care)
    String mUrgentCare;

    /**
     * Case-insensitive: "UC", "uc" or "Uc" become the localized urgent care string; any other
     * value, null included, is shown unchanged.
     */
    private String displayOrganizationType(String organizationType) {
        return "UC".equalsIgnoreCase(organizationType) ? mUrgentCare : organizationType;
    }

    /**
     * Dismisses the prompt first, then sends the stored model, not the displayed name, to the
     * presenter.
     */
    private void onDirectionsConfirmed(MaterialDialog dialog, DialogAction dialogAction) {
        dialog.dismiss();
        presenter.confirmDirections(careModel);
    }

    private static void onDirectionsCancelled(MaterialDialog dialog, DialogAction dialogAction) {
        dialog.dismiss();
    }

    /**
     * The index is ignored, so every view in the list gets the same name.
     */
    private static void bindOrganizationName(UrgentCareModel careModel, TextView textView, int i) {
        textView.setText(careModel.getOrganizationName());
    }

    /**
     * Requests a 500 by 300 static map at zoom 15, centred on the location with a marker at the
     * same point. The request path is appended to the base URL from GoogleMapsUtils, and the image
     * loader fetches the result into mStaticMapView.
     */
    private void loadStaticMap(double latitude, double longitude) {
        final int imageWidth = 500;
        final int imageHeight = 300;
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so
        // 34.1402037 becomes 34.140204.
        final String mapUrl = GoogleMapsUtils.getApiUrl() + String.format(Locale.ENGLISH, "maps/api/staticmap?center=%f,%f&zoom=15&size=%dx%d&markers=icon:http://tinyurl.com/hcfwmv4|%f,%f", latitude, longitude, imageWidth, imageHeight, latitude, longitude);
        ImageLoader.getInstance().displayImage(mapUrl, mStaticMapView);
    }

    /**
     * Creates an instance of {@link UrgentCareDetailsDialogFragment} with the provided {@link UrgentCareModel} attached
     * to the arguments.
     *
     * @param urgentCareModel the urgent care to show
     * @return an instance of {@link UrgentCareDetailsDialogFragment}
     */
    public static UrgentCareDetailsDialogFragment newInstance(UrgentCareModel urgentCareModel) {
        final UrgentCareDetailsDialogFragment fragment = new UrgentCareDetailsDialogFragment();
        final Bundle args = new Bundle();
        // Wrapping lets the model be stored as a Parcelable, so it is kept with the arguments when
        // the fragment is recreated.
        args.putParcelable("urgentCare", Parcels.wrap(urgentCareModel));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Populate and display the urgent care details for the given urgent care.
     *
     * @param urgentCareModel the urgent care whose details are to be displayed
     */
    private void populateDetails(UrgentCareModel urgentCareModel) {
        final String organizationType = displayOrganizationType(urgentCareModel.getOrganizationType());
        // A null or empty fax number is shown as N/A.
        final String fax = TextUtils.isEmpty(urgentCareModel.getFax()) ? "N/A" : urgentCareModel.getFax();
        // The street goes on its own line, followed by city, a comma and the zip code; this format
        // call uses the default locale.
        final String address = String.format("%s\n%s, %s", urgentCareModel.getStreetAddress(), urgentCareModel.getCity(), urgentCareModel.getZipCode());
        // Both numbers are shown after Utils.formatPhone, and openDialer later sends this
        // displayed text to the presenter.
        final String hoursPhone = Utils.formatPhone(urgentCareModel.getPhone());
        final String afterHoursPhone = Utils.formatPhone(urgentCareModel.getAfterHoursPhone());

        // Runs the binder on every view in the list with its index.
        ButterKnife.apply(mOrganizationName, (view, index) -> bindOrganizationName(urgentCareModel, view, index));
        mOrganizationTypeTv.setText(organizationType);
        mIpaProviderTv.setText(urgentCareModel.getIpaProvider());
        mAddressTv.setText(address);
        mHoursPhoneTv.setText(hoursPhone);
        mAfterHoursPhoneTv.setText(afterHoursPhone);
        mHoursTv.setText(urgentCareModel.getHours());
        mFaxTv.setText(fax);
        loadStaticMap(urgentCareModel.getLatitude(), urgentCareModel.getLongitude());
    }

    @Override
    public void openUri(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void showDirectionsPrompt() {
        // Returns without a prompt when the fragment has no context.
        if (getContext() == null) {
            return;
        }

        // The name is read back from the first name view rather than the model and fills the
        // placeholder in the description string.
        final String restultDescription = String.format(mDescriptionPlaceHolder, mOrganizationName.get(0).getText());

        // Only the positive button reaches the presenter; the negative button just dismisses the
        // prompt.
        new MaterialDialog.Builder(getContext())
            .title(R.string.uc_directions_title)
            .content(restultDescription)
            .positiveText(R.string.yes)
            .onPositive(this::onDirectionsConfirmed)
            .negativeText(R.string.no)
            .onNegative(UrgentCareDetailsDialogFragment::onDirectionsCancelled)
            .positiveColorRes(R.color.dialog_postive_btn)
            .negativeColorRes(R.color.dialog_negative_btn)
            .typeface("Roboto-Medium.ttf", "Roboto-Regular.ttf")
            .show();
    }

    @Override
    protected String getTrackerScreenName() {
        return "UrgentCare Location Details";
    }

    @OnClick(R.id.back_arrow)
    public void onCancelBtnClick() {
        presenter.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave careModel null.
            careModel = (UrgentCareModel) Parcels.unwrap(args.getParcelable("urgentCare"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's returned view is ignored; this dialog inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.dialog_urgent_care_details, container, false);

        // Binding comes first so the view fields exist, and injection must come before attachView
        // because presenter is null until then.
        ButterKnife.bind(this, view);
        getActivityComponent().inject(UrgentCareDetailsDialogFragment.this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so all bound fields are set before they are filled.
        populateDetails(careModel);
    }

    /**
     * Opens dialer when user clicks on office or after hours phone number.
     *
     * @param fontTextView The clicked fontTextView.
     */
    @OnClick({R.id.hours_phone, R.id.after_hours_phone})
    public void openDialer(FontTextView fontTextView) {
        // Sends the text as displayed, meaning the number already passed through
        // Utils.formatPhone.
        presenter.callPhone(fontTextView.getText());
    }

    /**
     * Open a prompt, asking if user wants to open a navigation app. This prompt opens when user
     * clicks on address or static map.
     */
    @OnClick({R.id.text_view_directions, R.id.staticMap})
    public void openDirectionsPrompt() {
        // The prompt appears only if the presenter calls showDirectionsPrompt back.
        presenter.onDirectionsPromptRequested();
    }

    @Override
    public void dialPhone(Uri phoneNumberUri) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call.
        final Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
        dialerIntent.setData(phoneNumberUri);
        startActivity(dialerIntent);
    }
}
