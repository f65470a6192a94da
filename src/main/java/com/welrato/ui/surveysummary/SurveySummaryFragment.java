/*
 * Shows one survey's summary and lets the user save or close it. newInstance stores the id and
 * completion text as arguments. onViewCreated injects and attaches the presenter, then asks it to
 * load; the presenter answers through showSummary, which inflates one row per item. Each row is
 * filled by the holder, and any reference links are rendered in a WebView whose client turns two
 * phone numbers into dial intents and sends other links to a browser chooser. Save, close and
 * permission results are forwarded to the presenter, which calls back to toast, disable the save
 * buttons or finish the activity.
 */
package com.welrato.ui.surveysummary;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.Summary;
import com.welrato.models.newsurvey.SummaryItem;
import com.welrato.ui.base.BaseFragment;
import com.welrato.utils.PermissionUtils;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import contract.SurveySummaryPresenter;
import contract.SurveySummaryView;
import app.survey.helpers.DialogUtils;

public class SurveySummaryFragment extends BaseFragment implements SurveySummaryView {

    SurveySummaryPresenter<SurveySummaryView> presenter;

    @Bind(R.id.tvDone)      TextView tvDone;
    @Bind(R.id.back_arrow)  ImageView imgBackArrow;
    @Bind(R.id.tv_save)     TextView tvSave;
    @Bind(R.id.imgSave)     ImageView imgSave;
    @Bind(R.id.tv_close)    TextView tvClose;
    @Bind(R.id.scrollView)  ScrollView scrollView;
    @Bind(R.id.container)   LinearLayout container;
    @Bind(R.id.txtTitle)    TextView txtTitle;

    private Summary summary;
    private String completedOn;

    public static SurveySummaryFragment newInstance(int respondentTransId, String completedOn) {
        SurveySummaryFragment fragment = new SurveySummaryFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onViewCreated.
        args.putInt("respondant_trans_id", respondentTransId);
        args.putString("survey_completed_on", completedOn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_survey_summary, null);
        ButterKnife.bind(this, view);

        tvDone.setVisibility(View.GONE);
        imgBackArrow.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The component fills presenter, the way SurveySummaryInjector does, so this must run
        // before attachView and loadSummary or they hit a null field.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // getInt returns 0 if the argument is missing.
        int id = getArguments().getInt("respondant_trans_id");
        completedOn = getArguments().getString("survey_completed_on");

        presenter.loadSummary(id);
    }

