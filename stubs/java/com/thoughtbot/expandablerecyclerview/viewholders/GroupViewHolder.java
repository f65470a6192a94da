// Stand-in for GroupViewHolder of thoughtbot's expandablerecyclerview, which no registry serves: the
// view holder of a group row. A click on the row goes to the group click listener (the adapter),
// and the row then shows itself expanded or collapsed.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // True here means the group is now expanded; the library's onGroupClick returns true
            // when the click collapsed it.
            if (listener.onGroupClick(getAdapterPosition())) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /** Shows the row as expanded; subclasses turn their arrows. */
    public void expand() {
        // Sets the activated state, where the library's expand does nothing.
        itemView.setActivated(true);
    }

    /** Shows the row as collapsed. */
    public void collapse() {
        itemView.setActivated(false);
    }
}
