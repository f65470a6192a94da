/*
 * Packs PdfViewerFragment arguments into a Bundle and restores them. Each setter stores one value
 * under a key matching the fragment's field name and returns the builder. build attaches the
 * bundle as a new fragment's arguments. injectArguments copies back only the keys that are
 * present, so absent keys leave the fields at their defaults.
 */
package com.welrato.ui.pdfviewer;

import android.os.Bundle;

import java.io.File;

public final class PdfViewerFragmentBuilder {
  private final Bundle mArguments;

  public PdfViewerFragmentBuilder() {
    mArguments = new Bundle();
  }

  public PdfViewerFragmentBuilder serviceType(String serviceType) {
    mArguments.putString("serviceType", serviceType);
    return this;
  }

  public PdfViewerFragmentBuilder pdfFile(File pdfFile) {
    // Stored as a Serializable, which File implements, since Bundle has no dedicated File type.
    mArguments.putSerializable("pdfFile", pdfFile);
    return this;
  }

  public PdfViewerFragmentBuilder rxId(String rxId) {
    mArguments.putString("rxId", rxId);
    return this;
  }

  public PdfViewerFragmentBuilder referralCode(String referralCode) {
    mArguments.putString("referralCode", referralCode);
    return this;
  }

  public PdfViewerFragmentBuilder userName(String userName) {
    mArguments.putString("userName", userName);
    return this;
  }

  public PdfViewerFragmentBuilder primaryKey(String primaryKey) {
    mArguments.putString("primaryKey", primaryKey);
    return this;
  }

  public PdfViewerFragment build() {
    PdfViewerFragment fragment = new PdfViewerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * A key put with a null value still counts as present, so its field is set to null, the same
   * result as leaving it out on a fresh fragment.
   */
  public static final void injectArguments(PdfViewerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("serviceType")) {
      fragment.serviceType = args.getString("serviceType");
    }
    if (args != null && args.containsKey("pdfFile")) {
      fragment.pdfFile = (File) args.getSerializable("pdfFile");
    }
    if (args != null && args.containsKey("rxId")) {
      fragment.rxId = args.getString("rxId");
    }
    if (args != null && args.containsKey("referralCode")) {
      fragment.referralCode = args.getString("referralCode");
    }
    if (args != null && args.containsKey("userName")) {
      fragment.userName = args.getString("userName");
    }
    if (args != null && args.containsKey("primaryKey")) {
      fragment.primaryKey = args.getString("primaryKey");
    }
  }
}
