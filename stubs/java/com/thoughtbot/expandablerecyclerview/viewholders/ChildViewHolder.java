// Stand-in for ChildViewHolder of thoughtbot's expandablerecyclerview, which no registry serves: the
// view holder of a child row.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
