/*
 * Copies the two required string extras from an intent source into the activity's fields, URL
 * first and then title. It throws IllegalStateException as soon as either one is absent.
 */
package com.welrato.ui.webviewlink;

import com.f2prateek.dart.Dart;

public class WebViewLinkActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, WebViewLinkActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "webLinkURL");
    // A missing URL throws before any field is written, while a missing title throws after
    // webLinkURL has already been set.
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'webLinkURL' for field 'mWebLinkURL' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.webLinkURL = (java.lang.String) temp;

    temp = finder.getExtra(source, "webLinkTitle");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'webLinkTitle' for field 'mWebLinkTitle' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.webLinkTitle = (java.lang.String) temp;

  }

}
