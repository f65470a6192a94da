/*
 * Shows one claim. onCreate reads a ClaimOverview from the intent's "_data" extra, keeps it in
 * both an instance field and the static currentOverview, and fills the header with date, provider
 * and title. onStart then requests the full claim by number and source, and the nested callback
 * builds a recycler adapter from the first header and the claim lines. onStop cancels that
 * request, and the static getters let other code read the amount and status of the overview loaded
 * last.
 */
package com.welrato.activities;

import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;

import adapter.ClaimDetailAdapter;

import api.ApiClient;
import callback.ApiCallback;
import retrofit2.Response;
import retrofit2.Call;
import session.SessionManager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.Claim;
import com.welrato.data.network.model.ClaimOverview;
import com.welrato.models.ClaimDetail;
import com.welrato.models.ClaimHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClaimDetailActivity extends BaseDetailActivity {

    /**
     * Shared across instances and never cleared here, so it keeps the last opened claim even after
     * this screen closes.
     */
    public static ClaimOverview currentOverview;
    private ClaimOverview claimOverview;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.txtDate)
    TextView txtDate;
    @Bind(R.id.txtDoc)
    TextView txtDoc;
    @Bind(R.id.caret)
    ImageView caret;
    @Bind(R.id.erv_claim_detail)
    RecyclerView mRecyclerView;
    private Call<Claim> claimRequest;

    /**
     * Returns an empty string rather than null when no claim has been opened.
     */
    public static String getNetAmount() {
        if (currentOverview != null)
            return currentOverview.NetAmt;
        return "";
    }

    public static String getStatusName() {
        if (currentOverview != null)
            return currentOverview.StatusName;
        return "";
    }

    /**
     * Joins the first and last name with one space and skips null parts; for example, first "Jo"
     * with last null gives "Jo " with a trailing space, and both null give an empty string.
     */
    public static String getProviderName(ClaimOverview model) {
        StringBuilder result = new StringBuilder();
        String firstName = model.ProviderFirstName;
        String lastName = model.ProviderLastName;

        if (firstName != null) {
            result.append(firstName);
            result.append(" ");
        }
        if (lastName != null) {
            result.append(lastName);
        }
        return result.toString();
    }

    /**
     * Uses the same null-skipping join as getProviderName, applied to the header's
     * service-provider fields.
     */
    public static String getServiceProviderName(ClaimHeader header) {
        StringBuilder builder = new StringBuilder();
        if (header.getProvOfServiceFNameMi() != null) {
            builder.append(header.getProvOfServiceFNameMi());
            builder.append(" ");
        }

        if (header.getProvOfServiceLName() != null) {
            builder.append(header.getProvOfServiceLName());
        }

        return builder.toString();
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked(View v) {
        supportFinishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        // SDK_INT above 20 means API 21 and later, which go through supportFinishAfterTransition(). Older versions
        // keep the default back behaviour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                currentOverview =
                        claimOverview =
                                bundle.getParcelable("_data");
            }
        }
        populateHeader();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without an overview there is no claim number to fetch, so no progress is shown and no
        // request starts.
        if (claimOverview == null) {
            return;
        }
        showProgress();
        final SessionManager mSessionManager = SessionManager.getInstance();

        // The result of this line-of-business check is not used
        mSessionManager.getUser().getLob().equalsIgnoreCase("MCL");

        // A new call is made on every start, so returning to the screen fetches the claim again;
        // the field lets onStop cancel it.
        claimRequest =
                ApiClient.getInstance()
                        .getClaimService()
                        .getClaim(claimOverview.ClaimNo, claimOverview.ClaimSource);

        claimRequest.enqueue(new GetMedicalClaimDescription());
    }

    private void setupClaimLines(ArrayList<ClaimDetail> claimLines,
                                 final ClaimHeader claimHeader) {
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // claimOverview is non-null here, because onStart only sends the request that leads to
        // this callback when it is set.
        String claimSource = claimOverview.ClaimSource;
        final ClaimDetailAdapter adapter =
                new ClaimDetailAdapter(this, claimHeader,
                        ClaimDetailAdapter.wrapGroups(claimLines), claimSource);
        mRecyclerView.setAdapter(adapter);
    }

    private void populateHeader() {
        try {
            Calendar mCalendar = Calendar.getInstance();
            String formatDateMonth;
            String strDate = "";
            // When the overview or its service date is missing, the header keeps its layout
            // defaults.
            if (claimOverview != null
                    && claimOverview.DateOfService != null) {

                strDate = claimOverview.DateOfService;
                // The same parsed date feeds both the short month-day label and the longer title,
                // which uses a three-letter month, a two-digit day and a four-digit year.
                Date date = DateUtils.parseUsDate(strDate);
                mCalendar.setTime(date);
                formatDateMonth = DateUtils.formatMonthDay(mCalendar.getTime());
                txtDate.setText(formatDateMonth);

                String provider = getProviderName(claimOverview);
                txtDoc.setText(getString(R.string.filed_by, provider));
                View divider = findViewById(R.id.divider);
                divider.setVisibility(View.INVISIBLE);
                DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                String dateStr = formatter.format(date);
                tvTitle.setText(getString(R.string.claim_on, dateStr));
                caret.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Any failure, such as a date parseUsDate cannot handle or a missing divider view,
            // stops the header partway and shows the member notification toast.
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.member_notification),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a call that has been started; cancelling one that has finished does nothing.
        if (claimRequest != null && claimRequest.isExecuted()) {
            claimRequest.cancel();
        }
    }

    private class GetMedicalClaimDescription extends ApiCallback<Claim> {

        @Override
        protected void onError(Throwable t, String message, int status) {
            // The spinner is hidden before the finishing check, so it clears even when the toast
            // is skipped for a closing screen.
            hideProgress();
            if (!isFinishing()) {
                DialogUtils.showPrefixedLongToast(ClaimDetailActivity.this,
                        message,
                        status);
            }
        }

        @Override
        protected void onSuccess(Response<Claim> response) {

            Claim claims = response.body();
            hideProgress();
            // Only the first header is passed on; a null body, a claim without headers or a
            // finishing activity leaves the list unset and shows no message.
            if (claims != null
                    && claims.hasHeaders()
                    && !isFinishing()) {
                setupClaimLines(claims.ClaimLines,
                        claims.Headers.get(0));
            }
        }
    }
}
