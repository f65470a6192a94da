/*
 * Detail screen for one pharmacy benefit, opened with a type code and an optional URL.
 * onCreateView reads both arguments, the session language and the login's line of business, then
 * picks a layout, resolves the target URL and sets the fields type, url and dsnpAccess. Its single
 * button opens that URL in WebViewLinkActivity, so onCreateView must have run before any click.
 */
package com.welrato.ui.pharmacybenefits;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import session.SessionManager;

public class PharmBenefitDescFragment extends BaseFragment {
    /**
     * Set only in the DSNP branch of case 1; together with type == 1 it makes med_impact the web
     * page title.
     */
    private boolean dsnpAccess = false;

    @BindString(R.string.med_impact)
    String mMed_impactTitle;
    private int type;
    private String url;

    /**
     * Arguments survive fragment re-creation. The type picks the branch in onCreateView, and only
     * branch 1 uses the url argument, since the others build their own address.
     */
    public static PharmBenefitDescFragment newInstance(int type, String url) {
        final PharmBenefitDescFragment fragment = new PharmBenefitDescFragment();

        Bundle args = new Bundle();
        args.putInt("_type", type);
        args.putString("_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Pharmacy Benefit Description";
    }

    @OnClick(R.id.button)
    void onButtonClicked() {
        final SessionManager prefs = SessionManager.getInstance();
        final String language = prefs.getLanguage().getCode();

        Intent intent;

        // The formulary PDF is shown through the bundled PDF viewer
        if (url.equals(String.format(formularyPdfUrl, language))) {
            // The target URL is appended after the '?' as the query string of the asset viewer
            // page.
            String pdf_url = "file:///android_asset/pdfviewer/index.html?" + url;
            // The title is med_impact only for DSNP member access (type 1 with dsnpAccess); every
            // other case passes an empty title.
            intent = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), type == 1 && dsnpAccess ? mMed_impactTitle : "", pdf_url);
        } else {
            intent = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), type == 1 && dsnpAccess ? mMed_impactTitle : "", url);
        }

        startActivity(intent);
    }

    private final String cdlUrl               = "https://medi-calrx.dhcs.ca.gov/home/cdl";
    private final String pharmacyServicesUrl  = "https://healthplan.example/%s/providers/pharmacy-services?target=formulary";
    private final String prescriptionDrugsUrl = "https://www.healthplan.example/%s/members/dualchoice?target=prescription-drugs";
    private final String formularyPdfUrl      = "https://www.healthplan.example/content/dam/healthplan/%s/documents/coveredcalifornia/Formulary.pdf";
    private final String medicalUrl           = "https://healthplan.example/%s/members/medical";
    private final String dualChoiceDrugsUrl   = "https://www.healthplan.example/%s/members/dualchoice?target=prescription-drugs";
    private final String coveredCaliforniaUrl = "https://www.healthplan.example/%s/browse-plans/covered-california";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final Bundle arguments = getArguments();
        final String _url = arguments.getString("_url");
        final int _type = arguments.getInt("_type");

        final SessionManager prefs = SessionManager.getInstance();
        final String language = prefs.getLanguage().getCode();
        final ResponseLogin userInfo = SessionManager.getUserStore().getLoginResponse();

        // With no login, lob is empty, so every cca check below fails and isMagellanGroup receives
        // an empty string.
        final String lob = userInfo != null ? userInfo.getLob() : "";
        final boolean isMagellan = Utils.isMagellanGroup(lob);

        View view;

        switch (_type) {
            // Dual Choice Member Access
            case 1:
                // The stored type differs from the argument: case 1 stores 0 unless the DSNP check
                // below raises it to 1.
                type = 0;
                url = _url;

                view = inflater.inflate(R.layout.fragment_member_access, null, false);

                if (!isMagellan) {
                    final FontTextView button = view.findViewById(R.id.button);
                    button.setText(R.string.dualchoice_member_access_button);

                    if (Utils.isDSNP(lob)) {
                        button.setText(R.string.med_impact);
                        ((FontTextView) view.findViewById(R.id.descTv)).setText(R.string.member_access_desc_dsnp);
                        ((FontTextView) view.findViewById(R.id.tvTitle)).setText(R.string.med_impact);
                        type = 1;
                        dsnpAccess = true;
                    }
                }
                break;
            // Formulary
            case 2:
                type = 2;

                url = isMagellan ? pharmacyServicesUrl : prescriptionDrugsUrl;

                // This overrides the Magellan choice above; cdlUrl has no %s, so the later format
                // leaves it unchanged.
                if (com.welrato.utils.Utils.isMagellanEnabled() &&
                        isMagellan) {
                    url = cdlUrl;
                }

                // Lowercasing makes CCA and cca match alike. This is the only path whose URL can
                // equal the string onButtonClicked rebuilds, as long as the language code has not
                // changed since the view was created.
                if (lob.toLowerCase().equals("cca")) {
                    url = formularyPdfUrl;
                }

                url = String.format(url, language);

                view = inflater.inflate(R.layout.fragment_formulary, null, false);
                break;
            // Coverage Determination
            case 3:
                // Both branches ignore the url argument and set type 3; only the layout and the
                // portal address differ for cca.
                if (lob.toLowerCase().equals("cca")) {
                    url = "https://mp.medimpact.com/emrf";
                    type = 3;
                    view = inflater.inflate(R.layout.fragment_medimpact_cca, null, false);
                } else {
                    url = "https://mp.medimpact.com/webtocase/W2CWizMain.aspx";
                    type = 3;
                    view = inflater.inflate(R.layout.fragment_medimpact, null, false);
                }
                break;
            // Pharmacy benefit info
            default:
                type = 0;

                // The format runs first, then cca replaces the whole result with the formatted
                // Covered California address.
                url = isMagellan ? medicalUrl : dualChoiceDrugsUrl;
                url = String.format(url, language);
                if (lob.toLowerCase().equals("cca")) {
                    url = String.format(coveredCaliforniaUrl, language);
                }

                view = inflater.inflate(R.layout.fragment_pharm_benefit_info, null, false);
                break;
        }

        // Binding runs after inflation so the binder finds R.id.button in whichever layout was
        // chosen.
        ButterKnife.bind(this, view);

        return view;
    }
}
