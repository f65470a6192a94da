/*
 * Shows urgent care models as plain rows in the order of the list it was given. Each row holder
 * receives its model and the click listener, and binds both itself.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.viewHolders.UrgentCareRVViewHolder;

import java.util.ArrayList;

public class UrgentCareAdapter extends RecyclerView.Adapter<UrgentCareRVViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show up only after the adapter is
     * notified.
     */
    private ArrayList<UrgentCareModel> models;
    private OnUrgentCareClickListener listener;

    public UrgentCareAdapter(ArrayList<UrgentCareModel> models, OnUrgentCareClickListener listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UrgentCareRVViewHolder holder, int position) {
        // The listener is passed into the holder on every bind, so recycled rows always report the
        // model currently at their position.
        holder.bindModel(models.get(position), listener);
    }

    @Override
    public UrgentCareRVViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.urgent_care_row,parent,false);
        return new UrgentCareRVViewHolder(cell);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface OnUrgentCareClickListener {
        void onUrgentCareClicked(UrgentCareModel item);
    }

}
