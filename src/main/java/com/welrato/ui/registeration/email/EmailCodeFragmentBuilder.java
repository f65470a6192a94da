/*
 * Packs the required presenterType into an arguments Bundle for a new EmailCodeFragment and later
 * unpacks it onto the fragment's field. build attaches the Bundle with setArguments.
 * injectArguments reads it back and throws IllegalStateException if the Bundle is missing or lacks
 * presenterType.
 */
package com.welrato.ui.registeration.email;

import android.os.Bundle;

import com.welrato.ui.registeration.email.EmailCodePresenterImpl.PresenterType;

public final class EmailCodeFragmentBuilder {
  /**
   * A single Bundle is shared by every fragment this builder builds.
   */
  private final Bundle args = new Bundle();

  public  EmailCodeFragmentBuilder(PresenterType presenterType) {
    args.putSerializable("presenterType", presenterType);
  }

  public static final void injectArguments(EmailCodeFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("presenterType")) {
      throw new IllegalStateException("required argument presenterType is not set");
    }
    f.presenterType = (PresenterType) args.getSerializable("presenterType");

  }

  public EmailCodeFragment build() {
    EmailCodeFragment frag = new EmailCodeFragment();
    frag.setArguments(args);
    return frag;
  }
}
