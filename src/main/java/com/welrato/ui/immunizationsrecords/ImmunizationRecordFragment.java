/*
 * Shows an immunization record in a list and prepares it as a PDF for sharing. The presenter is
 * injected and attached in onCreateView, started from onStart, and answers through the
 * ImmunizationRecordView methods. Two fields carry state: immunization, kept from
 * showImmunizations and saved under "pdfPreview", and pdfFile, the built document. Sharing begins
 * when request code 101 returns RESULT_OK. With storage permission the document is built if needed
 * and passed to presenter.sharePdf. Without it, permission is requested under 9909 and
 * onRequestPermissionsResult resumes the same steps.
 */
package com.welrato.ui.immunizationsrecords;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.views.FontTextView;

import adapter.ImmunizationAdapter;
import adapter.BenefitsPagerAdapter;

import app.pdf.PdfReports;
import app.pdf.PdfUtils;

import records.ImmunizationRecordPresenter;
import records.ImmunizationRecordView;

import org.jsoup.nodes.Document;

public class ImmunizationRecordFragment extends BaseFragment implements BenefitsPagerAdapter.RefreshListener, ImmunizationRecordView {
    @Bind(R.id.erv_immunization)
    RecyclerView mErvImmunizationRv;
    @Bind(R.id.no_immunization)
    FontTextView mNoImmunizationTv;

    ImmunizationRecordPresenter<ImmunizationRecordView> presenter;

    private Immunization immunization;
    private Document pdfFile;

    private boolean hasStoragePermission() {
        // Starts at -1, which is not PERMISSION_GRANTED (0), so a fragment with no Context reports
        // no permission.
        int permission = -1;
        Context context = getContext();
        if(context != null) {
            permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    private void showPdfShareError() {
        // The message appears only while isActive() holds.
        if (isActive()) {
            showMessage(getString(R.string.error_pdf_share));
        }
    }

    @Override
    public void refresh() {
        // Builds a fresh document from the current record on each call instead of reusing pdfFile,
        // and does not store it.
        Document doc = buildPdf(immunization);
        presenter.showPdf(doc);
    }

    @Override
    public void showWebView(String url) {
        WebViewDialogFragment dialog = WebViewDialogFragment.newInstance(12, 0, 2,
                getString(R.string.immunization_record), url);
        dialog.show(getChildFragmentManager(), "web_view");
    }

    @Override
    public void showNoImmunizationMessage() {
        mNoImmunizationTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImmunizationList() {
        mErvImmunizationRv.setVisibility(View.GONE);
    }

    @Override
    public void showImmunizations(Immunization data) {
        // Kept so that later PDF builds and onSaveInstanceState use the record now on screen.
        immunization = data;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mErvImmunizationRv.setLayoutManager(manager);
        // Each call makes a new layout manager and adapter, replacing the list. Once an adapter is
        // set, onStart stops calling presenter.start().
        ImmunizationAdapter adapter = new ImmunizationAdapter(getContext(), data, ImmunizationAdapter.buildItems(data.getVaccines()));
        mErvImmunizationRv.setAdapter(adapter);
    }

    @Override
    public void setPdfFile(Document doc) {
        this.pdfFile = doc;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Immunization Record";
    }

    @Override
    public void shareRecord(String path) {
        PdfUtils.shareFile(getContext(), getString(R.string.share_immunization_record), path);
    }

    public Document buildPdf(Immunization immunization) {
        return PdfReports.buildImmunizationCard(getActivity(), immunization);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 with RESULT_OK starts a share; every other result is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (hasStoragePermission()) {
                // Builds the document lazily when nothing is cached. If there is neither a
                // document nor a record, nothing is shared.
                if (pdfFile == null && immunization != null) {
                    pdfFile = buildPdf(immunization);
                }

                if (pdfFile != null) {
                    presenter.sharePdf(pdfFile);
                }

            } else {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9909);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the record saved under the same key in onSaveInstanceState. The document is
            // rebuilt here only when storage permission is already granted; otherwise the share
            // path builds it later.
            immunization = savedInstanceState.getParcelable("pdfPreview");

            if (hasStoragePermission()) {
                pdfFile = buildPdf(immunization);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_immunization_record, container, false);
        ButterKnife.bind(this, view);

        // Injection must come before attachView, since presenter is null until it is set.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles the permission requested under 9909 in onActivityResult. A grant resumes the
        // same build-then-share steps, and denial or cancellation shows the share error.
        if (requestCode == 9909) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pdfFile == null && immunization != null) {
                    pdfFile = buildPdf(immunization);
                }
                if (pdfFile != null) {
                    presenter.sharePdf(pdfFile);
                }

            } else {
                showPdfShareError();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pdfPreview", immunization);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null adapter means no list has been shown yet. The presenter therefore starts on the
        // first load, or again while the list stayed empty, and later restarts keep the existing
        // list.
        if (isActive() && mErvImmunizationRv.getAdapter() == null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops on every onStop, even when onStart skipped presenter.start().
        presenter.stop();
    }
}
