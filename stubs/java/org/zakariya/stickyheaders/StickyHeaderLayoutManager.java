// Stand-in for StickyHeaderLayoutManager of zakariya's stickyheaders library, which no registry
// serves: lays the rows of a SectioningAdapter out in a vertical list. Here the section headers
// scroll with their rows instead of sticking to the top.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager here, while the library's class extends RecyclerView.LayoutManager
 * directly.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null, RecyclerView.VERTICAL, false);
    }
}