    @Override
    public void showSummary(Summary summary) {
        // Kept so that save and a later permission grant can pass the same summary back to the
        // presenter.
        this.summary = summary;

        // Clearing first means a repeated showSummary replaces the rows instead of appending a
        // second set.
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < summary.getSummaries().size(); i++) {
            final View rowView = inflater.inflate(R.layout.row_survey_summary, null);
            SummaryItem summaryItem = summary.getSummaries().get(i);

            SurveySummaryHolder holder = new SurveySummaryHolder(rowView);
            holder.bind(summaryItem);

            WebView webView = rowView.findViewById(R.id.webViewLinks);
            String referenceLinks = summaryItem.getReferenceLinks();
            if (Utils.isNonEmptyString(referenceLinks)) {
                // Each phone number becomes an anchor whose href is the number itself, so a tap
                // reaches the link client as a URL that contains the number.
                String linkHtml = referenceLinks.replace("1-800-555-0100", "<a href=\"1-800-555-0100\">1-800-555-0100</a>");
                linkHtml = linkHtml.replace("1-800-555-0199", "<a href=\"1-800-555-0199\">1-800-555-0199</a>");

                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new SummaryLinkClient(getContext()));
                webView.loadDataWithBaseURL("https://members.example/", linkHtml, "text/html", "UTF-8", "");
            } else {
                // Items without reference links hide both the links heading and the WebView.
                TextView heading = rowView.findViewById(R.id.heading);
                heading.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            }
            container.addView(rowView);
        }

        /** Show up the buttons after loading layout dynamically **/
        tvSave.setVisibility(View.VISIBLE);
        tvClose.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the inner holder reach the fragment's private makeClickableSpannable through the given
     * instance.
     */
    private static SpannableString spannableFor(SurveySummaryFragment f, String string) {
        return f.makeClickableSpannable(string);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void dialNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial; stay on the current page.
        }
    }

    /**
     * Inner, non-static class, so it can use the fragment's dialNumber, startActivity and
     * getContext.
     */
    private class SummaryLinkClient extends WebViewClient {

        Context context;

        private SummaryLinkClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String reqUrl) {
            // Encoded spaces are turned back into spaces before the number checks and before the
            // URL is parsed again below.
            reqUrl = reqUrl.replace("%20", " ");

            // A substring match, so any URL containing either number, including the resolved
            // base-URL form, opens the dialer instead of loading.
            if (reqUrl.contains("1-800-555-0100")) {
                dialNumber("1-800-555-0100");
                return true;
            } else if (reqUrl.contains("1-800-555-0199")) {
                dialNumber("1-800-555-0199");
                return true;
            }

            // Other links go to an external app through a chooser, and only when some activity
            // resolves the intent.
            Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(reqUrl));
            Intent chooser = Intent.createChooser(intentWeb, "Choose Your Browser");

            // Verify it resolves
            PackageManager packageManager = getContext().getPackageManager();
            boolean isIntentSafe = intentWeb.resolveActivity(packageManager) != null;

            if (isIntentSafe) {
                startActivity(chooser);
            }

            // Always returns true, so the WebView itself never navigates away from the rendered
            // links.
            return true;
        }
    }

    @OnClick({R.id.imgSave, R.id.tv_save})
    void onClickSave(View view) {
        // Taps before the presenter has delivered a summary are ignored.
        if (summary == null) {
            return;
        }
        presenter.saveSummary(summary);
    }

    /**
     * Show saved message
     */
    @Override
    public void showSavedMessage() {
        DialogUtils.showShortToast(getActivity(), getString(R.string.summary_saved));
    }

    @Override
    public void requestStoragePermission() {
        // Request code 65 is matched in onRequestPermissionsResult below.
        requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 65);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 65) {
            // An empty result array means the request was cancelled; only a grant retries the save
            // with the stored summary.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.saveSummary(summary);
            } else {
                DialogUtils.showShortToast(getActivity(), "The app was not allowed to write to your storage.");
            }
        }
    }

    @OnClick(R.id.tv_close)
    public void onClickClose(View view) {
        // The presenter decides what closing means; it may respond through finishWithSuccess.
        presenter.closeSummary();
    }

    /**
     * Disable button clicks
     */
    @Override
    public void disableSaveButtons() {
        // Both save views are disabled together, since either one triggers the same save.
        imgSave.setEnabled(false);
        tvSave.setEnabled(false);
    }

    @Override
    public void finishWithSuccess() {
        // RESULT_OK tells the launching screen that the summary flow ended through this path
        // before the activity closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public String getCompletedOn() {
        // Null until onViewCreated has read the arguments.
        return completedOn;
    }

    @Override
    public boolean hasStoragePermission() {
        return PermissionUtils.isStoragePermissionGranted(getContext());
    }

    @Override
    protected String getTrackerScreenName() {
        return "Survey Section 2";
    }

    /**
     * Inner, not static, so bind can pass SurveySummaryFragment.this to spannableFor.
     */
    public class SurveySummaryHolder {
        @Bind(R.id.txtName)
        FontTextView mNameTv;

        @Bind(R.id.txtScore)
        FontTextView mScoreTv;

        @Bind(R.id.txtDesc)
        FontTextView mDescribtionTv;

        public SurveySummaryHolder(View itemRowView) {
            ButterKnife.bind(this, itemRowView);
        }

        public void bind(SummaryItem item) {
            mNameTv.setText(item.getItemSummaryName());
            mScoreTv.setText(item.getTotalScoreBMI());
            // The HTML description is reduced to plain text first, then both phone numbers inside
            // it are made into clickable spans.
            SpannableString description = spannableFor(SurveySummaryFragment.this, Html.fromHtml(item.getSummaryDescrition()).toString());
            mDescribtionTv.setText(description);
            // LinkMovementMethod is what lets taps reach the clickable spans; without it they show
            // but do nothing.
            mDescribtionTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private SpannableString makeClickableSpannable(String summaryDesc) {
        // The same two numbers that the WebView link client recognises.
        String[] phNumbers = {"1-800-555-0100", "1-800-555-0199"};

        return Utils.setClickableSpan(summaryDesc, phNumbers, this::dialPhone);
    }

    private void dialPhone(String desc) {
        dialNumber(desc);
    }
}
