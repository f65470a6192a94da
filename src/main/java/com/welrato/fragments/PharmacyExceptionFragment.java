/*
 * Shows the pharmacy exception screen. The user answers whether they are a member, which reveals
 * either a terms checkbox, or a denial message with dialable phone links and, for some plans, a
 * form download. The Eligibility passed to newInstance decides the message texts, the terms text
 * and whether the download appears. The eligibility and the two answer flags are saved and
 * restored across recreation. The next button is enabled only for a yes answer with the terms
 * checked, and it hands control to the host through PharmacyExceptionInteractionListener.
 */
package com.welrato.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.pdfviewer.PdfViewerActivity;
import com.welrato.utils.CustomClickableSpan;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import java.io.File;

import callback.ApiCallback;
import api.ApiClient;
import app.survey.helpers.DialogUtils;
import retrofit2.Call;
import retrofit2.Response;
import app.pdf.PdfReports;
import okhttp3.ResponseBody;

public class PharmacyExceptionFragment extends BaseFragment implements CustomClickableSpan.ClickableSpanCallback {
    /**
     * Texts searched for in the denial message. Each occurrence becomes a clickable span that
     * leads to onSpanClicked and the dialer.
     */
    private static final String[] phoneNumbers = new String[] {
            "1-877-273-IEHP",
            "1-800-718-4347"
    };

    /**
     * The host activity must implement this. onAttach enforces it, and nextBtnPress is its only
     * caller here.
     */
    public interface PharmacyExceptionInteractionListener {
        void onNextClicked();
    }

    @Bind(R.id.tv_pharmacy_exception_msg) FontTextView mExceptionMessageTextView;
    @Bind(R.id.tv_pharmacy_exception_tos) FontTextView mTosTextView;
    @Bind(R.id.tv_denied_msg) FontTextView mDeniedMsgTextView;
    @Bind(R.id.pharmacy_exception_rg) RadioGroup mRadioGroup;
    @Bind(R.id.ll_tos_container) LinearLayout mTosContainerLinearLayout;
    @Bind(R.id.cb_tos) CheckBox mTosCheckbox;
    @Bind(R.id.tv_start) FontTextView mNextBtn;
    @Bind(R.id.ll_download_container) LinearLayout mDownloadContainer;

    /**
     * Read from the arguments in onCreate and replaced from saved state in onCreateView. It must
     * be non-null by setupViews, which reads its LobDescription directly.
     */
    private Eligibility eligibility = null;
    /**
     * Holds the last form download request so onDestroyView can cancel it.
     */
    private Call<ResponseBody> pendingCall;
    /**
     * Together with isTosAccepted, this flag gates the next button. Both flags are written in
     * onSaveInstanceState.
     */
    private boolean isMemberSelected = false;
    private boolean isTosAccepted = false;

    private PharmacyExceptionInteractionListener listener;

    /**
     * Both conditions are required. For example, a yes answer with the terms unchecked leaves the
     * button disabled.
     */
    private void setNextButtonEnabled(boolean isMember, boolean isTosAccepted) {
        mNextBtn.setEnabled(isMember && isTosAccepted);
    }

    private void onRadioChecked(RadioGroup group, int checkedId) {
        onMembershipChecked(checkedId);
    }

    private void onTosCheckChanged(CompoundButton buttonView, boolean isChecked) {
        onTosAcceptedChanged(isChecked);
    }

    /**
     * Chooses the medical or medicare texts from the eligibility and fills the views. It then
     * registers the radio and checkbox listeners that drive the next-button state.
     */
    private void setupViews(String lineOfBusiness) {
        int exceptionMsg, deniedMsg;
        if (PharmacyExceptionActivity.isMedicalPlan(eligibility)) {
            exceptionMsg = R.string.pharmacy_exception_message_medical;
            deniedMsg = R.string.pharmacy_exception_denied_msg_medical;
        } else {
            exceptionMsg = R.string.pharmacy_exception_message_medicare;
            deniedMsg = R.string.pharmacy_exception_denied_msg_medicare;
        }
        mExceptionMessageTextView.setText(exceptionMsg);
        mDeniedMsgTextView.setText(deniedMsg);
        // Replaces the plain text set above with a spanned copy of the same string in which the
        // phone numbers are clickable.
        SpannableString spannableString =
                createPhoneLinks(getString(deniedMsg));
        mDeniedMsgTextView.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn but would not receive taps.
        mDeniedMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // String.format inserts the line-of-business description into the terms template.
        String tos = String.format(getString(R.string.pharmacy_exception_tos), lineOfBusiness);
        mTosTextView.setText(tos);
        mRadioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        mTosCheckbox.setOnCheckedChangeListener(this::onTosCheckChanged);
    }

    /**
     * The eligibility travels in the arguments Bundle under the key that onCreate reads, so it
     * survives recreation of the fragment by the framework.
     */
    public static PharmacyExceptionFragment newInstance(Eligibility eligibility) {
        PharmacyExceptionFragment fragment = new PharmacyExceptionFragment();
        Bundle args = new Bundle();
        args.putParcelable("userEligibility", eligibility);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Pharmacy Exception";
    }

