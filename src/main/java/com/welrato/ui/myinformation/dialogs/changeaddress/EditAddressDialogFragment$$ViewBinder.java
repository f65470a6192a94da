/*
 * Connects the edit-address layout to its fragment. bind looks up each view by resource id and
 * casts it into the matching field of the target. It also attaches click listeners that pass taps
 * on the send, checkbox and cancel views to the target's handler methods. unbind clears the eight
 * view fields. The cancel view gets a listener but no field, so unbind has nothing to clear for
 * it.
 */
package com.welrato.ui.myinformation.dialogs.changeaddress;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class EditAddressDialogFragment$$ViewBinder<T extends EditAddressDialogFragment> implements
    ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the description string, so every id bound here
    // has to exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.aet_street_address, "field 'mStreetAddressEt'");
    target.mStreetAddressEt = finder.castView(view, R.id.aet_street_address, "field 'mStreetAddressEt'");
    view = finder.findRequiredView(source, R.id.aet_apt, "field 'mSecondAddressEt'");
    target.mSecondAddressEt = finder.castView(view, R.id.aet_apt, "field 'mSecondAddressEt'");
    view = finder.findRequiredView(source, R.id.aet_city, "field 'mCityAddressEt'");
    target.mCityAddressEt = finder.castView(view, R.id.aet_city, "field 'mCityAddressEt'");
    view = finder.findRequiredView(source, R.id.aet_state, "field 'mStateAddressEt'");
    target.mStateAddressEt = finder.castView(view, R.id.aet_state, "field 'mStateAddressEt'");
    view = finder.findRequiredView(source, R.id.aet_zip, "field 'mZipAddressEt'");
    target.mZipAddressEt = finder.castView(view, R.id.aet_zip, "field 'mZipAddressEt'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.txtSend, "field 'mSendTv' and method 'onSaveClicked'");
    target.mSendTv = finder.castView(view, R.id.txtSend, "field 'mSendTv'");
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap on send calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'mCheckIv' and method 'onCheckClicked'");
    target.mCheckIv = finder.castView(view, R.id.ivCheck, "field 'mCheckIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCheckClicked();
      }
    });
    // Cancel is bound only for its click, and no field keeps this view.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mStreetAddressEt = null;
    target.mSecondAddressEt = null;
    target.mCityAddressEt = null;
    target.mStateAddressEt = null;
    target.mZipAddressEt = null;
    target.mTitleTv = null;
    target.mSendTv = null;
    target.mCheckIv = null;
  }
}
