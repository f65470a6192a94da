/*
 * Shows the result of a pharmacy exception submission. With a non-empty reference number, it
 * displays the number in bold and a plan-specific message whose phone number can be tapped to
 * dial. With an empty one, it shows a red failure box, hides the reference line and the PDF
 * button, and shows a failure message. The eligibility, reference number and primary key arrive
 * through newInstance and are saved and restored across recreation. The PDF button passes the last
 * two to the host's ResponseInteractionListener.
 */
package com.welrato.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.ui.base.BaseFragment;
import com.welrato.utils.CustomClickableSpan;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

public class PharmacyExceptionResponseFragment extends BaseFragment
        implements CustomClickableSpan.ClickableSpanCallback {

    /**
     * The only text turned into a dial link inside the exception message.
     */
    private static final String[] phoneNumbers = new String[]{
            "1-800-440-4347"
    };

    public interface ResponseInteractionListener {
        /**
         * Implemented by the host activity. It receives the reference number and key this fragment
         * was created with or restored to.
         */
        void onViewPdfRequested(String referenceNumber, String primarykey);
    }

    @Bind(R.id.tv_exception_message)
    FontTextView mExceptionMessageTextView;

    @Bind(R.id.tv_message_box)
    FontTextView mMessageBoxTextView;

    @Bind(R.id.iv_message_box)
    ImageView mMessageBoxImageView;

    @Bind(R.id.tv_exception_message_reference_no)
    FontTextView mReferenceMsgTextView;

    @Bind(R.id.tv_close)
    FontTextView mPDFDownloadBtn;

    private ResponseInteractionListener listener;

    private Eligibility eligibility;
    /**
     * Stays empty only when no arguments were supplied. An empty value selects the failure view in
     * updateMessageViews.
     */
    private String referenceNumber = "";
    private String primaryKey = "";

    @BindString(R.string.exception_response_message_medical)
    String medicalExceptionResponseMessage;

    @BindString(R.string.exception_response_message_medicare)
    String medicareExceptionResponseMessage;

    @BindString(R.string.perf_failure_message)
    String failureMessage;

    @BindString(R.string.perf_message_box_failure_box)
    String unableToSubmitErrorMessage;

    @BindString(R.string.exception_response_reference_no_msg)
    String noMessageResponse;

    /**
     * The keys written here are the same ones onCreate reads and onSaveInstanceState writes.
     */
    public static PharmacyExceptionResponseFragment newInstance(Eligibility eligibility,
                                                                String exceptionReferenceNumber, String primarykey) {
        PharmacyExceptionResponseFragment fragment = new PharmacyExceptionResponseFragment();
        Bundle args = new Bundle();
        args.putParcelable("userEligibility", eligibility);
        args.putString("referenceNumber", exceptionReferenceNumber);
        args.putString("primaryKey", primarykey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Pharmacy Exception Response";
    }

    public PharmacyExceptionResponseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement the listener, so onclickViewPdf can call it
        // without a type check.
        if (context instanceof ResponseInteractionListener) {
            listener = (ResponseInteractionListener) context;
        } else {
            throw new RuntimeException(getActivity().toString() + " must " +
                    "implement PharmacyExceptionResponseInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            eligibility = getArguments().getParcelable("userEligibility");
            referenceNumber = getArguments().getString("referenceNumber");
            primaryKey = getArguments().getString("primaryKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_pharmacy_exception_response, container, false);
        ButterKnife.bind(this, root);

        // Saved values replace the arguments before updateMessageViews reads them.
        if (savedInstanceState != null) {
            eligibility = savedInstanceState.getParcelable("userEligibility");
            referenceNumber = savedInstanceState.getString("referenceNumber");
            primaryKey = savedInstanceState.getString("primaryKey");
        }
        updateMessageViews(eligibility);

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("userEligibility", eligibility);
        outState.putString("referenceNumber", referenceNumber);
        outState.putString("primaryKey", primaryKey);
    }

    @OnClick(R.id.tv_close)
    void onclickViewPdf() {
        listener.onViewPdfRequested(referenceNumber, primaryKey);
    }

    private void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private String getExceptionMessage(Eligibility eligibility) {
        // Medical plans get the medical text; every other plan gets the medicare text.
        return PharmacyExceptionActivity.isMedicalPlan(eligibility)
                ? medicalExceptionResponseMessage : medicareExceptionResponseMessage;
    }

    //Creates link's for phone numbers
    private SpannableString createPhoneLinks(String message) {
        // Unlike the request screen, this call passes no link color to Utils.
        return Utils.setClickableSpan(message, phoneNumbers, this);
    }

    //Call backs when phone number is clicked.
    @Override
    public void onSpanClicked(String number) {
        dialPhone(number);
    }

    private boolean hasReferenceNumber() {
        // Compared with the empty string, so any non-empty value, even whitespace, counts as a
        // reference number.
        return !referenceNumber.equals("");
    }

    private void showFailureBox() {
        mMessageBoxImageView.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_info_red_48dp));
        mMessageBoxTextView.setBackgroundResource(R.drawable.failure_box);
        mMessageBoxTextView.setText(unableToSubmitErrorMessage);
    }

    private void updateMessageViews(Eligibility eligibility) {
        if (hasReferenceNumber()) {
            // Wraps the number in bold tags, which Html.fromHtml then renders. For example,
            // reference 12345 appears in bold inside the message template.
            String message = String.format(noMessageResponse, "<b>" + referenceNumber + "</b>");
            mReferenceMsgTextView.setText(Html.fromHtml(message));

            SpannableString spannableString =
                    createPhoneLinks(getExceptionMessage(eligibility));
            mExceptionMessageTextView.setText(spannableString);
            // Required so the phone spans respond to taps.
            mExceptionMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Without a reference number there is nothing to view, so the PDF button and the
            // reference line are hidden.
            showFailureBox();
            mPDFDownloadBtn.setVisibility(View.GONE);
            mReferenceMsgTextView.setVisibility(View.GONE);
            mExceptionMessageTextView.setText(failureMessage);
        }
    }

}
