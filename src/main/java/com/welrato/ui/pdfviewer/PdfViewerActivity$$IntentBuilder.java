/*
 * Builds the explicit intent for PdfViewerActivity. Each setter records one value in a Bundler,
 * under the key that PdfViewerActivity$$ExtraInjector reads, and returns the builder for chaining.
 * build copies the collected values into the intent as extras.
 */
package com.welrato.ui.pdfviewer;

import android.content.Context;
import android.content.Intent;
import com.f2prateek.dart.henson.Bundler;

import java.io.File;

public class PdfViewerActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PdfViewerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PdfViewerActivity.class);
  }

  public PdfViewerActivity$$IntentBuilder serviceType(String serviceType) {
    bundler.put("serviceType", serviceType);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder pdfReferralKey(String pdfReferralKey) {
    bundler.put("pdfReferralKey", pdfReferralKey);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder userName(String userName) {
    bundler.put("userName", userName);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder rxId(String rxId) {
    bundler.put("rxId", rxId);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder primaryKey(String primaryKey) {
    bundler.put("primaryKey", primaryKey);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder pdfFile(File pdfFile) {
    bundler.put("pdfFile", pdfFile);
    return this;
  }

  /**
   * Extras are copied into the intent only here, so setter calls made after build do not reach the
   * returned intent unless build is called again.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
