/*
 * Renders the header of one claim detail line in an expandable list, collapsed or expanded.
 * bindRow takes the ClaimDetail out of its wrapper and shows its procedure code, service date and
 * position. It also flips the arrow and the divider to match the expansion state.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;

import com.welrato.R;
import com.welrato.models.ClaimDetail;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.views.FontTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClaimDetailRowGroupVH extends ExpandableGroupVH {

  @Bind(R.id.txtProcedure)
  FontTextView mProcedureTv;

  @Bind(R.id.txtDate)
  FontTextView mDateTv;

  @Bind(R.id.index)
  FontTextView mIndexTv;

  public ClaimDetailRowGroupVH(View itemView) {
    super(itemView);
  }

  public void bindRow(ExpandableGroupWrapper<ClaimDetail> wrapper, int index, boolean isExpanded) {
    ClaimDetail detail = wrapper.get();
    // Uses a two-digit year in the device's default locale, unlike the four-digit formats of the
    // other claim holders.
    DateFormat df = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
    String dos = df.format(detail.getServiceDate());
    String code = detail.getProcedureCode();
    String indexString = String.valueOf(index);

    // Expanded rows show chevron_down and a visible divider. Collapsed rows show chevron_up and
    // hide the divider with GONE.
    int arrowId = (isExpanded) ? R.drawable.chevron_down : R.drawable.chevron_up;

    // A null procedure code is shown as empty text.
    mProcedureTv.setText(code != null ? code : "");
    mDateTv.setText(dos);
    mIndexTv.setText(indexString);
    mArrowIV.setImageResource(arrowId);
    mDividerV.setVisibility((isExpanded) ? View.VISIBLE : View.GONE);



  }
}
