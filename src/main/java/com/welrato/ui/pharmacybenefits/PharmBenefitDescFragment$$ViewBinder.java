/*
 * Binds PharmBenefitDescFragment after the base binder runs. The button view gets a debounced
 * click listener that calls onButtonClicked, and the med_impact string is read from resources into
 * mMed_impactTitle.
 */
package com.welrato.ui.pharmacybenefits;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class PharmBenefitDescFragment$$ViewBinder<T extends PharmBenefitDescFragment> extends BaseFragment$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails the bind when the layout has no R.id.button, so every layout the
		// fragment inflates must contain one.
		view = (View) finder.findRequiredView(source, R.id.button, "method 'onButtonClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onButtonClicked();
			}
		});

		target.mMed_impactTitle = finder.getContext(source).getResources().getString(R.string.med_impact);
	}

	@Override public void unbind(T target) {
		super.unbind(target);

	}
}
