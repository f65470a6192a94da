/*
 * Shows doctor search results as one row per PcpDetail and passes every row the caller's
 * DoctorSelectListener. The result list is kept as given, and its size is the row count.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.viewHolders.DoctorSearchVH;

import java.util.ArrayList;

public class DoctorSearchAdapter extends RecyclerView.Adapter<DoctorSearchVH> {

    private ArrayList<PcpDetail> doctors;
    private DoctorSelectListener listener;

    public DoctorSearchAdapter(ArrayList<PcpDetail> doctors, DoctorSelectListener listener) {
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DoctorSearchVH holder, int position) {
        holder.bindDoctor(doctors.get(position), listener);
    }

    @Override
    public DoctorSearchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_search_row_item, parent, false);
        return new DoctorSearchVH(view);
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    /**
     * Passed to each row holder; implementers receive the PcpDetail that was chosen.
     */
    public interface DoctorSelectListener {
        void onDoctorSelected(PcpDetail pcpDetails);
    }
}
