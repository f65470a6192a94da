/*
 * Runs a tabbed education pager inside the navigation menu. onAttach demands a host that
 * implements NavigationItemListener, and onCreate reads pageNumber from the arguments.
 * onCreateView injects and attaches the presenter before binding the views, and onViewCreated sets
 * the adapter, wires the tab indicator and selects the starting page. Each page change then logs
 * an analytics event and passes a menu item to the host.
 */
package com.welrato.ui.myhealtheducation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.views.TabPageIndicator;

import com.welrato.ui.myhealtheducation.EducationPagerAdapter;
import education.EducationPresenter;
import education.EducationView;

/**
 * A three-tab education pager. Its starting tab comes from the pageNumber argument, and tab changes
 * are reported to the hosting activity.
 */
@FragmentWithArgs
public class MyHealthEductionFragment extends NavigationMenuBaseFragment implements EducationView, ViewPager.OnPageChangeListener {
    EducationPresenter<EducationView> presenter;

    public static MyHealthEductionFragment newInstance(int pageNumber) {
        return new MyHealthEductionFragmentBuilder(pageNumber).build();
    }

    @Bind(R.id.viewpager) ViewPager viewpager;
    @Bind(R.id.tab_page_indicator) TabPageIndicator tabPageIndicator;

    private NavigationItemListener listener;

    @Arg
    int pageNumber;

    public MyHealthEductionFragment() {
    }

    private void setupTabs() {
        tabPageIndicator.setViewPager(viewpager);
        tabPageIndicator.setOnPageChangeListener(this);
    }

    private void setupAdapter() {
        EducationPagerAdapter adapter = new EducationPagerAdapter(getChildFragmentManager(), getContext());
        // Keeps every adapter page loaded rather than the default of one on each side, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.setAdapter(adapter);
    }

    @Override
    public void onAskIEHPRequested() {
        // Passes the fixed value 11 to the base openAskIEHPWebView for this AskIEHPView callback.
        openAskIEHPWebView(11);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected String getTrackerScreenName() {
        // Returns null here; screen views are logged per tab in onPageSelected instead.
        return null;
    }

    @Override
    public void onPageSelected(int row) {
        String name = null;
        // Any row other than 0 or 1, such as 2, keeps this item and a null name. No analytics
        // event is logged for that row, but the listener still receives HEALTH_ASSESSMENTS.
        NavigationItemEnum item = NavigationItemEnum.HEALTH_ASSESSMENTS;
        switch (row) {
            case 0: {
                name = "My Courses";
                item = NavigationItemEnum.MY_COURSES;
                break;
            }
            case 1:
                name = "Available Courses";
                item = NavigationItemEnum.AVAILABLE_COURSES;
                break;
        }

        if (name != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", name);
            params.putString("screen_class", name);
            mFirebaseAnalytics.logEvent("screen_view",  params);
        }

        if (listener != null) {
            listener.onNavigationItemSelected2(item);
        }
    }

    public void selectSecondPage() {
        if (viewpager != null) {
            viewpager.setCurrentItem(1, true);
        }
    }

    public void selectPage(int thePageNumber) {
        // viewpager is not checked here, so this must be called only while the view is bound, as
        // in onViewCreated, or from navigateToPage once the fragment is shown.
        viewpager.setCurrentItem(thePageNumber);
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        presenter.askIEHP();
    }

    //region:: Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener must be the host context itself; any other host makes attach fail.
        if (context instanceof NavigationItemListener) {
            listener = (NavigationItemListener) context;
        } else {
            throw new IllegalStateException("The hosting parent Fragment should implement " + "HomeFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills pageNumber from the arguments Bundle set by MyHealthEductionFragmentBuilder, and
        // throws if those arguments are missing.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        getActivityComponent().inject(this);
        // presenter exists only after the inject call above.
        presenter.attachView(this);

        View view = inflater.inflate(R.layout.fragment_my_health_ed, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter is set before the indicator is attached to the pager, and
        // selectPage runs last so setCurrentItem has pages to move to.
        setupAdapter();
        setupTabs();

        selectPage(pageNumber);
    }

    //----------------------------------------------------------------------------------------------
    //endregion
}
