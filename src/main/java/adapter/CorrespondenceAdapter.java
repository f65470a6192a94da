/*
 * Lists correspondence in one flat list where an entry with a headerName acts as a section title
 * and every other entry as a correspondence row. getItemViewType picks the type from the entry
 * itself, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds either the
 * title or the whole entry depending on the holder's class. The adapter neither groups nor sorts
 * entries, so headers and rows show in the order they appear in the list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.CorrespondenceDetails;
import com.welrato.viewHolders.CorrespondenceHeaderVH;
import com.welrato.viewHolders.CorrespondenceVH;

import java.util.List;

public class CorrespondenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CorrespondenceDetails> details;

    public CorrespondenceAdapter(List<CorrespondenceDetails> details) {
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null headerName, even an empty one, makes the entry a header (type 0); null makes
        // it a row (type 1).
        boolean header = details.get(position).headerName != null;
        return header ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CorrespondenceDetails detail = details.get(position);
        if (holder instanceof CorrespondenceHeaderVH) {
            ((CorrespondenceHeaderVH) holder).bindTitle(detail.headerName);
        } else if (holder instanceof CorrespondenceVH) {
            ((CorrespondenceVH) holder).bindDetails(detail);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.correspondence_type_header, parent, false);
                return new CorrespondenceHeaderVH(view);
            // Any type other than 0 lands here, so type 1 and anything unexpected get a
            // correspondence row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_correspondence,
                        parent, false);
                return new CorrespondenceVH(view);
        }
    }
}
