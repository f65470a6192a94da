// Stand-in for SectioningAdapter of zakariya's stickyheaders library, which no registry serves: a
// RecyclerView adapter over sections, each an optional header row followed by its item rows.
// Only the members the app uses.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;
        int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new IllegalStateException("A section has a header but onCreateHeaderViewHolder is not implemented");
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new IllegalStateException("A section has items but onCreateItemViewHolder is not implemented");
    }

    /** Binds a header row. The base sets nothing beyond the holder's section. */
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        viewHolder.section = sectionIndex;
    }

    /** Binds an item row. The base sets nothing beyond the holder's position. */
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        viewHolder.section = sectionIndex;
        viewHolder.positionInSection = itemIndex;
    }

    /** {section, index in section (-1 for the header row)} of an adapter position. */
    private int[] locate(int adapterPosition) {
        int remaining = adapterPosition;
        for (int s = 0; s < getNumberOfSections(); s++) {
            if (doesSectionHaveHeader(s)) {
                if (remaining == 0) {
                    return new int[]{s, -1};
                }
                remaining--;
            }
            int items = getNumberOfItemsInSection(s);
            if (remaining < items) {
                return new int[]{s, remaining};
            }
            remaining -= items;
        }
        throw new IndexOutOfBoundsException("No row at " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) {
            // Counts one header row per section and no footer rows; the library also counts a
            // ghost header row under each header, and a footer row wherever doesSectionHaveFooter
            // is true.
            count += (doesSectionHaveHeader(s) ? 1 : 0) + getNumberOfItemsInSection(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The user type passed on is always 0 here, while the library passes the one it gets from
        // getSectionHeaderUserType or getSectionItemUserType.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        holder.section = at[0];
        holder.numberOfItemsInSection = getNumberOfItemsInSection(at[0]);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
        }
    }
}
