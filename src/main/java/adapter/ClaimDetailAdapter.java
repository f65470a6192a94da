/*
 * Shows one claim as an expandable list. The first group is a header bound from the ClaimHeader,
 * and every later group is one claim detail line whose child shows its amounts and post date.
 * wrapGroups builds the groups in that order, starting with a placeholder group for the header.
 * The adapter keeps that same list so it can find a group's index when binding a row. The plan
 * type decides which header views are visible and is also passed to every child bind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.models.ClaimDetail;
import com.welrato.models.ClaimHeader;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.viewHolders.ClaimDetailChildVH;
import com.welrato.viewHolders.ClaimDetailHeaderGroupVH;
import com.welrato.viewHolders.ClaimDetailRowGroupVH;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.ParseException;
import java.util.ArrayList;

import session.SessionManager;
import viewholder.BaseViewHolder;

public class ClaimDetailAdapter extends MultiTypeExpandableRecyclerViewAdapter<BaseViewHolder, ClaimDetailChildVH> {

    private Context context;
    /**
     * Same list handed to the base adapter, kept here so onBindGroupViewHolder can find a group's
     * index in it.
     */
    private ArrayList<ExpandableGroupWrapper<ClaimDetail>> groups;
    private ClaimHeader header;
    private String planType;

    public ClaimDetailAdapter(Context context, ClaimHeader header, ArrayList<ExpandableGroupWrapper<ClaimDetail>> groups, String planType) {
        super(groups);
        this.groups = groups;
        this.context = context;
        this.header = header;
        this.planType = planType;
    }

    /**
     * Puts a placeholder group with a null item at index 0 for the header, then one group per
     * detail; a null or empty list still yields the placeholder, so the header always shows.
     */
    public static ArrayList<ExpandableGroupWrapper<ClaimDetail>> wrapGroups(ArrayList<ClaimDetail> claimDetails) {
        ArrayList<ExpandableGroupWrapper<ClaimDetail>> groups = new ArrayList<>();
        groups.add(new ExpandableGroupWrapper<>(null));
        if (claimDetails != null) {
            for (ClaimDetail detail : claimDetails)
                groups.add(new ExpandableGroupWrapper<>(detail, 1));
        }
        return groups;
    }

    private ExpandableGroupWrapper<ClaimDetail> asGroup(ExpandableGroup group) {
        return (ExpandableGroupWrapper<ClaimDetail>) group;
    }

    // Group view types: 3 is the claim header, 4 a claim detail row
    @Override
    public int getGroupViewType(int flatPos, ExpandableGroup group) {
        // Flat position 0 is the first group, the header placeholder from wrapGroups, so that
        // placeholder must stay at index 0 of the group list.
        return flatPos == 0 ? 3 : 4;
    }

    @Override
    public boolean isGroup(int viewType) {
        // Reporting both custom types here lets the base adapter send them to the group create and
        // bind methods rather than the child ones.
        return viewType == 3 || viewType == 4;
    }

    @Override
    public void onBindChildViewHolder(ClaimDetailChildVH holder, int flatPos, ExpandableGroup group, int childIndex) {
        ExpandableGroupWrapper<ClaimDetail> wrapper = asGroup(group);
        try {
            // Every child of a group shows the same detail, so childIndex is not used;
            // bindClaimDetails can throw ParseException, which is rethrown unchecked, so a value
            // it cannot parse fails the bind.
            holder.bindClaimDetails(wrapper.get().getProcDescription(), wrapper.get().getAllowedAmount(), wrapper.get().getCoPayAmount(), wrapper.get().getCoInsuranceAmt(),
                    wrapper.get().getDeductAmount(), wrapper.get().getPostDate(), planType);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int flatPos, ExpandableGroup group) {
        // The holder class was chosen from the view type in onCreateGroupViewHolder, so it
        // separates the header from detail rows.
        if (holder instanceof ClaimDetailHeaderGroupVH) {
            ((ClaimDetailHeaderGroupVH) holder).bindHeader(header);
        } else {
            // The row gets its index in the full group list, so with the header at 0 the first
            // detail is 1, plus a flag that is true when the group is collapsed.
            ExpandableGroupWrapper<ClaimDetail> wrapper = asGroup(group);
            ((ClaimDetailRowGroupVH) holder).bindRow(wrapper, groups.indexOf(wrapper), !isGroupExpanded(wrapper));
        }
    }

    @Override
    public ClaimDetailChildVH onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.child_view_claim, viewGroup, false);
        return new ClaimDetailChildVH(view);
    }

    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        SessionManager.getInstance().getLoginResponse();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Every type other than 3, which here means 4, gets a detail row layout.
        if (viewType != 3) {
            View view = inflater.inflate(R.layout.group_view_claim, viewGroup, false);
            return new ClaimDetailRowGroupVH(view);
        } else {
            int goneOrVisible = View.GONE;
            View view = inflater.inflate(R.layout.header_claim_detail, viewGroup, false);
            // planType must be non-null; the comparison ignores case, so "HRP" or "hrp" shows the
            // four status and amount-paid views and any other plan hides them.
            if (planType.toLowerCase().equals("hrp"))
                goneOrVisible = View.VISIBLE;

            view.findViewById(R.id.txtStatusCCA_v).setVisibility(goneOrVisible);
            view.findViewById(R.id.txtStatusCCA_c).setVisibility(goneOrVisible);

            view.findViewById(R.id.txtAmountPaid_v).setVisibility(goneOrVisible);
            view.findViewById(R.id.txtAmountPaid_c).setVisibility(goneOrVisible);

            return new ClaimDetailHeaderGroupVH(view);
        }
    }
}
