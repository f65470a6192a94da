// Stand-in for ExpandableRecyclerViewAdapter of thoughtbot's expandablerecyclerview, which no registry
// serves: a RecyclerView adapter over groups whose child rows are shown while the group is expanded.
// Clicking a group row toggles it and inserts or removes its child rows.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    protected ExpandableList expandableList;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExpandableList.GROUP) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.groups.get(listPos[0]);
        if (listPos[1] < 0) {
            GVH gvh = (GVH) holder;
            onBindGroupViewHolder(gvh, position, group);
            if (isGroupExpanded(group)) {
                gvh.expand();
            } else {
                gvh.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, listPos[1]);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position)[1] < 0 ? ExpandableList.GROUP : ExpandableList.CHILD;
    }

    /** Toggles the clicked group; returns true if it is now expanded. */
    @Override
    public boolean onGroupClick(int flatPos) {
        int groupIndex = expandableList.getUnflattenedPosition(flatPos)[0];
        boolean expand = !expandableList.expandedGroupIndexes[groupIndex];
        int groupFlatPos = expandableList.getFlattenedGroupIndex(groupIndex);
        int childCount = expandableList.groups.get(groupIndex).getItemCount();
        expandableList.expandedGroupIndexes[groupIndex] = expand;
        // Only the child range is notified; the library also notifies the group row as changed and
        // calls its expand and collapse listener, neither of which happens here, so the row's look
        // comes only from GroupViewHolder.onClick.
        if (expand) {
            notifyItemRangeInserted(groupFlatPos + 1, childCount);
        } else {
            notifyItemRangeRemoved(groupFlatPos + 1, childCount);
        }
        return expand;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int groupIndex = expandableList.groups.indexOf(group);
        return groupIndex >= 0 && groupIndex < expandableList.expandedGroupIndexes.length
                && expandableList.expandedGroupIndexes[groupIndex];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
