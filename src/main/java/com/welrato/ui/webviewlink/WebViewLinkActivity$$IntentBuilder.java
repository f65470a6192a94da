package com.welrato.ui.webviewlink;

import android.content.Context;
import android.content.Intent;

import x0.a_2;

/**
 * Staged builder: title first, then URL, and only then build, so every intent carries both keys
 * the injector requires.
 */
public class WebViewLinkActivity$$IntentBuilder {
  private a_2 bundler = a_2.a();

  private Intent intent;

  public WebViewLinkActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, WebViewLinkActivity.class);
  }

  public WebViewLinkActivity$$IntentBuilder.UrlStep webLinkTitle(java.lang.String value) {
    // These key strings must match the keys the extra injector reads.
    bundler.f("webLinkTitle", value);
    return new WebViewLinkActivity$$IntentBuilder.UrlStep();
  }

  public class UrlStep {
    public WebViewLinkActivity$$IntentBuilder.BuildStep setWebLinkUrl(java.lang.String value) {
      bundler.f("webLinkURL", value);
      return new WebViewLinkActivity$$IntentBuilder.BuildStep();
    }
  }

  public class BuildStep {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  static a_2 getBundler(WebViewLinkActivity$$IntentBuilder instance) {
    return instance.bundler;
  }

  static Intent getIntent(WebViewLinkActivity$$IntentBuilder instance) {
    return instance.intent;
  }

}
