/*
 * Binds the pharmacy benefit list screen. After the base binder runs, it looks up the required
 * recycler view and empty-state text view by id, casts them and stores them in mRecyclerView and
 * mNoPharmacyBenefitTv; a missing view fails the bind.
 */
package com.welrato.ui.pharmacybenefits;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

public class PharmacyBenefitFragment$$ViewBinder<T extends PharmacyBenefitFragment> extends BaseFragment$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.rv_pharma_benefit, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.rv_pharma_benefit, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.no_pharmacy_benefit, "field 'mNoPharmacyBenefitTv'");
		target.mNoPharmacyBenefitTv = finder.castView(view, R.id.no_pharmacy_benefit, "field 'mNoPharmacyBenefitTv'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		// Both references are nulled so the fragment holds no views after unbinding.
		target.mRecyclerView = null;
		target.mNoPharmacyBenefitTv = null;
	}
}
