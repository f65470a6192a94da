/*
 * Groups claim overviews into sticky sections by year of service, newest first. The constructor
 * sorts the given list in place by parsed DateOfService, newest first. groupByYear then opens a
 * new section each time a year first appears, so sections follow that same descending order. Each
 * section header shows its year, and tapping a claim row passes that claim to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.survey.helpers.DateUtils;

import com.welrato.R;
import com.welrato.data.network.model.ClaimOverview;
import com.welrato.models.MedicalClaimWrapper;
import com.welrato.viewHolders.MedicalClaimsHeaderVH;
import com.welrato.viewHolders.MedicalClaimsItemVH;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class MedicalClaimsAdapter extends SectioningAdapter {

    /**
     * One wrapper per year, each holding its claims in sorted order.
     */
    private ArrayList<MedicalClaimWrapper> sections;
    private OnClaimClickListener listener;

    public MedicalClaimsAdapter(Context context, ArrayList<ClaimOverview> claimHeaders, OnClaimClickListener listener) {
        // Sorting happens in place, so the caller's list is reordered too.
        ArrayList<ClaimOverview> sorted = sortByDateOfService(claimHeaders);
        sections = groupByYear(sorted);
        this.listener = listener;
    }

    private ArrayList<MedicalClaimWrapper> groupByYear(ArrayList<ClaimOverview> claimHeaders) {
        ArrayList<MedicalClaimWrapper> wrappers = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (ClaimOverview claimHeader : claimHeaders) {
            // Each claim's DateOfService is parsed with DateUtils.parseUsDate, and only the year
            // is kept. The year uses the default calendar and time zone.
            calendar.setTime(DateUtils.parseUsDate(claimHeader.DateOfService));
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // Years are compared as strings without regard to case. Since claims are already
            // sorted, a matching section is always the most recent one added.
            int sectionIndex = findSectionIndex(wrappers, year);
            if(sectionIndex == -1) {
                ArrayList<ClaimOverview> headers = new ArrayList<>();
                headers.add(claimHeader);
                wrappers.add(new MedicalClaimWrapper(year, headers));
            } else {
                wrappers.get(sectionIndex).getClaimHeaders().add(claimHeader);
            }
        }
        return wrappers;
    }

    private int findSectionIndex(ArrayList<MedicalClaimWrapper> claimHeaders, String title) {
        int index = -1;
        for (int i = 0; i < claimHeaders.size(); i++) {
            MedicalClaimWrapper wrapper = claimHeaders.get(i);
            if(wrapper.getSectionTitle().equalsIgnoreCase(title)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * The tapped view is ignored, and only the claim is forwarded.
     */
    private void onClaimClicked(ClaimOverview claimOverview, View view) {
        listener.onClaimClick(claimOverview);
    }

    /**
     * This compares the parsed DateOfService values, so the order is by date and descending.
     */
    private static int compareByDateDescending(ClaimOverview left, ClaimOverview right) {
        // Both dates are parsed again on every comparison.
        return DateUtils.parseUsDate(right.DateOfService).compareTo(DateUtils.parseUsDate(left.DateOfService));
    }

    /**
     * Sorts the argument itself and returns the same list object.
     */
    private ArrayList<ClaimOverview> sortByDateOfService(ArrayList<ClaimOverview> claimOverviews) {
        Collections.sort(claimOverviews, (left, right) -> compareByDateDescending(left, right));
        return claimOverviews;
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        return true;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).getClaimHeaders().size();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section, int headerUserType) {
        // The base class binds first, then the header gets the section's year title.
        super.onBindHeaderViewHolder(holder, section, headerUserType);
        MedicalClaimWrapper wrapper = sections.get(section);
        MedicalClaimsHeaderVH headerVH = (MedicalClaimsHeaderVH) holder;
        headerVH.setSectionName(wrapper.getSectionTitle());
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex, int itemType) {
        MedicalClaimWrapper wrapper = sections.get(sectionIndex);
        ClaimOverview claim = wrapper.getClaimHeaders().get(itemIndex);
        MedicalClaimsItemVH itemVH = (MedicalClaimsItemVH) holder;
        // The click lambda captures the claim bound to this position.
        itemVH.bind(claim, v -> onClaimClicked(claim,v));
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cell = inflater.inflate(R.layout.row_section_claim, parent, false);
        return new MedicalClaimsHeaderVH(cell);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // Both header and item layouts are inflated with the parent's context.
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_medical_claims, parent, false);

        return new MedicalClaimsItemVH(cell);
    }

    public interface OnClaimClickListener {
        void onClaimClick(ClaimOverview claim);
    }
}
