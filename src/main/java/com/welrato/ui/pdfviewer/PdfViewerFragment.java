/*
 * Displays one PDF in a PDFView and shares or downloads it on request. Arguments set by
 * PdfViewerFragmentBuilder are read in onCreate. onCreateView then injects and attaches the
 * presenter, binds the view, and either loads the file directly or asks the presenter to load by
 * referral code or by rx id and primary key. downloadOrSharePdf and the permission result apply
 * the same three-way choice, but only once storage permission is granted. onStart and onStop start
 * and stop the presenter, and the title comes from the host activity through TitleProvider.
 */
package com.welrato.ui.pdfviewer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.utils.PermissionUtils;

import app.pdf.PdfUtils;
import app.survey.helpers.DialogUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

import pdfview.PdfViewerMvpView;
import pdfview.PdfViewerPresenter;

import okhttp3.ResponseBody;

@FragmentWithArgs
public class PdfViewerFragment extends BaseFragment implements PdfViewerMvpView {
    @Inject
    PdfViewerPresenter<PdfViewerMvpView> presenter;

    /**
     * All arguments are optional; a non-null pdfFile or referralCode, checked in that order,
     * decides the source, and rxId with primaryKey is the fallback.
     */
    @Arg(required=false)
    File pdfFile;

    @Arg(required=false)
    String rxId;

    @Arg(required=false)
    String referralCode;

    @Arg(required=false)
    String primaryKey;

    @Arg(required=false)
    String serviceType;

    @Arg(required=false)
    String userName;

    @Bind(R.id.pdfView)
    PDFView pdfView;

    /**
     * Set in onAttach from the host activity and used by getTitle.
     */
    private TitleProvider titleProvider;

    /**
     * Uses the fragment's own requestPermissions, so the answer arrives in this fragment's
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * Does nothing when response.body() is null. An IOException is only printed.
     */
    @Override
    public void onPdfResponse(Response<ResponseBody> response) {
        try {
            if(response.body() != null) {
                // bytes() reads the whole body into memory before PDFView parses it.
                pdfView.fromBytes(response.body().bytes()).load();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface TitleProvider {
        String getPdfTitle();
    }

    @Override
    public String getTitle(){
        return titleProvider.getPdfTitle();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Letter View Details";
    }

    @Override
    public void showLoadError() {
        DialogUtils.showShortToast(getContext(), getString(R.string.exception_form_pdf_failure));
    }

    /**
     * Shares the file directly when one was passed; otherwise the presenter downloads by referral
     * code or by rx id. Without storage permission nothing happens yet: permission is requested,
     * and onRequestPermissionsResult retries the same choice.
     */
    public void downloadOrSharePdf() {
        if(PermissionUtils.isStoragePermissionGranted(getActivity())) {
            if(pdfFile != null) {
                PdfUtils.shareFile(getContext(), getString(R.string.share_pdf), pdfFile.getAbsolutePath());
            } else if (referralCode != null) {
                presenter.downloadReferralPdf(referralCode);
            } else {
                presenter.downloadRxPdf(rxId, primaryKey);
            }
        } else {
            // Request code 112 must match the check in onRequestPermissionsResult.
            requestStoragePermission(112);
        }
    }

    /**
     * The host must be a PdfViewerActivity; any other host fails here with a ClassCastException
     * whose message includes the host's description.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            titleProvider = (PdfViewerActivity) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(requireActivity().toString() + " must implement PdfViewerIF");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Arg fields from the arguments bundle here in onCreate, before onCreateView
        // reads them.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);

        // Injection and attachView precede the load calls below, and ButterKnife.bind precedes any
        // use of pdfView, which stays null until bound.
        getActivityComponent().injectPdfViewerFragment(this);
        presenter.attachView(this);
        ButterKnife.bind(this, view);

        if (pdfFile != null) {
            pdfView.fromFile(pdfFile).load();
        } else if (referralCode != null) {
            presenter.loadReferralPdf(referralCode);
        } else {
            presenter.loadRxPdf(rxId, primaryKey);
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 112) {
            // An empty result array, as when the request is interrupted, or a denial leaves the
            // PDF untouched.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pdfFile != null) {
                    PdfUtils.shareFile(getContext(), getString(R.string.share_pdf), pdfFile.getAbsolutePath());
                } else if (referralCode != null) {
                    presenter.downloadReferralPdf(referralCode);
                } else {
                    presenter.downloadRxPdf(rxId, primaryKey);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the base onStop, the reverse of the order used in
        // onStart.
        presenter.stop();
        super.onStop();
    }
}
