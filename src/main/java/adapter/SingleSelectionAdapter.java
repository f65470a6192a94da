/*
 * Shows string options with one chosen option, below an empty header row at position 0. The chosen
 * value is kept as a string and compared with equals on every bind. The position of the row last
 * bound as chosen is remembered, so a click can refresh both the old and the new row. getSelected
 * returns the current choice.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.viewHolders.SingleSelectionItemVH;

import java.util.ArrayList;

public class SingleSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> options;
    private String selected;

    /**
     * Adapter position of the row last bound as chosen, or -1 until such a row is bound.
     */
    private int selectedPosition = -1;

    public SingleSelectionAdapter(ArrayList<String> options, String selected) {
        this.options = options;
        this.selected = selected;
    }

    /**
     * Refreshing the old row unmarks it. Refreshing the clicked row marks it and, through
     * onBindViewHolder, records its position as the new selectedPosition.
     */
    private void onOptionClicked(String item, int position, View view) {
        selected = item;
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        notifyItemChanged(position);
    }

    public String getSelected() {
        return selected;
    }

    // Position 0 is an empty header, the options follow it
    @Override
    public int getItemCount() {
        return options.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                // Options are shifted by one for the header: with options ["A", "B"] the count is
                // 3 and position 2 shows "B".
                String option = options.get(position - 1);
                // The field selected must be non-null here; this local shadows it for the rest of
                // the case.
                final boolean selected = this.selected.equals(option);

                SingleSelectionItemVH holder1 = (SingleSelectionItemVH) holder;
                // The second argument is false for the chosen option, and the click handler
                // captures the position from this bind.
                holder1.populate(option, !selected, (view -> onOptionClicked(option, position, view)));

                if (selected) {
                    selectedPosition = holder.getAdapterPosition();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_header,
                        parent, false);
                // RecyclerView.ViewHolder is abstract, so the header uses an empty anonymous
                // subclass with nothing to bind.
                return new RecyclerView.ViewHolder(view) {
                };
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.simple_list_item_multiple_choice, parent, false);
                return new SingleSelectionItemVH(view);
        }
    }
}
