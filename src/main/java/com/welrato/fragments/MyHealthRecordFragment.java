/*
 * Hosts a tabbed pager of health record pages built by BenefitsPagerAdapter, with a tab indicator
 * and a title-bar icon. onViewCreated sets up the pager and opens the page given by the
 * "page_number" argument. After that, page changes reported through the indicator update the icon,
 * currentPage, an analytics screen-view event and the host's selected navigation item. currentPage
 * is shared state that decides what an icon tap does: on page 2 it refreshes the current page, and
 * on other pages it opens the ask web view with a page-specific code.
 */
package com.welrato.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.views.TabPageIndicator;

import adapter.BenefitsPagerAdapter;

public class MyHealthRecordFragment extends NavigationMenuBaseFragment
        implements ViewPager.OnPageChangeListener {

    //region Variables

    private BenefitsPagerAdapter        pagerAdapter;
    private NavigationItemListener      navigationListener;
    /**
     * Index of the shown page. It is set from the arguments on start and on each selection, and
     * read by onAskIEHPClicked.
     */
    private int                         currentPage = 0;

    @Bind(R.id.viewpager)               ViewPager viewpager;
    @Bind(R.id.tab_page_indicator)      TabPageIndicator tabPageIndicator;
    @Bind(R.id.ask_iehp)                ImageView titleBarRight;

    //endregion

    //region Overriden Methods

    @Override
    protected String getTrackerScreenName() { return null; }

    @Override
    public void onPageSelected(int position) {

        // Change navigation
        NavigationItemEnum navigationItem = NavigationItemEnum.HEALTH_ASSESSMENTS;

        // Change title bar right icon
        if (position != 2) { // Every tab except the immunization record
            titleBarRight.setImageResource(R.drawable.ic_ask_button_titlebar);
        }
        else {
            titleBarRight.setImageResource(R.drawable.ic_share);
        }

        // set currentpage with position coming from sub tab menu selection.
        currentPage = position;

        // For positions outside 0 to 4 the title stays null and the item stays HEALTH_ASSESSMENTS.
        // No analytics event is sent, but the listener still gets HEALTH_ASSESSMENTS.
        String title = null;
        switch (position) {
            case 0:
                title = "Pharmacy Benefit";
                navigationItem = NavigationItemEnum.PHARMA_BENEFIT_INFORMATION;
                break;
            case 1:
                title = "Medical Claims";
                navigationItem = NavigationItemEnum.MEDICAL_CLAIMS;
                break;
            case 2:
                title = "Immunization Record";
                navigationItem = NavigationItemEnum.IMMUNIZATION_RECORD;
                break;
            case 3:
                title = "Lab Results";
                navigationItem = NavigationItemEnum.LAB_RESULTS;
                break;
            case 4:
                title = "Authorization";
                navigationItem = NavigationItemEnum.AUTHORIZATION;
                break;
        }

        // Firebase pageview analytic
        if (title != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, title);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, title);
            // The screen name and screen class both get the title. The analytics instance comes
            // from the base fragment.
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

        // Update navigation
        if (navigationListener != null)
            navigationListener.onNavigationItemSelected2(navigationItem);
    }

    @Override public void onPageScrolled(int i, float v, int i1) { }

    @Override public void onPageScrollStateChanged(int i) { }

    //endregion

    //region Public Methods

    public void selectPage(int position) {
        // The icon is set here directly. currentPage is not changed here; onViewCreated sets it
        // before calling.
        viewpager.setCurrentItem(position);

        if (position == 2) { // Immunization record page
            titleBarRight.setImageResource(R.drawable.ic_share);
        }
        else { // other pages
            titleBarRight.setImageResource(R.drawable.ic_ask_button_titlebar);
        }
    }

    //endregion

    //region View Lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context must implement this listener or attaching fails. The base onAttach also
        // requires NavigationMenuHost, so the host must implement both.
        if (context instanceof NavigationItemListener) {
            navigationListener = (NavigationItemListener) context;
        } else {
            throw new IllegalStateException("The hosting parent Fragment should implement HomeFragmentCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_health_record, container, false);
        // Binding must happen here, before onViewCreated reads viewpager, tabPageIndicator and
        // titleBarRight.
        ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(5);
        pagerAdapter = new BenefitsPagerAdapter(getChildFragmentManager(), view.getContext());
        viewpager.setAdapter(pagerAdapter);
        tabPageIndicator.setViewPager(viewpager);

        // Select default page
        currentPage = getArguments().getInt("page_number");
        selectPage(currentPage);
        // The listener is registered after the starting page is selected, so that selection does
        // not reach onPageSelected through it.
        tabPageIndicator.setOnPageChangeListener(this);
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {

        // Select action based on current page
        switch (currentPage) {
            case 0:
                openAskIEHPWebView(10);
                break;
            case 1:
                openAskIEHPWebView(9);
                break;
            case 2:
                pagerAdapter.refreshCurrentPage();
                break;
            default:
                openAskIEHPWebView(11);
                break;
            case 4:
                openAskIEHPWebView(13);
                break;
        }
    }

    //endregion
}
