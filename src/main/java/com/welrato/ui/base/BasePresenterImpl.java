/*
 * attachView stores a non-null view, and start checks that one is attached. stop cancels the
 * facade's requests filed under this presenter's class-name tag.
 */
package com.welrato.ui.base;

import app.api.facade.ApiService;

public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
	protected ApiService dataManager;
	/**
	 * The tag is the concrete class name. stop cancels only requests made under this tag.
	 */
	public final String tag = this.getClass().getName();
	protected V view;

	@Override
	public void attachView(V mvpView) {
		view = dagger.internal.Preconditions.checkNotNull(mvpView);
	}

	/**
	 * Called when the view starts. Presenters that load their screen's data override it; for the
	 * others, starting only requires the view attached first.
	 */
	@Override
	public void start() {
		dagger.internal.Preconditions.checkNotNull(view, "attachView must come before start");
	}

	@Override
	public void stop() {
		// Presenters that never assign dataManager skip the cancel.
		if (dataManager != null) {
			dataManager.cancelRequests(tag);
		}
	}
}
