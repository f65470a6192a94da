/*
 * Base class for multi-type expandable adapters whose group list can change size after
 * construction. resizeExpandedState rebuilds the base adapter's per-group expanded flags to match
 * the current group count, so lookups by group index stay inside the array.
 */
package adapter;

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableSectionAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends MultiTypeExpandableRecyclerViewAdapter<GVH, CVH> {

    public ExpandableSectionAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    // Resizes the expanded flags to the current group count, keeping the existing ones
    public void resizeExpandedState() {
        // Example: flags [true, false] with three groups now gives [true, false, false]; with one
        // group it gives [true] and drops the rest.
        boolean[] newExpandedState = new boolean[getGroups().size()];
        for (int i = 0; i < getGroups().size(); ++i) {
            boolean[] expandedState = expandableList.expandedGroupIndexes;
            if (expandedState.length > i) {
                newExpandedState[i] = expandedState[i];
            } else {
                newExpandedState[i] = false;
            }
        }

        // Replaces the array held by the base adapter's list, so run this after the groups change
        // and before rows are rebound.
        expandableList.expandedGroupIndexes = newExpandedState;
    }
}
