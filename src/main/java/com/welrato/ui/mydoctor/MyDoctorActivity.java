/*
 * Hosts the My Doctor screen in the shared navigation-menu activity: the overrides give the base
 * class its layout, turn the menu on and name the item to mark, and onCreate then puts one
 * MyDoctorFragment into the container. start opens the screen without setting any extra, and one
 * kind of result is passed on to a ChangeDoctorFragment found by tag.
 */
package com.welrato.ui.mydoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragment;
import com.welrato.utils.ActivityUtils;

public class MyDoctorActivity extends NavigationMenuBaseActivity {

	private void initFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// After a configuration change the FragmentManager has already restored the fragment, so a
		// new one is created only when the container is empty; otherwise a second copy would be
		// stacked on top.
		MyDoctorFragment myDoctorFragment = (MyDoctorFragment) fragmentManager.findFragmentById(R.id.fragment_container);
		if (myDoctorFragment == null) {
			// Create fragment
			myDoctorFragment = MyDoctorFragment.newInstance();

			// Add fragment to Activity
			ActivityUtils.addFragmentToActivity(fragmentManager, myDoctorFragment, R.id.fragment_container);
		}
	}

	@Override
	protected boolean isNavigationEnabled() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_doctor;
	}

	@Override
	protected NavigationItemEnum getNavigationItem() {
		return NavigationItemEnum.MY_DOCTOR;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initFragment();
	}

	private static Intent createIntent(Context context) {
		return Henson.with(context)
				.gotoMyDoctorActivity()
				.build();
	}

	public static void start(Context context) {
		context.startActivity(createIntent(context));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any request code with result 250 reaches the fragment tagged with ChangeDoctorFragment's
		// class name; if no fragment has that tag, the result is ignored.
		if (resultCode == 250) {
			ChangeDoctorFragment fragmentToShow = (ChangeDoctorFragment) getSupportFragmentManager().findFragmentByTag(ChangeDoctorFragment.class.getName());
			if (fragmentToShow != null) {
				fragmentToShow.markRequestReceived();
			}
		}
	}
}
