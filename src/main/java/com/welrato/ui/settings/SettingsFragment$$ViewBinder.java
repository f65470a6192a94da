/*
 * Wires the settings layout to SettingsFragment. bind first runs the parent binder and then looks
 * up each required view. It stores three of those views in the fragment's fields, attaches click
 * listeners to three rows that forward to the fragment's handlers, and reads one string resource.
 * unbind clears the three view fields, so the fragment keeps no views after its view is gone.
 */
package com.welrato.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class SettingsFragment$$ViewBinder<T extends com.welrato.ui.settings.SettingsFragment> extends com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.fingerprint_switch, "field 'mFingerprintSwitch'");
    target.mFingerprintSwitch = finder.castView(view, R.id.fingerprint_switch, "field 'mFingerprintSwitch'");
    view = finder.findRequiredView(source, R.id.fingerprint_rl, "field 'mFingerprintLayout'");
    target.mFingerprintLayout = finder.castView(view, R.id.fingerprint_rl, "field 'mFingerprintLayout'");
    view = finder.findRequiredView(source, R.id.txtLanguage, "field 'mLanguageTv'");
    target.mLanguageTv = finder.castView(view, R.id.txtLanguage, "field 'mLanguageTv'");
    view = finder.findRequiredView(source, R.id.layouttextSize, "method 'onTextSizeSettingClicked'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTextSizeSettingClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onClickAsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAsk();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutAppLanguage, "method 'onClickLanguageChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickLanguageChange();
      }
    });
    // This is a resource string, not a view, so unbind leaves it in place.
    target.mSpanishLanguageString = finder.getContext(source).getResources().getString(R.string.spanish);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mFingerprintSwitch = null;
    target.mFingerprintLayout = null;
    target.mLanguageTv = null;
  }
}
