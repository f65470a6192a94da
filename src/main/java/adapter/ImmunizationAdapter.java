/*
 * Shows an immunization record: a header at position 0 bound from the Immunization object, then
 * one expandable row per vaccine whose children are its individual doses. buildItems produces the
 * group list, with a null-wrapping slot at index 0 for the header and one wrapper per
 * VaccineWrapper holding its dose count. Group binding branches on the holder class. Child binding
 * reads the dose list from the VaccineWrapper wrapped by the group.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.models.Vaccine;
import com.welrato.models.VaccineHead;
import com.welrato.models.VaccineWrapper;
import com.welrato.viewHolders.ImmunizationERVChildVH;
import com.welrato.viewHolders.ImmunizationERVHeaderGroupVH;
import com.welrato.viewHolders.ImmunizationERVRowGroupVH;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import viewholder.BaseViewHolder;

import java.util.ArrayList;

public class ImmunizationAdapter extends ExpandableSectionAdapter<BaseViewHolder, ImmunizationERVChildVH> {

    /**
     * View types returned by getGroupViewType and used again in onCreateGroupViewHolder to choose
     * the layout.
     */
    private static final int HEADER_VIEW_TYPE = 3;
    private static final int GROUP_VIEW_TYPE = 4;
    private Context context;
    private Immunization immunization;

    public ImmunizationAdapter(Context context, Immunization immunization, ArrayList<ExpandableGroupWrapper<VaccineWrapper>> items) {
        super(items);
        this.immunization = immunization;
        this.context = context;
    }

    /**
     * The first element wraps null and only fills the header position. Each later element wraps
     * one VaccineWrapper with its dose count as the child count, so a vaccine with three doses
     * expands into three child rows. A null input list throws at the loop.
     */
    public static ArrayList<ExpandableGroupWrapper<VaccineWrapper>> buildItems(ArrayList<VaccineWrapper> vaccineWrappers) {
        ArrayList<ExpandableGroupWrapper<VaccineWrapper>> wrappers = new ArrayList<>();
        wrappers.add(new ExpandableGroupWrapper<VaccineWrapper>(null));
        for (VaccineWrapper vaccineWrapper : vaccineWrappers) {
            ArrayList<Vaccine> vaccines = vaccineWrapper.getVaccines();
            int childSize = vaccines.size();
            wrappers.add(new ExpandableGroupWrapper<VaccineWrapper>(vaccineWrapper, childSize));
        }
        return wrappers;
    }

    /**
     * Unchecked cast. Every group built by buildItems is an ExpandableGroupWrapper.
     */
    private ExpandableGroupWrapper<VaccineWrapper> asGroup(ExpandableGroup expandableGroup) {
        return (ExpandableGroupWrapper<VaccineWrapper>) expandableGroup;
    }

    private void bindVaccineChild(int childIndex, Vaccine vaccine, ImmunizationERVChildVH holder) {
        // Doses are numbered from one, so childIndex 0 shows as "1".
        String displayIndex = String.valueOf(childIndex + 1);
        String dateString;
        int text;
        // A dose with a given date shows its formatted date and the "given" label. Otherwise it
        // shows a dashed placeholder and the "not given" label.
        if (vaccine.getDateGiven() != null) {
            text = R.string.imm_date_given;
            dateString = vaccine.getDateGivenFormatted();
        } else {
            text = R.string.imm_date_not_given;
            dateString = "- -/- -/- -";
        }
        String statusText = context.getString(text);
        holder.bindValues(displayIndex, dateString, statusText);
    }

    private void bindVaccineRow(ExpandableGroupWrapper<VaccineWrapper> expandableGroup, ImmunizationERVRowGroupVH holder) {
        VaccineWrapper vaccineWrapper = expandableGroup.get();
        VaccineHead vaccineHead = vaccineWrapper.getVaccineHead();
        ArrayList<Vaccine> vaccines = vaccineWrapper.getVaccines();
        String title = vaccineHead.getName();
        String date = vaccineHead.getDate();

        // A present date is placed into the date_given string. A missing date becomes an empty
        // string rather than null.
        if (date != null) {
            date = String.format(context.getString(R.string.date_given), date);
        } else {
            date = "";
        }

        int consumed = vaccineHead.getConsumed();
        int expected = vaccines.size();

        // 2 when every dose is consumed, 1 while doses are pending
        int state = consumed == expected ? 2 : 1;
        boolean isExpanded = isGroupExpanded(expandableGroup);

        // With 2 of 3 doses consumed, the placeholder string is formatted with 2 and 3, and the
        // state above is 1.
        String consumedStatus = String.format(context.getString(R.string.consumed_place_holder), consumed, expected);

        // Holds a drawable resource id, chevron up when expanded and down when collapsed. The
        // populate call also receives true when the group is collapsed.
        int rotationDegree = isExpanded ? R.drawable.chevron_up : R.drawable.chevron_down;
        holder.populate(title, date, consumedStatus, state, !isExpanded, rotationDegree);
    }

    private void bindHeader(ImmunizationERVHeaderGroupVH holder) {
        // A null immunization leaves the header unbound.
        if (immunization != null)
            holder.bindImmunization(immunization);
    }

    @Override
    public int getGroupViewType(int position, ExpandableGroup group) {
        if (position == 0)
            return HEADER_VIEW_TYPE;
        else return GROUP_VIEW_TYPE;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == HEADER_VIEW_TYPE || viewType == GROUP_VIEW_TYPE;
    }

    @Override
    public void onBindChildViewHolder(ImmunizationERVChildVH holder, int flatPos, ExpandableGroup group, int childIndex) {
        // Picks the dose at childIndex from the group's wrapped vaccine list.
        Vaccine vaccine = ((VaccineWrapper) asGroup(group).get()).getVaccines().get(childIndex);
        bindVaccineChild(childIndex, vaccine, holder);
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int flatPos, ExpandableGroup group) {
        // Any holder that is not the header is cast to the row holder. That holds because
        // onCreateGroupViewHolder creates only these two classes.
        if (holder instanceof ImmunizationERVHeaderGroupVH) {
            bindHeader((ImmunizationERVHeaderGroupVH) holder);
        } else {
            ImmunizationERVRowGroupVH groupVH = (ImmunizationERVRowGroupVH) holder;
            bindVaccineRow(asGroup(group), groupVH);
        }
    }

    @Override
    public ImmunizationERVChildVH onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.child_view_immunization, parent, false);
        return new ImmunizationERVChildVH(cell);
    }

    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int headerViewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The header type gets the record header layout, and every other group type gets a vaccine
        // row.
        if (headerViewType == HEADER_VIEW_TYPE) {
            View headerView = inflater.inflate(R.layout.header_immunization_record, parent, false);
            return new ImmunizationERVHeaderGroupVH(headerView);
        } else {
            View cell = inflater.inflate(R.layout.group_view_immunization, parent, false);
            return new ImmunizationERVRowGroupVH(cell);
        }
    }
}
