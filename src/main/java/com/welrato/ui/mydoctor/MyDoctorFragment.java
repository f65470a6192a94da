/*
 * Shows the My Doctor tabs. onCreateView injects the presenter and attaches itself before
 * inflating and binding the layout; onViewCreated then fills a ViewPager from MyDoctorPagerAdapter
 * and links the tab indicator to it. The title bar button is handed to the presenter, and
 * openAskIEHP is the view callback that opens the web view.
 */
package com.welrato.ui.mydoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.MyDoctorPagerAdapter;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.views.TabPageIndicator;

import mydoctor.MyDoctorPresenter;
import mydoctor.MyDoctorView;

public class MyDoctorFragment extends NavigationMenuBaseFragment implements MyDoctorView {

	@Bind(R.id.tab_page_indicator) TabPageIndicator tabPageIndicator;
	@Bind(R.id.viewpager) ViewPager viewpager;
	@Bind(R.id.ask_iehp) ImageView titleBarRight;

	MyDoctorPresenter<MyDoctorView> presenter;

	public static MyDoctorFragment newInstance() {
		MyDoctorFragment fragment = new MyDoctorFragment();
		return fragment;
	}

	@OnClick(R.id.ask_iehp)
	void onAskIEHPClicked(View view) {
		presenter.onAskIEHPClicked();
	}

	@Override
	public void openAskIEHP() {
		openAskIEHPWebView(5);
	}

	@Override
	protected String getTrackerScreenName() {
		return "My Doctor";
	}

	public void selectDefaultTab() {
		// Tab indices start at 0, so the default is the second page.
		setCurrentTab(1);
	}

	public void setCurrentTab(int tabIndex) {
		viewpager.setCurrentItem(tabIndex);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Injection must come first, because presenter is null until the component fills it.
		MyDoctorFragment.this.getActivityComponent().inject(this);
		presenter.attachView(this);
		
		View cachedView = inflater.inflate(R.layout.fragment_my_doctor, null);
		ButterKnife.bind(this, cachedView);

		return cachedView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Keeps two pages on each side of the current one alive, so moving between nearby tabs
		// does not rebuild their fragments.
		viewpager.setOffscreenPageLimit(2);
		MyDoctorPagerAdapter adapter = new MyDoctorPagerAdapter(getChildFragmentManager(), view.getContext());
		viewpager.setAdapter(adapter);
		// Linked after setAdapter so the indicator can read the pager's pages.
		tabPageIndicator.setViewPager(viewpager);

	}
}