    public PharmacyExceptionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive onNextClicked, rather than later on a
        // tap.
        if (context instanceof PharmacyExceptionInteractionListener) {
            listener = (PharmacyExceptionInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PharmacyExceptionInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            eligibility = getArguments().getParcelable("userEligibility");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_pharmacy_exception, container, false);
        ButterKnife.bind(this, root);

        // Saved state takes precedence over the arguments and restores the eligibility and both
        // answer flags.
        if (savedInstanceState != null) {
            eligibility = savedInstanceState.getParcelable("userEligibility");
            isMemberSelected = savedInstanceState.getBoolean("isMember");
            isTosAccepted = savedInstanceState.getBoolean("isTosAccepted");
        }
        setupViews(eligibility.LobDescription);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancels the download request once it has been enqueued, so it does not keep running for
        // a view that no longer exists.
        if (pendingCall != null && pendingCall.isExecuted()) {
            pendingCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("userEligibility", eligibility);
        outState.putBoolean("isMember", isMemberSelected);
        outState.putBoolean("isTosAccepted", isTosAccepted);
    }

    @OnClick(R.id.ll_download_container)
    public void downloadBtnPress() {
        requestFormDownload();
    }

    @OnClick(R.id.tv_start)
    public void nextBtnPress() {
        listener.onNextClicked();
    }

    private void requestFormDownload() {
        // Without the write storage permission, the download waits for onRequestPermissionsResult,
        // which starts it on a grant using the same request code, 9999.
        if (hasStoragePermission()) {
            downloadForm();
        } else {
            requestPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                    9999);
        }
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private void downloadForm() {
        // The loading indicator stays up until PdfFormCallback calls loadingFinished, on success
        // or on failure.
        loadingStarted();
        pendingCall = ApiClient.getInstance().getService().getPharmacyRepPdf();
        pendingCall.enqueue(new PdfFormCallback());
    }

    /////////////////////////////////////////////////////////////////
    // Handle logic for Radio button group showing appropriate TOS
    /////////////////////////////////////////////////////////////////

    private void onMembershipChecked(int checkedId) {

        // Any id other than the yes button counts as not a member, including -1 when the group is
        // cleared.
        isMemberSelected = checkedId == R.id.pharmacy_exception_rg_yes;
        updateTosVisibility(isMemberSelected);
        // Recomputed with the current terms flag, so switching the answer to no disables next even
        // if the terms were checked.
        setNextButtonEnabled(isMemberSelected, isTosAccepted);

    }

    private void onTosAcceptedChanged(boolean isChecked) {

        isTosAccepted = isChecked;
        setNextButtonEnabled(isMemberSelected, isTosAccepted);

    }

    private void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    // Saves the downloaded form and opens it in the PDF viewer
    private void openAppointmentPdf(ResponseBody pdfResult) {
        File pdf = PdfReports.saveStreamToFile(getContext(), pdfResult,
                "AppointmentOfRep.pdf");
        // A null file means saving failed, so a toast is shown instead of the viewer.
        if (pdf != null) {
            Intent viewer = PdfViewerActivity.createPdfIntent(getContext(), pdf);
            startActivity(viewer);
        } else {
            DialogUtils.showShortToast(getContext(),
                    getString(R.string.exception_form_pdf_failure));
        }
    }

    /**
     * An inner class, so its callbacks can reach the fragment's loading, toast and PDF methods.
     */
    private class PdfFormCallback extends ApiCallback<ResponseBody> {

        @Override
        protected void onFailure(Throwable ex, String errorMsg, int code) {
            loadingFinished();
            DialogUtils.showShortToast(getContext(),
                    getString(R.string.exception_form_pdf_failure));
        }

        @Override
        protected void onSuccess(Response<ResponseBody> apiResponse) {
            ResponseBody result = apiResponse.body();
            // Loading ends before the file is written and the viewer is started.
            loadingFinished();
            openAppointmentPdf(result);
        }
    }

    //Creates link's for phone numbers
    private SpannableString createPhoneLinks(String message) {
        // Matched numbers are drawn in the checked radio button color and report taps to this
        // fragment through onSpanClicked.
        return Utils.setClickableSpan(message, phoneNumbers, this,
                ContextCompat.getColor(getContext(), R.color.pharmacy_exception_rb_bg_checked));
    }

    private void updateTosVisibility(boolean memberSelected) {
        // A yes answer shows only the terms block. A no answer hides the terms and shows the
        // denial text; on a Medicare plan it also shows the download container.
        if (memberSelected) {
            mTosContainerLinearLayout.setVisibility(View.VISIBLE);
            mDeniedMsgTextView.setVisibility(View.GONE);
            mDownloadContainer.setVisibility(View.GONE);
        } else {
            mTosContainerLinearLayout.setVisibility(View.GONE);
            mDeniedMsgTextView.setVisibility(View.VISIBLE);
            String lineOfBusiness = eligibility.LobDescription;

            // Only these two line-of-business values show the download. For any other value the
            // container keeps whatever visibility it already had.
            if (lineOfBusiness.equals("Medicare") || lineOfBusiness.equals("Cal MediConnect")) {
                mDownloadContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are ignored. An empty grant array, as from an
        // interrupted request, counts as denied and shows the failure toast.
        if (requestCode == 9999) {

            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                downloadForm();
            } else {
                DialogUtils.showShortToast(getContext(),
                        getString(R.string.exception_form_pdf_failure));
            }
        }
    }

    @Override
    public void onSpanClicked(String number) {
        dialPhone(number);
    }
}
