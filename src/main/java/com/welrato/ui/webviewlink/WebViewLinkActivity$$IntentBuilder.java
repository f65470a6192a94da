/*
 * Builds the intent that opens WebViewLinkActivity through a fixed chain: title, then URL, then
 * build. Each step puts one extra into the shared bundler, and build copies the bundler's contents
 * into the intent created in the constructor.
 */
package com.welrato.ui.webviewlink;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class WebViewLinkActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public WebViewLinkActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, WebViewLinkActivity.class);
  }

  public WebViewLinkActivity$$IntentBuilder.UrlStep webLinkTitle(java.lang.String value) {
    bundler.put("webLinkTitle", value);
    return new WebViewLinkActivity$$IntentBuilder.UrlStep();
  }

  /**
   * Reachable only from webLinkTitle, so the URL can never be set before the title.
   */
  public class UrlStep {
    public WebViewLinkActivity$$IntentBuilder.BuildStep setWebLinkUrl(java.lang.String value) {
      bundler.put("webLinkURL", value);
      return new WebViewLinkActivity$$IntentBuilder.BuildStep();
    }
  }

  public class BuildStep {
    public Intent build() {
      // Calling build again adds the same extras to the same Intent instance and returns it.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  /**
   * Package-level accessors that expose the builder's bundler and intent without going through the
   * step chain.
   */
  static Bundler getBundler(WebViewLinkActivity$$IntentBuilder instance) {
    return instance.bundler;
  }

  static Intent getIntent(WebViewLinkActivity$$IntentBuilder instance) {
    return instance.intent;
  }

}
