/*
 * Shows drop reasons as a single-choice list. Each row holder reports toggles back to this
 * adapter, which stores at most one selected reason and redraws every row so only that one shows
 * checked. getSelected exposes the choice, or null when nothing is chosen.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.viewHolders.DropReasonVH;

import java.util.ArrayList;

public class DropReasonAdapter extends RecyclerView.Adapter<DropReasonVH> implements DropReasonVH.ReasonListener {

    private ArrayList<HealthEdTypeList> items;

    /**
     * The one chosen reason, or null; rows are matched to it with equals, not by position.
     */
    private HealthEdTypeList selected;

    public DropReasonAdapter(ArrayList<HealthEdTypeList> items) {
        this.items = items;
    }

    public HealthEdTypeList getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(DropReasonVH holder, int position) {
        HealthEdTypeList item = items.get(position);
        // Binding passes this adapter as the listener, so a toggle on any row reaches
        // onReasonToggled.
        holder.bindReason(item, this);

        boolean checked = selected != null && selected.equals(item);
        if (checked) {
            holder.showChecked();
        } else {
            holder.showUnchecked();
        }
    }

    @Override
    public DropReasonVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drop_course_row, parent, false);
        return new DropReasonVH(view);
    }

    @Override
    public void onReasonToggled(HealthEdTypeList reason, boolean checked) {
        // A true toggle replaces the selection and a false one clears it, whichever row sent it;
        // the full redraw then unchecks the old row.
        selected = checked ? reason : null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
