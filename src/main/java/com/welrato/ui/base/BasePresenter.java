/*
 * Presenter contract: attach a view, then start and stop with the view's lifecycle, as
 * AvailableCoursesFragment does in onCreateView, onStart and onStop.
 */
package com.welrato.ui.base;

public interface BasePresenter<V extends BaseView> {
	void attachView(V view);

	void start();

	void stop();
}
