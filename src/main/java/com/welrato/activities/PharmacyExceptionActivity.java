/*
 * Runs a pharmacy exception request as a series of fragments in one activity. start() launches it
 * with an Eligibility through the generated intent builder, and onCreate injects that extra and
 * shows the introduction. The fragments call back through the three listener interfaces to move
 * on: next opens the form, the formulary link opens a benefit description, a submission swaps in
 * the response, and the response can open the PDF viewer. The eligibility field is set once in
 * onCreate and passed to each step.
 */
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
        // A null eligibility counts as not Medicare, so isMedicalPlan returns true for null.
        // equalsIgnoreCase returns false for a null Lob, so Lob "MCR" gives true and a null Lob
        // gives false.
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
        // Only a fresh start shows the introduction. After recreation the fragment manager
        // restores whichever step was showing, and replacing it here would send the member back to
        // the start.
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
        // A null name with the inclusive flag pops every back-stack entry, which removes both the
        // introduction and the form.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(PharmacyExceptionResponseFragment.newInstance(eligibility, resultRxId, primaryKey), false);
    }

    /** The viewer fetches the request's PDF itself from its reference number and primary key. */
    @Override
    public void onViewPdfRequested(String referenceNumber, String primaryKey) {
        startActivity(PdfViewerActivity.createRxIntent(this, referenceNumber, primaryKey));
    }
}
