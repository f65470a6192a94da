package com.welrato.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.dart.Dart;
import com.welrato.R;
import com.welrato.data.network.model.Eligibility;
import com.welrato.fragments.PharmacyExceptionFormFragment;
import com.welrato.fragments.PharmacyExceptionFragment;
import com.welrato.fragments.PharmacyExceptionResponseFragment;
import com.welrato.ui.base.BaseActivity;
import com.welrato.ui.pdfviewer.PdfViewerActivity;
import com.welrato.ui.pharmacybenefits.PharmBenefitDescFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import api.ApiClient;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Hosts the three steps of a pharmacy exception request: the introduction, the form, and the
 * response with its reference number.
 */
public class PharmacyExceptionActivity extends BaseActivity implements
        PharmacyExceptionFragment.PharmacyExceptionInteractionListener,
        PharmacyExceptionFormFragment.PharmacyExceptionFormInteractionListener,
        PharmacyExceptionResponseFragment.ResponseInteractionListener {

    /**
     * Set from the required "eligibility" extra.
     */
    Eligibility eligibility;

    public static void start(Activity activity, Eligibility eligibility) {
        activity.startActivity(new PharmacyExceptionActivity$$IntentBuilder(activity).eligibility(eligibility).build());
    }

    /**
     * Medicare lines of business ("mcr") file a Medicare exception; every other plan is a Medi-Cal
     * plan.
     */
    public static boolean isMedicare(Eligibility eligibility) {
        return eligibility != null && "mcr".equalsIgnoreCase(eligibility.Lob);
    }

    public static boolean isMedicalPlan(Eligibility eligibility) {
        return !isMedicare(eligibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_exception);
        Dart.inject(this);
        if (savedInstanceState == null) {
            replaceFragment(PharmacyExceptionFragment.newInstance(eligibility), false);
        }
    }

    @Override
    public void onNextClicked() {
        replaceFragment(PharmacyExceptionFormFragment.newInstance(eligibility), true);
    }

    @Override
    public void onFormularyRequested() {
        replaceFragment(PharmBenefitDescFragment.newInstance(2, null), true);
    }

    /**
     * The response replaces the steps before it, so back leaves the request instead of reopening
     * the submitted form.
     */
    @Override
    public void onPharmacyExceptionSubmitted(String resultRxId, String primaryKey) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(PharmacyExceptionResponseFragment.newInstance(eligibility, resultRxId, primaryKey), false);
    }

    @Override
    public void onViewPdfRequested(String referenceNumber, String primaryKey) {
        showProgress();
        ApiClient.getInstance().getPharmacyApi().getPharmacyPdf(primaryKey, referenceNumber)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    protected void onSuccess(Response<ResponseBody> response) {
                        hideProgress();
                        if (isFinishing() || response.body() == null) return;
                        try {
                            File pdf = new File(getCacheDir(), "PharmacyException_" + referenceNumber + ".pdf");
                            try (FileOutputStream out = new FileOutputStream(pdf)) {
                                out.write(response.body().bytes());
                            }
                            startActivity(PdfViewerActivity.createPdfIntent(PharmacyExceptionActivity.this, pdf));
                        } catch (IOException e) {
                            showMessage(R.string.error_pdf_share);
                        }
                    }

                    @Override
                    protected void onError(Throwable throwable, String message, int code) {
                        hideProgress();
                        if (!isFinishing()) showMessage(getErrorMessage(code, message));
                    }
                });
    }
}
