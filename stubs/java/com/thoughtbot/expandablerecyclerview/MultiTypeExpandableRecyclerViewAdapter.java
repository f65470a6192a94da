// Stand-in for MultiTypeExpandableRecyclerViewAdapter of thoughtbot's expandablerecyclerview, which
// no registry serves: the expandable adapter with subclass-chosen view types for group and child
// rows. isGroup and isChild must recognise every type the subclass returns.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CVH> {

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroup(viewType)) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        if (isChild(viewType)) {
            return onCreateChildViewHolder(parent, viewType);
        }
        // This stub puts the rejected view type number in the exception message, while
        // thoughtbot's adapter throws the same IllegalArgumentException with a fixed message.
        throw new IllegalArgumentException("viewType is not valid: " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        int[] listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.groups.get(listPos[0]);
        return listPos[1] < 0 ? getGroupViewType(position, group) : getChildViewType(position, group, listPos[1]);
    }

    public int getGroupViewType(int position, ExpandableGroup group) {
        return ExpandableList.GROUP;
    }

    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        return ExpandableList.CHILD;
    }

    public boolean isGroup(int viewType) {
        return viewType == ExpandableList.GROUP;
    }

    public boolean isChild(int viewType) {
        return viewType == ExpandableList.CHILD;
    }
}
