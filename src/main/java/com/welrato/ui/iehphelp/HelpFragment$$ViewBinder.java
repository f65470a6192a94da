/*
 * Binds HelpFragment's views after the base class binds its own. It stores the web view in
 * mWebView and sends taps on R.id.ask_iehp to onAskIEHPClicked; unbind clears the field again.
 */
package com.welrato.ui.iehphelp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class HelpFragment$$ViewBinder<T extends com.welrato.ui.iehphelp.HelpFragment> extends com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text goes
        // into its error message.
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
        // The debouncing listener ignores rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAskIEHPClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mWebView = null;
    }
}
