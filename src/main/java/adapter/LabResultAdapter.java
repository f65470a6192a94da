/*
 * Lists lab requests in sticky sections, one per calendar year, newest first. The constructor
 * copies the map's timestamps into sortedTimestamps and sorts them in descending order.
 * groupByYear then walks that sorted list and builds a section per year, each holding one
 * LabRequestWrapper per timestamp. Every section has a header showing its year, and each row
 * holder receives the showDetails flag and the click listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.data.network.model.LabRequest;
import com.welrato.models.LabRequestWrapper;
import com.welrato.models.SRVGroupWrapper;
import com.welrato.viewHolders.LabResultSRVHeaderVH;
import com.welrato.viewHolders.LabResultSRVRowVH;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

public class LabResultAdapter extends SectioningAdapter {

    private Context context;
    private ArrayList<SRVGroupWrapper> sections;
    private OnLabResultClickListener listener;
    private boolean showDetails;
    /**
     * Timestamp keys of the constructor's map, kept newest first. groupByYear iterates this list,
     * not the map.
     */
    private ArrayList<Long> sortedTimestamps = new ArrayList<>();

    public LabResultAdapter(Context context, Map<Long, ArrayList<LabRequest>> timestampGroup, boolean showDetails, OnLabResultClickListener listener) {
        // The timestamps must be copied and sorted before groupByYear runs, because it reads
        // sortedTimestamps to decide the order of sections and items.
        sortedTimestamps.addAll(timestampGroup.keySet());
        sortTimestamps();
        this.context = context;
        this.listener = listener;
        this.showDetails = showDetails;
        this.sections = groupByYear(timestampGroup);
    }

    /**
     * Linear search by year string. Returns -1 when no section has that year yet.
     */
    private int findYearIndex(ArrayList<SRVGroupWrapper> sections, String year) {
        int index = -1;
        for (int i = 0; i < sections.size(); i++) {
            SRVGroupWrapper section = sections.get(i);
            if(section.getYear().equals(year)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Timestamps arrive newest first, so sections come out in descending year order, and items
     * within a section are newest first too. For example, three timestamps, two in one year and
     * one in the previous year, give two sections holding 2 and 1 items. The year comes from
     * Calendar.getInstance, so it uses the device's default time zone.
     */
    private ArrayList<SRVGroupWrapper> groupByYear(Map<Long, ArrayList<LabRequest>> timestampGroup) {
        ArrayList<SRVGroupWrapper> sections = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (Long sortedTimestamp : sortedTimestamps) {
            calendar.setTimeInMillis(sortedTimestamp);
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // The requests for this timestamp are wrapped as they are, sharing the list stored in
            // the map.
            ArrayList<LabRequest> labRequests = timestampGroup.get(sortedTimestamp);
            int index = findYearIndex(sections, year);
            if(index == -1) {
                ArrayList<LabRequestWrapper> wrappers = new ArrayList<>();
                wrappers.add(new LabRequestWrapper(sortedTimestamp, labRequests));
                sections.add(new SRVGroupWrapper(year, wrappers));
            } else {
                SRVGroupWrapper wrapper = sections.get(index);
                wrapper.getData().add(new LabRequestWrapper(sortedTimestamp, labRequests));
            }
        }
        return sections;
    }

    /**
     * Comparing right to left reverses the natural order, so larger (later) timestamps sort first.
     */
    private static int compareDescending(Long left, Long right) {
        return right.compareTo(left);
    }

    private void sortTimestamps() {
        Collections.sort(sortedTimestamps, (left, right) -> compareDescending(left, right));
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        // Every section shows a header, which carries its year.
        return true;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).getData().size();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section, int headerUserType) {
        SRVGroupWrapper group = sections.get(section);
        LabResultSRVHeaderVH headerVH = (LabResultSRVHeaderVH) holder;
        headerVH.setSectionYear(group.getYear());
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex, int itemType) {
        SRVGroupWrapper group = sections.get(sectionIndex);
        LabRequestWrapper wrapper = group.getData().get(itemIndex);
        LabResultSRVRowVH labVH = (LabResultSRVRowVH) holder;
        // Each row gets its timestamp's wrapper together with the adapter-wide showDetails flag
        // and listener.
        labVH.populate(wrapper, showDetails, listener);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sectioned_header, parent, false);
        return new LabResultSRVHeaderVH(cell);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.row_sectioned_item, parent, false);
        return new LabResultSRVRowVH(cell);
    }

    public interface OnLabResultClickListener {
        void onLabResultClicked(View v, ArrayList<LabRequest> labRequests);
    }

}
