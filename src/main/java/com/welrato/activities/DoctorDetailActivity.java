/*
 * Shows one primary care doctor's details in a fragment and lets the member request that doctor as
 * their new one. The request runs in a fixed order: the confirm dialog, then onChangeConfirmed,
 * then submitChangeRequest, then the presenter, which reports back through onRequestSuccess or
 * onRequestFailed. On success the screen disables the button, fetches pending changes, sets a
 * result and marks itself initialized, and the pending callback then finishes the activity.
 * Network calls still running are cancelled in onStop.
 */
package com.welrato.activities;

import app.pcp.mapsearch.PcpMapSearchFragment;
import app.presenter.ChangePcpPresenter;
import app.survey.helpers.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import contract.AuthView;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.data.network.model.PendingPCP;
import com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragment;

import session.SessionManager;

import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.Map;

public class DoctorDetailActivity extends BaseDetailActivity implements AuthView {

    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.requetThisDoc) TextView requetThisDoc;

    PcpDetail pcpDetail;

    private retrofit2.Call<ArrayList<PendingPCP>> pendingRequest;
    private PendingPCP pendingPcp;
    private ChangePcpPresenter changePcpPresenter;

    /**
     * Stores the first pending change, if any, for isSameDoctorPending. Once a change request has
     * succeeded, this reply finishes the screen whether or not the list was empty.
     */
    private final ApiCallback<ArrayList<PendingPCP>> pendingCallback =
            new ApiCallback<ArrayList<PendingPCP>>() {
        @Override
        protected void onError(Throwable err, String message, int httpCode) {
            hideProgress();
            DialogUtils.showPrefixedLongToast(DoctorDetailActivity.this, message, httpCode);
        }

        @Override
        protected void onSuccess(final Response<ArrayList<PendingPCP>> response) {
            ArrayList<PendingPCP> pendingPcps = response.body();
            hideProgress();
            if (!isFinishing() && pendingPcps != null && pendingPcps.size() > 0) {
                pendingPcp = pendingPcps.get(0);
            }
            if (initialized) {
                finish();
            }
        }
    };

    /**
     * The fragment receives the result; onRequestSuccess sets result code 250 after a successful
     * request.
     */
    public static void startForResult(PcpMapSearchFragment fragment, PcpDetail detail) {
        Intent intent = createIntent(fragment.getContext(), detail);
        fragment.startActivityForResult(intent, 102);
    }

    public static Intent createIntent(Context context, PcpDetail detail) {
        return Henson.with(context).gotoDoctorDetailActivity()
                .pcpDetail(detail)
                .build();
    }

    /**
     * True only when a pending change exists, pcpDetail is set, and isSameProvId accepts the
     * pending change's new provider number.
     */
    private boolean isSameDoctorPending() {
        return (pendingPcp != null && pcpDetail != null
                && pcpDetail.isSameProvId(pendingPcp.NewProviderNumber));
    }

    /**
     * This only disables the button. A later updateRequestButton or enableRequestButton call can
     * turn it back on.
     */
    private void disableIfSameProvider(String providerId) {
        if (pcpDetail.isSameProvId(providerId)) {
            requetThisDoc.setEnabled(false);
        }
    }

    public void updateRequestButton() {
        requetThisDoc.setEnabled(!isSameDoctorPending());
    }

    @Override
    public void onRequestFailed() {
        hideProgress();
    }

    /**
     * Nothing happens if the activity is finishing. The button is disabled so the request cannot
     * be sent twice, and initialized tells pendingCallback to finish once the pending list
     * arrives.
     */
    @Override
    public void onRequestSuccess(Map response) {
        if (!isFinishing()) {
            SessionManager.getUserData().invalidate();
            requetThisDoc.setEnabled(false);
            pendingRequest = ApiClient.getInstance().getPcpApi().getPendingPcpChanges();
            pendingRequest.enqueue(pendingCallback);
            setResult(250);
            initialized = true;
        }
    }

    public void setTitleText(String name) {
        tvTitle.setText(name);
    }

    /**
     * Stores the detail and, when it is not null, sets the title and button state.
     * updateRequestButton runs first and disableIfSameProvider can only turn the button off
     * afterwards, so a match on mode, treated as a provider id, overrides the pending check.
     */
    public void bindDetail(PcpDetail detail, String mode) {
        pcpDetail = detail;
        if (pcpDetail != null) {
            setTitleText(pcpDetail.FullName);
            updateRequestButton();
            disableIfSameProvider(mode);
        }
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked(View v) {
        finish();
    }

    public void enableRequestButton() {
        requetThisDoc.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_details);
        ButterKnife.bind(this);
        // Injection must come before the fragment is created so the fragment receives the
        // pcpDetail the screen was launched with.
        com.f2prateek.dart.Dart.inject(this);

        replaceFragment(DoctorDetailsFragment.newInstanceWithDetail(pcpDetail), false);

        changePcpPresenter = new ChangePcpPresenter();
    }

    /**
     * Only the positive button goes on to submit the request; cancel just dismisses the dialog.
     */
    @OnClick(R.id.requetThisDoc)
    void onRequestThisDoctor(View v) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.request_to_change_doc)
                .content(R.string.change_doc_warning_desc)
                .positiveText(R.string.request_this_doctor_caps)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                        onChangeConfirmed(DoctorDetailActivity.this);
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveColorRes(R.color.dialog_postive_btn)
                .negativeColorRes(R.color.dialog_negative_btn)
                .typeface("Roboto-Medium.ttf", "Roboto-Regular.ttf")
                .show();
    }

    /**
     * Logs an analytics event, then checks that pcpDetail has at least one location and that the
     * first location has contracted services. If not, it shows a toast, logs which check failed,
     * and returns without showing progress.
     */
    private void submitChangeRequest() {
        if (isFinishing()) {
            return;
        }

        Bundle params = new Bundle();
        params.putString("Category", "My Doctor");
        params.putString("Action", "Change Doctor Request");
        params.putString("content_type", "Change Doctor Request");
        firebaseAnalytics.logEvent("IEHP_Event_Android", params);

        if (pcpDetail == null
                || pcpDetail.Locations == null
                || pcpDetail.Locations.size() == 0
                || pcpDetail.Locations.get(0).ContractedServices == null
                || pcpDetail.Locations.get(0).ContractedServices.size() == 0) {
            DialogUtils.showShortToast(getApplicationContext(), "PCP data not valid.");
            if (pcpDetail == null) {
                Log.e("DoctorDetails", "pcpDetail object is null");
            } else if(pcpDetail.Locations == null || pcpDetail.Locations.size() == 0) {
                Log.e("DoctorDetails","pcpDetail.Location list is null or location array size is 0");
            } else {
                Log.e("DoctorDetails","pcpDetail.Location.ContractedServices list is null or list size is 0");
            }
            return;
        }

        // Progress is hidden by onRequestFailed or by pendingCallback.
        showProgress();

        // The presenter reports back through this activity's AuthView methods.
        changePcpPresenter.setPcpDetail(pcpDetail);
        changePcpPresenter.requestPcpChange(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only an executed call is cancelled. The presenter's own request is cancelled as well.
        if(pendingRequest != null) {
            if(pendingRequest.isExecuted()) {
                pendingRequest.cancel();
            }
        }

        if (changePcpPresenter != null) {
            changePcpPresenter.cancelRequest();
        }
    }

    /**
     * Static helper that sets the pending change on the given instance.
     */
    static void setPendingPcp(DoctorDetailActivity instance, PendingPCP pendingPcp) {
        instance.pendingPcp = pendingPcp;
    }

    /**
     * Entry point used by the confirm dialog's positive button.
     */
    static void onChangeConfirmed(DoctorDetailActivity instance) {
        instance.submitChangeRequest();
    }
}
