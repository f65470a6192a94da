/*
 * Lists the member's authorizations and lets them filter by type, following an injected
 * presenter's calls. onCreateView binds views, injects the presenter and attaches this fragment.
 * onStart starts the presenter until results have been shown, and onStop stops it. Taps go to the
 * presenter, except the drug-history row, which opens a titled web link screen. The presenter
 * drives the screen back through the view methods, which toggle the empty-state text and
 * drug-history row, set the label, fill the list, bold one filter button or open web dialogs.
 */
package com.welrato.ui.authorizationreferrals;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.SearchResult;
import com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragment;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.views.FontTextView;

import adapter.AuthorizationsAdapter;
import authorization.AuthorizationsPresenter;
import authorization.AuthorizationsView;

import java.util.ArrayList;

public class AuthorizationsFragment extends BaseFragment implements AuthorizationsView {

    @BindString(R.string.authorizations_about_ipa)
    String mAboutIpa;

    /**
     * Set by AuthorizationsFragmentMembersInjector during onCreateView and null before then.
     */
    AuthorizationsPresenter<AuthorizationsView> presenter;

    @Bind(R.id.rv_authorizations)
    RecyclerView mRecyclerView;
    @Bind(R.id.currentIPA)
    FontTextView mCurrentIpaTv;
    @Bind(R.id.medimpactLayout)
    LinearLayout mMedImpactDrugHistoryLayout;
    @BindString(R.string.med_impact)
    String mMed_impactTitle;
    @Bind(R.id.no_authorizations)
    FontTextView mNoAuthorizationsTv;
    @Bind(R.id.authorizations_all)
    RadioButton allAuthorizationRadioButton;
    @Bind(R.id.authorizations_medical)
    RadioButton medicalAuthorizationRadioButton;
    @Bind(R.id.authorizations_pharmacy)
    RadioButton pharmacyAuthorizationRadioButton;
    @Bind(R.id.authorizations_vision)
    RadioButton visionAuthorizationRadioButton;

    @Override
    public void highlightRadioButton(RadioButton rb) {
        // All four buttons are reset to regular before rb turns bold, so when rb is one of them
        // exactly one is bold. For example, passing the pharmacy button leaves all, medical and
        // vision regular and pharmacy bold.
        final Typeface fontBold = ResourcesCompat.getFont(getActivity(), R.font.roboto_bold);
        final Typeface fontRegular = ResourcesCompat.getFont(getActivity(), R.font.roboto_regular);
        allAuthorizationRadioButton.setTypeface(fontRegular);
        medicalAuthorizationRadioButton.setTypeface(fontRegular);
        pharmacyAuthorizationRadioButton.setTypeface(fontRegular);
        visionAuthorizationRadioButton.setTypeface(fontRegular);
        rb.setTypeface(fontBold);
    }

    @Override
    public void showResults() {
        mNoAuthorizationsTv.setVisibility(View.GONE);
    }

    @Override
    public void hideFilterDialog() {
        // Shows the about-referrals dialog in the child fragment manager under the tag "web_view",
        // the same tag showRefreshPrompt uses.
        AboutReferralsWebViewFragment.newInstance().show(getChildFragmentManager(), "web_view");
    }

    @Override
    public void showRefreshPrompt() {
        // The dialog is titled with the about-IPA string read at bind time.
        WebViewDialogFragment wvdf =
                WebViewDialogFragment.newInstanceWithTitle(
                        4, 0,
                        1, mAboutIpa);
        wvdf.show(getChildFragmentManager(), "web_view");
    }

    @Override
    public void showSearchResults(ArrayList<SearchResult> viewAuthorizationResults) {
        // Each call builds a new layout manager and adapter, so a new result list replaces the
        // previous one rather than merging with it.
        AuthorizationsLayoutManager layoutManager = new AuthorizationsLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        AuthorizationsAdapter adapter =
                new AuthorizationsAdapter(getContext(),
                        AuthorizationsAdapter.toItems(viewAuthorizationResults));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLobLabel(String label) {
        mCurrentIpaTv.setText(label);
    }

    @Override
    public void showEmptyState() {
        mNoAuthorizationsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDsnpNotice() {
        mMedImpactDrugHistoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingResults() {
        mMedImpactDrugHistoryLayout.setVisibility(View.GONE);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Authorization";
    }

    @OnClick(R.id.about_authorizations)
    void onClickAboutAuthorizations() {
        presenter.onBackPressed();
    }

    /**
     * Filter codes sent to the presenter are -1 for all, 0 for medical, 1 for pharmacy and 2 for
     * vision, each paired with the button that was tapped.
     */
    @OnClick(R.id.authorizations_all)
    public void onClickAuthTypeALL() {
        presenter.onFilterSelected(-1, allAuthorizationRadioButton);
    }

    @OnClick(R.id.authorizations_medical)
    public void onClickAuthTypeMedical() {
        presenter.onFilterSelected(0, medicalAuthorizationRadioButton);
    }

    @OnClick(R.id.authorizations_pharmacy)
    public void onClickAuthTypePharmacy() {
        presenter.onFilterSelected(1, pharmacyAuthorizationRadioButton);
    }

    @OnClick(R.id.authorizations_vision)
    public void onClickAuthTypeVision() {
        presenter.onFilterSelected(2, visionAuthorizationRadioButton);
    }

    @OnClick(R.id.medimpactLayout)
    void onClickDrugHistoryButton() {
        // The intent is built from the application context, titled with the bound med_impact
        // string.
        startActivity(WebViewLinkActivity.createTitledIntent(
                getActivity().getApplicationContext(),
                mMed_impactTitle,
                "https://sso.healthplan.example/identityprovider/saml2federation/initiate?clientid=https://www.okta.com/saml2/service-provider/OKTA_SERVICE_PROVIDER_ID&relayState=https://www.medimpact.com/sso-relay?pid=sso"));
    }

    @OnClick(R.id.ipa_section)
    public void onClickIpaSection() {
        presenter.onRefreshRequested();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent leaves the root unattached, so layout params declared on it
        // are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_authorizations, null);
        ButterKnife.bind(this, view);

        // Injection must come before attachView, which is called on the injected presenter.
        getActivityComponent().injectAuthorizations(this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // start runs only while isActive() holds and no adapter is set. Once showSearchResults
        // installs one, later onStart calls skip start, while onStop still stops the presenter on
        // every call.
        if (isActive() && mRecyclerView.getAdapter() == null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Used by showSearchResults; it otherwise behaves as the vertical LinearLayoutManager the
     * single-argument constructor makes.
     */
    private class AuthorizationsLayoutManager extends LinearLayoutManager {
        AuthorizationsLayoutManager(Context context) {
            super(context);
        }

        // Overrides a LinearLayoutManager check so that it always answers false
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
