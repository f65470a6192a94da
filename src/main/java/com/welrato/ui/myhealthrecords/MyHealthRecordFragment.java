/*
 * Shows the health-record pages as tabs in a ViewPager and passes user actions to a
 * MyHealthRecordPresenter, which answers through the MyHealthRecordView methods. Setup runs in
 * order: onAttach stores the host as NavigationItemListener, and onCreateView binds the views,
 * injects the presenter and attaches this view. onViewCreated then installs the
 * BenefitsPagerAdapter and selects the page stored in the arguments. Presenter callbacks such as
 * updateTitleBarIcon, trackScreen, onAskIehpRequested and forwardNavigation update this fragment
 * or its host.
 */
package com.welrato.ui.myhealthrecords;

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

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.views.TabPageIndicator;

import adapter.BenefitsPagerAdapter;
import healthrecord.MyHealthRecordPresenter;
import healthrecord.MyHealthRecordView;

public class MyHealthRecordFragment extends NavigationMenuBaseFragment implements ViewPager.OnPageChangeListener,MyHealthRecordView {

    /**
     * Package-private so MyHealthRecordFragmentInjector can assign it; it is filled in
     * onCreateView before attachView is called.
     */
    MyHealthRecordPresenter<MyHealthRecordView> presenter;

    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Bind(R.id.tab_page_indicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.ask_iehp)
    ImageView mTitleBarRight;
    /**
     * Created in onViewCreated, so clearPages relies on the view having been created first.
     */
    private BenefitsPagerAdapter pagerAdapter;

    /**
     * The page index is kept in the arguments Bundle under "page_number", and onViewCreated reads
     * it back from there.
     */
    static MyHealthRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page_number", page);

        MyHealthRecordFragment fragment = new MyHealthRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearPages(){
        pagerAdapter.refreshCurrentPage();
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        // Passes the current tab index so the presenter can choose an action for that page; the
        // result comes back through onAskIehpRequested.
        presenter.onAskIehpClicked(mViewpager.getCurrentItem());
    }

    @Override
    public void forwardNavigation(NavigationItemEnum item) {
        // callback is null until onAttach runs, so requests that arrive before then are dropped.
        if (null != callback) {
            callback.onNavigationItemSelected2(item);
        }
    }

    @Override
    public void onAskIehpRequested(int pageNumber) {
        openAskIEHPWebView(pageNumber);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {
        presenter.onPageScrolled(position,offset,offsetPx);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        presenter.onPageScrollStateChanged(state);
    }

    @Override
    public void updateTitleBarIcon(int pageNumber) {
        // Page 2 (Immunization Records) shows a share icon
        if (pageNumber == 2) {
            mTitleBarRight.setImageResource(R.drawable.ic_share);
        } else {
            // Every page other than 2, including any out-of-range index, gets the default ask
            // icon.
            mTitleBarRight.setImageResource(R.drawable.ic_ask_button_titlebar);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    @Override
    public void trackScreen(String screenName) {
        // The same name fills both screen_name and screen_class in the Firebase "screen_view"
        // event.
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenName);
        mFirebaseAnalytics.logEvent("screen_view", params);
    }

    /**
     * Called at startup and by the activity's showPage. It updates the icon directly along with
     * the pager position.
     */
    public void selectPage(int pageNumber) {
        mViewpager.setCurrentItem(pageNumber);
        updateTitleBarIcon(pageNumber);
    }

    @Override
    public void onPageSelected(int tabPosition) {
        presenter.onPageSelected(tabPosition);
    }



    private NavigationItemListener callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement NavigationItemListener; any other host fails at once
        // with IllegalStateException.
        if (context instanceof NavigationItemListener) {
            callback = (NavigationItemListener) context;
        } else {
            throw new IllegalStateException(
                    "The hosting parent Fragment should implement HomeFragmentCallback");
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_my_health_record, container, false);
        ButterKnife.bind(this, rootView);
        getActivityComponent().inject(this);
        presenter.attachView(this);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Set tab indicator
        mViewpager.setOffscreenPageLimit(5);
        // The child FragmentManager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new BenefitsPagerAdapter(getChildFragmentManager(), view.getContext());
        mViewpager.setAdapter(pagerAdapter);
        mTabPageIndicator.setViewPager(mViewpager);
        Bundle arguments = getArguments();

        // Without arguments, the pager stays on its first page and the title-bar icon is not
        // updated.
        if (arguments != null) {
            selectPage(arguments.getInt("page_number"));
        }
        // Registered after the initial selectPage call, so that switch happens before this
        // fragment is listening.
        mTabPageIndicator.setOnPageChangeListener(this);
    }


}
