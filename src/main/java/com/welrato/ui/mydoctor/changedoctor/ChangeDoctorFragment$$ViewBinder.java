/*
 * Binds ChangeDoctorFragment's views after the base binder: twelve views are looked up by id and
 * cast into fields, three views get click hooks that call the fragment's handlers, and unbind
 * clears those twelve fields. When tracing a tap, tv_change calls onChangeDocClicked,
 * rowPendingReq calls onClickPending and cancelPendingRequest calls onCancelPendingRequest.
 */
package com.welrato.ui.mydoctor.changedoctor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class ChangeDoctorFragment$$ViewBinder<T extends ChangeDoctorFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused, so each castView must follow its own lookup before the next lookup
    // overwrites view.
    View view;
    // findRequiredView fails with the quoted text when the id is missing from
    // fragment_change_my_doc, and castView fails when the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.txtDocName, "field 'txtDocName'");
    target.txtDocName = finder.castView(view, R.id.txtDocName, "field 'txtDocName'");
    view = finder.findRequiredView(source, R.id.headingPendingReq, "field 'headingPendingReq'");
    target.headingPendingReq = finder.castView(view, R.id.headingPendingReq, "field 'headingPendingReq'");
    view = finder.findRequiredView(source, R.id.txtDateRequested, "field 'txtDateRequested'");
    target.txtDateRequested = finder.castView(view, R.id.txtDateRequested, "field 'txtDateRequested'");
    view = finder.findRequiredView(source, R.id.txtDateEffective, "field 'txtDateEffective'");
    target.txtDateEffective = finder.castView(view, R.id.txtDateEffective, "field 'txtDateEffective'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.txtSpecialities, "field 'txtSpecialities'");
    target.txtSpecialities = finder.castView(view, R.id.txtSpecialities, "field 'txtSpecialities'");
    view = finder.findRequiredView(source, R.id.layoutPendingPcp, "field 'layoutPendingPcp'");
    target.layoutPendingPcp = finder.castView(view, R.id.layoutPendingPcp, "field 'layoutPendingPcp'");
    // rowPendingReq is both stored and clickable, so its listener goes on the same view right
    // after the cast.
    view = finder.findRequiredView(source, R.id.rowPendingReq, "field 'rowPendingReq' and method 'onClickPending'");
    target.rowPendingReq = finder.castView(view, R.id.rowPendingReq, "field 'rowPendingReq'");
    // Debounced so a quick double tap reaches onClickPending once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClickPending(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutWarning, "field 'layoutWarning'");
    target.layoutWarning = finder.castView(view, R.id.layoutWarning, "field 'layoutWarning'");
    view = finder.findRequiredView(source, R.id.medi_medi_warning, "field 'mediMediWarning'");
    target.mediMediWarning = finder.castView(view, R.id.medi_medi_warning, "field 'mediMediWarning'");
    view = finder.findRequiredView(source, R.id.request_recieved, "field 'txtRequestReceived'");
    target.txtRequestReceived = finder.castView(view, R.id.request_recieved, "field 'txtRequestReceived'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onChangeDocClicked'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onChangeDocClicked(v);
      }
    });
    // cancelPendingRequest gets only a click hook and no field, so the fragment cannot change that
    // view's text or visibility.
    view = finder.findRequiredView(source, R.id.cancelPendingRequest, "method 'onCancelPendingRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCancelPendingRequest(v);
      }
    });
  }

  /**
   * Runs the parent's unbind first, then drops the view references so the fragment holds none
   * after its view is gone; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.txtDocName = null;
    target.headingPendingReq = null;
    target.txtDateRequested = null;
    target.txtDateEffective = null;
    target.avatar = null;
    target.txtSpecialities = null;
    target.layoutPendingPcp = null;
    target.rowPendingReq = null;
    target.layoutWarning = null;
    target.mediMediWarning = null;
    target.txtRequestReceived = null;
    target.tvChange = null;
  }
}
