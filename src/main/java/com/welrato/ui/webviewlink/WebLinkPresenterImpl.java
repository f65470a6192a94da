/*
 * Keeps the attached view and, on start, asks it to set up its web view; a start before
 * attachView, or while the view is inactive, does nothing.
 */
package com.welrato.ui.webviewlink;

import presenter.Presenter;

/**
 * Presenter of the web page screen: once started, has the view set up its web view, which loads the
 * page the activity was opened with.
 */
public class WebLinkPresenterImpl implements Presenter<WebLinkView> {

    private WebLinkView view;

    @Override
    public void attachView(WebLinkView view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (view != null && view.isActive()) {
            view.setupWebView();
        }
    }
}
