/*
 * Section header row in a correspondence list. It binds its title view in the constructor and then
 * sets the given text on each bindTitle call.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

public class CorrespondenceHeaderVH extends RecyclerView.ViewHolder {

  @Bind(R.id.title_tv)
  TextView mTitleTv;

  public CorrespondenceHeaderVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindTitle(String title) {
    mTitleTv.setText(title);
  }
}
