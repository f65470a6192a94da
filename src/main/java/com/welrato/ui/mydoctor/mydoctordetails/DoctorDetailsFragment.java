package com.welrato.ui.mydoctor.mydoctordetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import doctordetails.DoctorDetailsPresenter;
import doctordetails.DoctorDetailsPresenterProvider;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.R;
import com.welrato.activities.DoctorDetailActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.data.network.model.PendingPCP;
import com.welrato.models.Location;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.mydoctor.MyDoctorFragment;
import com.welrato.utils.GoogleMapsUtils;
import com.welrato.utils.UIUtils;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;

import language.Languages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Screen showing one doctor's details. Data comes from a PcpDetail or, when that is null, from the
 * member's Eligibility. Eligibility only takes part if setEligibility ran before displayPcpDetail.
 */
public class DoctorDetailsFragment extends BaseFragment implements DoctorDetailsPresenter {

    @Inject
    DoctorDetailsPresenterProvider<DoctorDetailsPresenter> presenter;
    @BindString(R.string.google_maps_key)
    String mGoogleMapsApiKey;
    @Bind(R.id.txtLanguages)
    TextView mLanguagesTv;
    @Bind(R.id.staticMap)
    ImageView mStaticMapIv;
    @Bind(R.id.txtCertified)
    TextView mCertifiedTv;
    @Bind(R.id.txtProviderId)
    TextView mProviderIdTv;
    @Bind(R.id.txtSpecialities)
    TextView mSpecialitiesTv;
    @Bind(R.id.request_date)
    TextView mRequestDateTv;
    @Bind(R.id.txtHospitalName)
    TextView mHospitalNameTv;
    @Bind(R.id.changeMyDoc)
    TextView mChangeMyDocTv;
    @Bind(R.id.txtAfterHoursPhone)
    TextView mAfterHoursPhoneTv;
    @Bind(R.id.dividerAfterHoursPhone)
    View mDividerAfterHoursPhone;
    @Bind(R.id.doctorPage)
    LinearLayout mDoctorDetailPage;
    @Bind(R.id.alsoPracticesAtContainer)
    LinearLayout mAlsoPracticesAtContainer;
    @Bind(R.id.moreDetailsContainer)
    LinearLayout mMoreDetailsContainer;
    @Bind(R.id.viewMoreDetails)
    LinearLayout mViewMoreDetails;
    @Bind(R.id.dividerViewMoreDetails)
    View mDividerViewMoreDetails;
    @Bind(R.id.layoutAlsoPractices)
    LinearLayout mLayoutAlsoPractices;
    @Bind(R.id.layoutWorkingHours)
    LinearLayout mWorkingHoursLayout;
    @Bind(R.id.txtWorkingHours)
    TextView mWorkingHoursTv;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.txtViewMore)
    TextView mViewMoreTv;
    @Bind(R.id.txtDocName)
    TextView mDocNameTv;
    @Bind(R.id.txtDocDesc)
    TextView mDocDescriptionTv;
    @Bind(R.id.txtLicense)
    TextView mLicenseTv;
    @Bind(R.id.txtAddress)
    TextView mHospitalAddressTv;
    @Bind(R.id.indicator)
    ImageView mIndicatorIv;
    @Bind(R.id.txtGender)
    TextView mGenderTv;
    @Bind(R.id.layoutPhone)
    LinearLayout mPhoneLayout;
    @Bind(R.id.dividerPhone)
    View mDividerPhone;
    @Bind(R.id.txtPhone)
    TextView mPhoneTv;
    @Bind(R.id.txtNpi)
    TextView mNpiTv;
    @Bind(R.id.dividerIpa)
    View mDividerIpa;
    @Bind(R.id.txtIpa)
    TextView mIpaTv;
    @Bind(R.id.layoutPlan)
    LinearLayout mPlanLayout;
    @Bind(R.id.txtPlan)
    TextView mPlanTv;
    @Bind(R.id.imgDoc)
    ImageView mDocIv;
    @Bind(R.id.pendingLayout)
    LinearLayout mPendingLayout;
    private String pcpId;

    private String planType;
    private PcpDetail pcpDetail;
    private Eligibility eligibility;

    private PendingPCP pendingPcp;
    /**
     * Asset shown whenever no map position is known; onCreateView also sets it as the starting
     * image.
     */
    private final String mapNotAvailablePath = "assets/images/map-not-available.png";

    /**
     * This method is responsible for determining the correct address to use, to display information
     * about the doctor. The primary location of the doctor is not necessarily the first item in the
     * list. This method goes through the list of all locations specified and compares their values
     * with an address string received from the server during eligibility call.
     *
     * If no location corresponds to that address, we still return the first element in the list.
     *
     * It is also possible that we didn't receive PcpAddress1 from the server. In this case we can not
     * compare our addresses and the first location is used as a default one.
     *
     * @param pcpLocations List of locations received during PCP detail call to the server.
     * @return Location doctor is assigned to, or null if there is no list.
     */
    private Location findPcpLocation(List<Location> pcpLocations) {

        if (pcpLocations == null) {
            return null;
        }

        // Need eligibility data and number of locations that is greater than 1, because otherwise
        // there is no point in using our algorithm - we can just return first element.
        if (eligibility != null && pcpLocations.size() > 1) {

            // Check if the value of PcpAddress1 is not NULL. After that we can use this value and
            // compare it with location addresses.
            if (eligibility.PcpAddress1 != null) {
                // Matching is a case-insensitive substring test and the first match in list order
                // wins. For example, PcpAddress1 "10 main st" matches the location address "10
                // Main St Suite 4".
                for (Location pcpLocation : pcpLocations) {
                    String address = pcpLocation.getAddress();
                    if (address != null) {
                        if (address.toLowerCase().contains(eligibility.PcpAddress1.toLowerCase())) {
                            return pcpLocation;
                        }
                    }
                }
            }
        }

        // An empty list throws here; showHospitalLocation returns early on empty lists before
        // calling.
        return pcpLocations.get(0);
    }

    /**
     * This method is responsible for determining if the location we are currently dealing with
     * is a primary for the doctor `this` fragment describes. The algorithm is not very
     * sophisticated - it just checks whether the location address contains the address received
     * by the eligibility call.
     *
     * If the location has no address, or the address received during the eligibility call is not
     * available, the location is considered to be a primary one.
     *
     * @param location Location we are currently going through.
     * @return True if this is the primary location, false otherwise.
     */
    private boolean isPcpLocation(Location location) {

        // Get address received by the server during the eligibility call and the address of a
        // location we currently deal with. If the location address is there, it still doesn't
        // mean we are on a primary location, if there is no address received from eligibility then
        // this view is considered to be a primary. Refer to the algorithm description.
        String locationAddress = location.getAddress();
        if (locationAddress != null) {

            // Check if we can set this view as a primary location. We can do this only if we
            // received PcpAddress1 from the server(not missing), otherwise use another case.
            if (eligibility != null && eligibility.PcpAddress1 != null) {

                // Just compare formatted (lower case) addresses and if this returns true then
                // we found a primary location.
                return locationAddress.toLowerCase().contains(eligibility.PcpAddress1.toLowerCase());
            }
        }

        // Because of this default, several locations in one list can count as primary together.
        // showLocations then redraws the map once for each of them, and the last one drawn stays.
        return true;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; per-instance data
     * travels in the arguments bundle.
     */
    public DoctorDetailsFragment() {

    }

    /**
     * Created without arguments, so onViewCreated reads nothing and the change-doctor button keeps
     * its layout visibility.
     */
    public static DoctorDetailsFragment newInstance() {
        DoctorDetailsFragment fragment = new DoctorDetailsFragment();
        return fragment;
    }

    private static DoctorDetailsFragment createWithArguments(Bundle args) {
        DoctorDetailsFragment fragment = new DoctorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The "pcpdata" key must match the one read in onViewCreated. This bundle carries no "pcp_id",
     * so onViewCreated takes the detail branch.
     */
    public static DoctorDetailsFragment newInstanceWithDetail(PcpDetail pcpDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pcpdata", pcpDetail);
        return createWithArguments(bundle);
    }

    /**
     * Fills the location section from eligibility alone and requires eligibility to be non-null.
     * Example: PcpAddress1 "A", PcpAddress2 null, city "C", state "S", zip "Z" gives "A, C, S Z".
     * A null city, state or zip is appended as the text "null".
     */
    private void showPcpDetails() {

        StringBuilder address = new StringBuilder();
        address.append(eligibility.PcpAddress1);
        if (eligibility.PcpAddress2 != null)
            address.append(" " + eligibility.PcpAddress2);
        address.append(", " + eligibility.PcpCity);
        address.append(", " + eligibility.PcpState);
        address.append(" " + eligibility.PcpZip);

        mHospitalAddressTv.setText(address.toString());
        mPhoneTv.setText(eligibility.PcpPhone);
        mIpaTv.setText(eligibility.PcpIpa);
        mAfterHoursPhoneTv.setText(eligibility.PcpPhoneAfterHours);
        // Coordinates come from geocoding the composed address; showStaticMap treats the text
        // "0,0" as having no position.
        String latLongFromAddress = Utils.getLatLongFromAddress(getContext(), address.toString());
        showStaticMap(latLongFromAddress);

        // Passing null works only because eligibility is non-null here, so setHospitalName never
        // reads the location.
        setHospitalName(null);
    }

    /**
     * This function is a responsible for setting hospital name in designated text view. Two inputs
     * are possible: eligibility and location. Eligibility takes the priority, location is not being
     * used if we have eligibility.
     *
     * @param pcpLocation Location coming from server. This is not eligibility.
     */
    private void setHospitalName(Location pcpLocation) {

        // Format hospital name and set its value. Take it from eligibility if available,
        // otherwise from the given location.
        if (eligibility != null) {
            mHospitalNameTv.setText(Utils.convertPascalCase(eligibility.getHospital()));
        } else {
            // Reached only when eligibility is null, so pcpLocation must then be non-null.
            mHospitalNameTv.setText(Utils.convertPascalCase(pcpLocation.getHospital()));
        }
    }

    @Override
    public void openDefaultTab() {
        // Acts only when hosted in MyDoctorFragment; under any other parent nothing happens.
        if (getParentFragment() instanceof MyDoctorFragment) {
            MyDoctorFragment fragment = (MyDoctorFragment) getParentFragment();
            fragment.selectDefaultTab();
        }
    }

    @Override
    public void onEligibilitiesLoaded(ArrayList<Eligibility> eligibilities) {
        // Only the first eligibility is examined. An empty list throws, and LobDescription must be
        // non-null because equals is called on it.
        Eligibility eligibility = eligibilities.get(0);

        // An exact, case-sensitive match on this plan text hides the change-doctor button, and
        // nothing in this class shows it again.
        if (eligibility.LobDescription.equals("Medi-Medi")) {
            mChangeMyDocTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void toggleMoreDetails() {
        int imageResource;
        if (mMoreDetailsContainer.getVisibility() == View.VISIBLE) {
            mMoreDetailsContainer.setVisibility(View.GONE);
            mViewMoreTv.setText(R.string.view_more_about_the_doctor);
            imageResource = R.drawable.chevron_down_blue;
            mIndicatorIv.setImageResource(imageResource);
        } else {
            mMoreDetailsContainer.setVisibility(View.VISIBLE);
            mViewMoreTv.setText(R.string.view_less_about_the_doctor);
            imageResource = R.drawable.chevron_up_blue;
            mIndicatorIv.setImageResource(imageResource);
        }
        // The tag mirrors the chevron currently shown; onViewCreated seeds it with the collapsed
        // chevron.
        mIndicatorIv.setTag(imageResource);
    }

    @Override
    public void showDoctorDetail(PcpDetail pcpDetail, String planType) {
        if (getActivity() instanceof DoctorDetailActivity) {
            DoctorDetailActivity activity = (DoctorDetailActivity) getActivity();
            activity.bindDetail(pcpDetail, planType);
        }
    }

    @Override
    public void hidePendingRequest() {

        mPendingLayout.setVisibility(View.GONE);
        // Hiding the banner also re-enables the request button, but only when hosted in
        // DoctorDetailActivity.
        if (getActivity() instanceof DoctorDetailActivity) {
            DoctorDetailActivity activity = (DoctorDetailActivity) getActivity();
            activity.enableRequestButton();
        }
    }

    @Override
    public void showToast(String errorMessage, int duration) {
        DialogUtils.showPrefixedLongToast(getActivity(), errorMessage, duration);
    }

    @Override
    public void showPendingRequestFor(String pendingProviderNumber) {
        // Needs both an attached activity and a stored pending request. The provider number check
        // keeps another doctor's request off this screen.
        if (getActivity() != null && pendingPcp != null) {

            // Show the pending request only if it belongs to the doctor of this fragment.
            if (pendingPcp.equalProviderNumber(pendingProviderNumber)) {
                showPendingRequest(pendingPcp);
            }
        }
    }

    @Override
    public PcpDetail getPcpDetail() {
        return pcpDetail;
    }

    @Override
    public String getPlanType() {
        return planType;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Doctor Details";
    }

    /**
     * Upon click, it'll help you to take direction and will show best ways to reach the hospital/clinic done with help of google map.
     *
     * @param view
     */
    @Override
    public void openDirections(View view) {
        // In this class the tag is set only by showStaticMap, and only for a real position. With
        // the not-available image a tap does nothing. Example: tag "34.05,-117.2" opens directions
        // to that point.
        if (view.getTag() != null) {
            String latLongFromAddress = (String) view.getTag();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + latLongFromAddress));
            startActivity(intent);
        }
    }

    /**
     * Set up the URL of Static Map of Google Maps.
     *
     * @param latLongFromAddress
     */
    public void showStaticMap(String latLongFromAddress) {

        // "0,0" means no position. This branch leaves the view tags untouched.
        if ("0,0".equals(latLongFromAddress)) {
            mStaticMapIv.setImageBitmap(UIUtils.getBitmapFromAssets(getResources().getAssets(), mapNotAvailablePath));
        } else {
            // selecting an icon to show on Static Google Maps
            String iconUrl = "http://tinyurl.com/hcfwmv4";

            // Example: for "34.05,-117.2" the request centres on that point at zoom 15 and 640x400
            // pixels, with one marker using iconUrl at the same point.
            String url = GoogleMapsUtils.getApiUrl() + "maps/api/staticmap?center=" + latLongFromAddress + "&zoom=15&size=640x400&markers=icon:" + iconUrl + "|" + latLongFromAddress + "&key=" + mGoogleMapsApiKey;

            Log.d("TAGas", "setPcpDetailsLocation");

            ImageLoader.getInstance().displayImage(url, mStaticMapIv);
            // The map image and the address text both route clicks to handleMapClick, so both
            // carry the destination in their tag.
            mStaticMapIv.setTag(latLongFromAddress);
            mHospitalAddressTv.setTag(latLongFromAddress);
        }
    }

    /**
     * Display of all Details related to Doctor.
     *
     * @param pcpDetail
     */
    public void showDoctorInfo(PcpDetail pcpDetail) {
        mDocNameTv.setText(pcpDetail.getTitledName());
        mCertifiedTv.setText(pcpDetail.BoardCert);
        mLanguagesTv.setText(pcpDetail.Langs);
        mGenderTv.setText(pcpDetail.Gender);
        mProviderIdTv.setText(pcpDetail.ProvId);
        mNpiTv.setText(pcpDetail.Npi);
        mLicenseTv.setText(pcpDetail.LicenseNo);
    }

    @Override
    public void hideLocationDetails() {
        // The description becomes INVISIBLE rather than GONE, so it keeps its space while the
        // other rows collapse.
        mDocDescriptionTv.setVisibility(View.INVISIBLE);
        mMoreDetailsContainer.setVisibility(View.GONE);
        mViewMoreDetails.setVisibility(View.GONE);
        mDividerViewMoreDetails.setVisibility(View.GONE);
        mHospitalAddressTv.setVisibility(View.GONE);
        mDividerIpa.setVisibility(View.GONE);
        mWorkingHoursLayout.setVisibility(View.GONE);
        mPhoneLayout.setVisibility(View.GONE);
        mDividerPhone.setVisibility(View.GONE);
        mPlanLayout.setVisibility(View.GONE);
        mDividerAfterHoursPhone.setVisibility(View.GONE);
    }

    @Override
    public String getPcpId() {
        return pcpId;
    }

    @OnClick(R.id.cancelPendingRequest)
    void onCancelPendingRequest(View v) {
        presenter.handleCancelPendingRequest(v);
    }

    @OnClick(R.id.changeMyDoc)
    void onChangeMyDoctor() {
        presenter.handleChangeMyDoctor();
    }

    @OnClick(R.id.txtViewPendingReq)
    void onClickViewPendingReq() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before attachView, because presenter is unset until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        View v = inflater.inflate(R.layout.fragment_doc_details, container, false);
        ButterKnife.bind(this, v);
        // Placeholder until showStaticMap loads a real map. It must follow ButterKnife.bind, which
        // fills mStaticMapIv.
        mStaticMapIv.setImageBitmap(UIUtils.getBitmapFromAssets(getResources().getAssets(), mapNotAvailablePath));
        return v;
    }

    /**
     * On click of Direct phone number dialer will start.
     *
     * @param phone
     */
    @OnClick({R.id.txtPhone, R.id.txtAfterHoursPhone})
    void onPhoneClicked(FontTextView phone) {
        presenter.handlePhoneClick(phone);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @OnClick({R.id.staticMap, R.id.txtAddress})
    void onStaticMapClicked(View v) {
        presenter.handleMapClick(v);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The details start collapsed, so the tag starts with the down chevron that
        // toggleMoreDetails expects.
        mIndicatorIv.setTag(R.drawable.chevron_down_blue);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A "pcp_id" argument, with an optional "plan_type", identifies the doctor by id.
            // Otherwise a full PcpDetail is expected under "pcpdata".
            if (bundle.getString("pcp_id") != null) {
                pcpId = bundle.getString("pcp_id");
                planType = bundle.getString("plan_type");
            } else {
                pcpDetail = (PcpDetail) getArguments().getSerializable("pcpdata");
            }
            pendingPcp = Parcels.unwrap(bundle.getParcelable("key_pending_pcp"));
            // Whenever any arguments are present the change-doctor button is hidden; only the
            // argument-less newInstance leaves it alone.
            mChangeMyDocTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.viewMoreDetails)
    void onViewMoreDetailsClicked() {
        presenter.handleViewMoreDetails();
    }

    @Override
    public void displayPcpDetail(PcpDetail minPcpDetailServiceHelper) {

        if (minPcpDetailServiceHelper != null) {

            // Make the container of doctor details visible, because we have all required details.
            mDoctorDetailPage.setVisibility(View.VISIBLE);

            // 1.1 Fill information in the Header.
            setSpecialties(minPcpDetailServiceHelper.Specialty1Desc, minPcpDetailServiceHelper.Specialty2Desc,
                    minPcpDetailServiceHelper.Specialty3Desc);
            showDoctorInfo(minPcpDetailServiceHelper);

            // 1.2 Fill information in the Body.
            showHospitalLocation(minPcpDetailServiceHelper.Locations);
            // showHospitalLocation tolerates a null or empty list, but showLocations iterates
            // directly, so Locations must be non-null here.
            showLocations(minPcpDetailServiceHelper.Locations);
        } else {

            // Without PcpDetail the information is taken from eligibility, if there is any.
            if (eligibility == null) {
                // With neither source, the page is hidden and the early return also skips the plan
                // text below.
                mDoctorDetailPage.setVisibility(View.GONE);
                mDocDescriptionTv.setText(R.string.no_pcp);
                return;
            } else {
                mDoctorDetailPage.setVisibility(View.VISIBLE);
                setSpecialties(eligibility.getPcpSpecialty1(), eligibility.getPcpSpecialty2(), eligibility
                        .getPcpSpecialty3());
                mDocNameTv.setText(eligibility.PcpName);
                setDoctorImage(eligibility.PcpGender);
                mGenderTv.setText(eligibility.PcpGender);
                mNpiTv.setText(eligibility.PcpNpi);
                // Language is not taken from eligibility; the default language's display name is
                // shown instead.
                mLanguagesTv.setText(Languages.DEFAULT.getName());
                showPcpDetails();
            }

        }
        // Runs for both sources. A null LobDescription leaves the plan text as it was.
        if (eligibility != null) {
            String planType = eligibility.LobDescription;
            if (planType != null) {
                mPlanTv.setText(planType);
            }
        }
    }

    /**
     * Does nothing for null. The create date is converted from ISO form by isoToUsDateSafe before
     * going into the message.
     */
    public void showPendingRequest(PendingPCP pendingDoc) {
        // Shows the pending change request, if there is one.
        if (pendingDoc != null) {
            String mRequestDate = getString(R.string.request_received_to_change_doctor, pendingDoc.NewProviderFullName, DateUtils
                    .isoToUsDateSafe(pendingDoc.CreateDate));
            // Two leading spaces: the span over range 0 to 1 replaces the first with the tick
            // icon, and the second separates icon from text.
            Spannable spannable = new SpannableString("  " + mRequestDate);
            spannable.setSpan(new ImageSpan(getActivity(), R.drawable.tick_green, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mRequestDateTv.setText(spannable);
            mPendingLayout.setVisibility(View.VISIBLE);
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void showCancelPendingRequestDialog(View v) {
        new MaterialDialog.Builder(v.getContext()).title(R.string.cancel_pending_request).content(R.string
                .sure_to_cancel_pending_request)
                .positiveText(R.string.yes).onPositive(new
                MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // pendingPcp must still be non-null when Yes is tapped; its ID selects the
                        // request to cancel.
                        presenter.cancelPendingRequest(pendingPcp.ID);
                    }
                }).negativeText(R.string.no).onNegative(new
                MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveColorRes(R.color.dialog_postive_btn).negativeColorRes(R.color.dialog_negative_btn).typeface("Roboto-Medium.ttf", "Roboto-Regular.ttf").show();
    }

    @Override
    public void dialPhone(FontTextView phone) {
        // Trimming means a whitespace-only number opens no dialer.
        String number = phone.getText().toString().trim();
        if (Utils.isNonEmptyString(number)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        }
        // The analytics event is logged on every tap, including when no dialer was opened.
        Bundle bundle = new Bundle();
        bundle.putString("Category", "Doctor");
        bundle.putString("Action", "Call Doctor");
        bundle.putString("content_type", "Call Doctor");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android", bundle);
    }

    /**
     * Adds a location that also practices at a time (if it exists).
     *
     * @param alsoPracticesLocation Location of other hospitals the doctor practices
     */
    public void addAlsoPracticeLocation(Location alsoPracticesLocation) {
        // Rows can arrive after the fragment has left its activity, when there is no context to
        // inflate with.
        if (getActivity() == null || isDetached()) {
            return;
        }
        mLayoutAlsoPractices.setVisibility(View.VISIBLE);
        // Inflated without a parent, so layout_ attributes on the row's root are ignored and the
        // container's defaults apply.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.hospital_row_mydoc,
                null);
        TextView hospNameTv = view.findViewById(R.id.txtHospitalName);
        TextView addressTv = view.findViewById(R.id.address);
        hospNameTv.setText(Utils.convertPascalCase(alsoPracticesLocation.getHospital()));

        // Two lines, street above city/state/zip. A null part shows as "null".
        String fullAddress = alsoPracticesLocation.StreetAddr +
                '\n' + alsoPracticesLocation.CityStZip;
        addressTv.setText(fullAddress);

        // Rows are only appended and never cleared, so a second showLocations call repeats them.
        mAlsoPracticesAtContainer.addView(view);
    }

    /**
     * Set people specific to Female or Male Image.
     *
     * @param pcpGender
     */
    @Override
    public void setDoctorImage(String pcpGender) {
        // Only "Female" changes the image. Any other value, including null, keeps the layout's
        // default picture.
        if ("Female".equals(pcpGender)) {
            mDocIv.setImageResource(R.drawable.doctorprofile_female);
        }
    }

    /**
     * This function is responsible for displaying locations one by one. The primary location of the
     * doctor is shown on the map. If the doctor has multiple locations then the other ones are
     * added as "AlsoPracticesAt".
     *
     * !!! ATTENTION !!!
     * This method is not responsible for displaying doctor working locations. It is just responsible
     * for displaying doctor primary location and copy the other locations to a view that displays
     * also practices at -> done by calling addAlsoPracticeLocation() method.
     *
     * If the service didn't provide coordinates, we calculate them from the address on our end.
     *
     * @param locations List that contains all of the doctors working locations.
     */
    public void showLocations(List<Location> locations) {

        // Iterate over this list, determine the correct locations, add them to the corresponding
        // sections and display on the map (if available).

        for (Location location : locations) {

            // If the address of this location is equal to the one that was received by eligibility
            // call, then this is our primary location, or this is the one and the only one. Otherwise
            // we are going to treat this location as a secondary one.
            if (isPcpLocation(location) || locations.size() == 1) {

                // Get lat and lng values of this location and in case when both of them are zero,
                // calculate coordinates of the location from its address on our end.
                String latLongFromAddress = location.Lat + "," + location.Lng;
                // Geocoding happens only when both fields are exactly "0"; "0.0" is used as given.
                // Example: Lat "34.05", Lng "-117.2" gives "34.05,-117.2".
                if (Objects.equals(location.Lat, Integer.toString(0)) && Objects.equals(location.Lng,
                        Integer.toString(0))) {
                    latLongFromAddress = Utils.getLatLongFromAddress(getContext(), location.getAddress());
                }

                // Display primary location of the doctor on the map.
                showStaticMap(latLongFromAddress);
            } else {

                // Add secondary locations of this doctor to the corresponding locations container.
                addAlsoPracticeLocation(location);
            }
        }
    }

    /**
     * Determine doctor's primary location using special algorithm. Refer to @findPcpLocation for
     * more information about it. Once the location is found, it's name, address, work hours and
     * contact information are placed in own text views.
     *
     * @param pcpLocations List of pcp working locations.
     */
    public void showHospitalLocation(List<Location> pcpLocations) {

        // If there are no locations there is nothing to display.
        if (pcpLocations == null || pcpLocations.size() == 0) {
            return;
        }

        // This may fall back to the first location. showLocations has no such fallback, so when
        // nothing matches and there are several locations, this same location is also listed under
        // also-practices.
        Location location = findPcpLocation(pcpLocations);
        if (location == null) {
            return;
        }

        // Setup all of the required fields with individual values received by the server.
        mHospitalAddressTv.setText(location.getAddress());
        mWorkingHoursTv.setText(location.getHours());
        mPhoneTv.setText(location.getPhone());
        mIpaTv.setText(location.getLocationsIpaNames());

        setHospitalName(location);

        mAfterHoursPhoneTv.setText(location.AfterHours);
    }

    /**
     * Set Specialties in Doctor Details page.
     *
     * @param specialty1
     * @param specialty2
     * @param specialty3
     */
    public void setSpecialties(String specialty1, String specialty2, String specialty3) {

        // Example: ("Family Medicine", "", "Pediatrics") gives "Family Medicine, Pediatrics".
        // specialty1 is used unchecked, so a null one shows as "null" once later parts are
        // appended.
        String descText = specialty1;
        if (Utils.isNonEmptyString(specialty2)) {
            descText += ", " + specialty2;
        }
        if (Utils.isNonEmptyString(specialty3)) {
            descText += ", " + specialty3;
        }
        mDocDescriptionTv.setText(descText);

        // Same text as the description, also written to the specialities field.
        String specText = specialty1;
        if (Utils.isNonEmptyString(specialty2)) {
            specText += ", " + specialty2;
        }
        if (Utils.isNonEmptyString(specialty3)) {
            specText += ", " + specialty3;
        }
        mSpecialitiesTv.setText(specText);
    }

    @Override
    public void setEligibility(Eligibility eligibility) {
        // Must be called before displayPcpDetail to take effect. Null switches the screen to the
        // PcpDetail-only paths.
        this.eligibility = eligibility;
    }

}
