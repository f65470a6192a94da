/*
 * Shows eligibility history as expandable groups, one per history record, each with a group row
 * and a child row that are both bound from that record. wrapHistories turns the records into
 * groups for the constructor, and the base adapter tracks which groups are open. The bind methods
 * read the record back out of the group wrapper, and the group holder is told whether its group is
 * collapsed.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.data.network.model.EligibilityHistory;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.viewHolders.EligibilityHistoryChildVH;
import com.welrato.viewHolders.EligibilityHistoryGroupVH;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class EligibilityHistoryAdapter extends ExpandableRecyclerViewAdapter<EligibilityHistoryGroupVH, EligibilityHistoryChildVH> {

    private Context context;

    public EligibilityHistoryAdapter(Context context, ArrayList<ExpandableGroupWrapper<EligibilityHistory>> groups) {
        super(groups);
        this.context = context;
    }

    /**
     * entities must be non-null because the loop reads it directly; an empty list gives no groups.
     * Each record becomes its own group, built with 1 as the wrapper's second argument.
     */
    public static ArrayList<ExpandableGroupWrapper<EligibilityHistory>> wrapHistories(ArrayList<EligibilityHistory> entities) {
        ArrayList<ExpandableGroupWrapper<EligibilityHistory>> wapperGroups = new ArrayList<>();
        for (EligibilityHistory history: entities) {
            wapperGroups.add(new ExpandableGroupWrapper<>(history, 1));
        }

        return wapperGroups;
    }

    private ExpandableGroupWrapper<EligibilityHistory> asGroup(ExpandableGroup group) {
        // Unchecked cast; it holds because the constructor only accepts ExpandableGroupWrapper
        // groups of EligibilityHistory.
        return (ExpandableGroupWrapper<EligibilityHistory>) group;
    }

    @Override
    public void onBindChildViewHolder(EligibilityHistoryChildVH holder, int flatPos, ExpandableGroup group, int childIndex) {
        ExpandableGroupWrapper<EligibilityHistory> wrapper = asGroup(group);
        // Every child reads its group's record, so childIndex is not used.
        EligibilityHistory item = wrapper.get();
        holder.bindHistory(item);
    }

    @Override
    public void onBindGroupViewHolder(EligibilityHistoryGroupVH holder, int flatPos, ExpandableGroup group) {
        ExpandableGroupWrapper<EligibilityHistory> wrapper = asGroup(group);
        // Passes true when the group is collapsed, read from the base adapter's expanded state at
        // bind time.
        holder.bindGroup(wrapper, !isGroupExpanded(wrapper));
    }

    @Override
    public EligibilityHistoryChildVH onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.history_row_medical, viewGroup, false);
        return new EligibilityHistoryChildVH(view);
    }

    @Override
    public EligibilityHistoryGroupVH onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_group, viewGroup, false);
        return new EligibilityHistoryGroupVH(view);
    }
}
