/*
 * Shows course resources, one row per entry, and binds each row with the same selection listener.
 * The list is kept as given, so changes to it appear only after the owner calls a notify method.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.CourseResource;
import com.welrato.viewHolders.CourseResourceVH;

import java.util.List;

public class CourseResourceAdapter extends RecyclerView.Adapter<CourseResourceVH> {

    private List<CourseResource> resources;
    private CourseResourceVH.OnResourceSelectedListener listener;

    public CourseResourceAdapter(List<CourseResource> resources, CourseResourceVH.OnResourceSelectedListener listener) {
        this.resources = resources;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CourseResourceVH holder, int position) {
        // The listener is passed again on every bind, so a recycled holder is always tied to the
        // item it now shows.
        holder.bindResource(resources.get(position), listener);
    }

    @Override
    public CourseResourceVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_resource, parent, false);
        return new CourseResourceVH(view);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }
}
