/*
 * Shows pharmacy benefit information as one expandable list: a header group first, then year
 * sections and prescription groups in the order given. A prescription group opens to three
 * children: prescribed by, filled by and a refill reminder. The reminder date is the order date
 * plus the days supplied. The group row is told the reminder is on only when it is active and that
 * date is still ahead. Tapping the reminder child asks the listener to set one only when the date
 * is not past. Only the header holder and the reminder taps use PharmacyListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.data.network.model.Prescription;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.viewHolders.pharmacyBenefitInfo.PharmacyInfoChildVH;
import com.welrato.viewHolders.pharmacyBenefitInfo.PharmacyInfoGroupVH;
import com.welrato.viewHolders.pharmacyBenefitInfo.PharmacyInfoHeaderVH;
import com.welrato.viewHolders.pharmacyBenefitInfo.PharmacyInfoReminderChildVH;
import com.welrato.viewHolders.pharmacyBenefitInfo.YearVH;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.survey.helpers.DateUtils;
import viewholder.BaseViewHolder;

public class PharmacyBenefitAdapter extends MultiTypeExpandableRecyclerViewAdapter<BaseViewHolder, ChildViewHolder> {

    private Context context;
    private PharmacyListener listener;

    public PharmacyBenefitAdapter(Context context, ArrayList<ExpandableGroupWrapper<Prescription>> groups,
                                  PharmacyListener listener) {
        super(groups);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Adds a placeholder group with a null item at index 0 for the header, then one group per
     * prescription with 3 as the wrapper's second argument, matching child indexes 0, 1 and 2
     * below; null input yields only the header.
     */
    public static ArrayList<ExpandableGroupWrapper<Prescription>> wrapPrescriptions(ArrayList<Prescription> prescriptions) {
        ArrayList<ExpandableGroupWrapper<Prescription>> wrappers = new ArrayList<>();
        wrappers.add(new ExpandableGroupWrapper<>(null));
        if (prescriptions != null)
            for (Prescription prescription : prescriptions)
                wrappers.add(new ExpandableGroupWrapper<>(prescription, 3));
        return wrappers;
    }

    private Date getReminderDate(Prescription entity) {
        // A null day supply counts as 0 days, so the reminder falls on the order date; a value
        // Integer.parseInt cannot read throws NumberFormatException.
        String daySupply = entity.getDaysSupply();
        int days = daySupply != null ? Integer.parseInt(daySupply) : 0;
        Date orderDate = entity.getOrderDate();

        Date date = null;
        // Example: an order date with a day supply of "30" gives the date 30 days later at the
        // same time of day; with no order date the result is null.
        if (orderDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(orderDate);
            calendar.add(Calendar.DATE, days);
            date = calendar.getTime();
        }

        return date;
    }

    private ExpandableGroupWrapper<Prescription> asGroup(ExpandableGroup group) {
        return (ExpandableGroupWrapper<Prescription>) group;
    }

    // Child view types: 6 prescribed by, 7 filled by, 8 refill reminder
    @Override
    public int getChildViewType(int flatPos, ExpandableGroup group, int childIndex) {
        // Any index past 1 maps to the reminder type, so every child from 2 up would be a reminder
        // row.
        if (childIndex == 0) return 6;
        if (childIndex == 1) return 7;
        return 8;
    }

    // Group view types: 3 header, 4 year section, 5 prescription
    @Override
    public int getGroupViewType(int flatPos, ExpandableGroup group) {
        if (flatPos == 0) return 3;
        // Other groups read isSection from their prescription; the header's item is null, so the
        // flatPos check must come first.
        boolean isSection = asGroup(group).get().isSection();
        return isSection ? 4 : 5;
    }

    private boolean isReminderPending(Prescription item) {
        Date reminderDate = getReminderDate(item);
        Date today = Calendar.getInstance().getTime();

        // Pending means strictly after this moment; a null date, which comes from a missing order
        // date, is never pending.
        return reminderDate != null && reminderDate.compareTo(today) > 0;
    }

    @Override
    public boolean isChild(int viewType) {
        // Both overrides must list every custom type so the base adapter sends children and groups
        // to the right create and bind methods.
        return viewType == 6 || viewType == 7
                || viewType == 8;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == 3 || viewType == 4
                || viewType == 5;
    }

    /**
     * The click handler captures this prescription and wrapper, so a recycled holder gets a fresh
     * handler on each bind.
     */
    public void bindReminder(PharmacyInfoReminderChildVH holder, Prescription prescription,
                             ExpandableGroupWrapper<Prescription> wrapper) {
        holder.bindReminder(getReminderDate(prescription), prescription.isReminderActive());
        holder.itemView.setOnClickListener(view -> onReminderClicked(prescription, wrapper, view));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPos, ExpandableGroup group, int childIndex) {
        ExpandableGroupWrapper<Prescription> wrapper = asGroup(group);
        Prescription prescription = wrapper.get();

        // The holder's view type is the one getChildViewType returned for this childIndex.
        switch (holder.getItemViewType()) {
            case 6:
                ((PharmacyInfoChildVH) holder).bindPrescribedBy(prescription);
                break;
            case 7:
                ((PharmacyInfoChildVH) holder).bindFilledBy(prescription.getPhrmName());
                break;
            case 8:
                bindReminder((PharmacyInfoReminderChildVH) holder, prescription, wrapper);
                break;
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 8:
                View view = inflater.inflate(R.layout.child_view_pharma_benfit_rx_reminder, viewGroup, false);
                return new PharmacyInfoReminderChildVH(view);
            default:
                view = inflater.inflate(R.layout.child_view_pharma_benefit, viewGroup, false);
                return new PharmacyInfoChildVH(view);
        }
    }

    private void onReminderClicked(Prescription prescription, ExpandableGroupWrapper<Prescription> wrapper, View view) {
        Date reminderDate = getReminderDate(prescription);
        // The request goes out only when DateUtils.isBeforeNow reports the reminder date as not
        // past; the wrapper passed along identifies which prescription group it is for.
        if (!DateUtils.isBeforeNow(reminderDate)) {
            listener.onReminderSetRequested(wrapper);
        }
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int position, ExpandableGroup group) {
        ExpandableGroupWrapper<Prescription> wrapper = asGroup(group);
        // For the header group the item is null, so case 3 binds nothing and must not read it.
        Prescription item = wrapper.get();

        switch (holder.getItemViewType()) {
            case 3:
                break;
            case 4:
                ((YearVH) holder).bindYear(item.getDrugName());
                break;
            case 5:
                ((PharmacyInfoGroupVH) holder).bindPrescription(item, item.isReminderActive() && isReminderPending(item),
                        isGroupExpanded(wrapper));
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 3:
                View view = inflater.inflate(R.layout.header_pharma_benefit, viewGroup, false);
                // Only the header holder is given the listener.
                return new PharmacyInfoHeaderVH(view, listener);
            case 5:
                view = inflater.inflate(R.layout.group_view_pharma_benefit, viewGroup, false);
                return new PharmacyInfoGroupVH(view);
            case 4:
                view = inflater.inflate(R.layout.row_section_claim, viewGroup, false);
                return new YearVH(view);
        }
        return null;
    }

    /**
     * onReminderSetRequested is sent from a reminder child tap; the other callbacks are reachable
     * only through the header holder, which is given this listener.
     */
    public interface PharmacyListener {
        void onDrugHistoryClicked();

        void onFormularyClicked();

        void onDsnpMemberAccessClicked();

        void onMagellanMemberAccessClicked();

        void onMemberAccessClicked();

        void onPharmacyBenefitsClicked();

        void onDsnpPrescriptionExceptionClicked();

        void onPrescriptionExceptionClicked();

        void onReminderSetRequested(ExpandableGroupWrapper<Prescription> wrapper);
    }
}
