/*
 * Creates MyHealthEductionFragment with its page number stored in an arguments Bundle, and reads
 * the number back into the fragment's field. Writing and reading both use the key pagerNumber.
 * injectArguments throws IllegalStateException when the fragment has no arguments or the key is
 * absent.
 */
package com.welrato.ui.myhealtheducation;

import android.os.Bundle;

public final class MyHealthEductionFragmentBuilder {
  private final Bundle mArguments;

  public MyHealthEductionFragmentBuilder(int pageNumber) {
    mArguments = new Bundle();

    mArguments.putInt("pagerNumber", pageNumber);
  }

  public static final void injectArguments(MyHealthEductionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("pagerNumber")) {
      throw new IllegalStateException("required argument pagerNumber is not set");
    }
    fragment.pageNumber = args.getInt("pagerNumber");
  }

  public MyHealthEductionFragment build() {
    MyHealthEductionFragment fragment = new MyHealthEductionFragment();
    // Every build call hands the same Bundle to its new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
