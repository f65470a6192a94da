/*
 * Binds PharmacyExceptionResponseFragment's views, its view-PDF click handler and five string
 * resources, after the base binder has bound the inherited members. Each view is looked up by id
 * and cast to its field type. The strings come from the resources of the context that owns the
 * source, so they are ready before the fragment builds its messages. unbind clears only the five
 * view fields and leaves the strings in place.
 */
package com.welrato.fragments;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class PharmacyExceptionResponseFragment$$ViewBinder<T extends com.welrato.fragments.PharmacyExceptionResponseFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup is required, so a missing id or a wrong view type fails the bind with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.tv_exception_message, "field 'mExceptionMessageTextView'");
    target.mExceptionMessageTextView = finder.castView(view, R.id.tv_exception_message, "field 'mExceptionMessageTextView'");
    view = finder.findRequiredView(source, R.id.tv_message_box, "field 'mMessageBoxTextView'");
    target.mMessageBoxTextView = finder.castView(view, R.id.tv_message_box, "field 'mMessageBoxTextView'");
    view = finder.findRequiredView(source, R.id.iv_message_box, "field 'mMessageBoxImageView'");
    target.mMessageBoxImageView = finder.castView(view, R.id.iv_message_box, "field 'mMessageBoxImageView'");
    view = finder.findRequiredView(source, R.id.tv_exception_message_reference_no, "field 'mReferenceMsgTextView'");
    target.mReferenceMsgTextView = finder.castView(view, R.id.tv_exception_message_reference_no, "field 'mReferenceMsgTextView'");
    // The close-id view is both mPDFDownloadBtn and a click target. Taps reach onclickViewPdf
    // through a debouncing listener that drops repeat taps during dispatch.
    view = finder.findRequiredView(source, R.id.tv_close, "field 'mPDFDownloadBtn' and method 'onclickViewPdf'");
    target.mPDFDownloadBtn = finder.castView(view, R.id.tv_close, "field 'mPDFDownloadBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onclickViewPdf();
        }
      });
    // The strings are resolved once, at bind time, from the context behind the source. Later
    // configuration changes only take effect when bind runs again.
    Resources res = finder.getContext(source).getResources();
    target.medicalExceptionResponseMessage = res.getString(R.string.exception_response_message_medical);
    target.medicareExceptionResponseMessage = res.getString(R.string.exception_response_message_medicare);
    target.failureMessage = res.getString(R.string.perf_failure_message);
    target.unableToSubmitErrorMessage = res.getString(R.string.perf_message_box_failure_box);
    target.noMessageResponse = res.getString(R.string.exception_response_reference_no_msg);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mExceptionMessageTextView = null;
    target.mMessageBoxTextView = null;
    target.mMessageBoxImageView = null;
    target.mReferenceMsgTextView = null;
    target.mPDFDownloadBtn = null;
  }
}
