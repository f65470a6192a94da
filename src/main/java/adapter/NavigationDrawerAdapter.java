/*
 * Builds the navigation drawer: item rows and section headers come from a list of
 * NavigationItemEnum values, followed by one footer that is not in the list. The selected row
 * position is tracked per instance, while the selected section lives in a static field shared by
 * all instances. Both are passed, with the listener, into each item row. setItems, setSelectedItem
 * and setSelection change this state and redraw the whole list. The footer label depends on the
 * login response's getLob value, read when the footer is created.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.models.NavigationItemEnum;
import com.welrato.viewHolders.NavigationFooterDrawerVH;
import com.welrato.viewHolders.NavigationRowDrawerVH;
import com.welrato.viewHolders.NavigationSectionDrawerVH;
import com.welrato.views.FontTextView;

import java.util.ArrayList;

import session.SessionManager;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so a section set through any adapter instance is seen by all of them and outlives
     * this instance.
     */
    private static int selectedSection;
    private ArrayList<NavigationItemEnum> items;
    private NavigationListener listener;

    /**
     * Adapter position of the highlighted row, 0 by default; no bounds check is made.
     */
    private int selectedItem = 0;

    public NavigationDrawerAdapter(ArrayList<NavigationItemEnum> items, NavigationListener listener) {
        this.items = items;
        this.listener = listener;
    }

    private NavigationItemEnum getItem(int position) {
        return items.get(position);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Compares by identity, which is exact for enum constants, and returns the first match's
     * index. That index is also its adapter position because the footer comes last. Returns -1 for
     * null or an absent item.
     */
    public int indexOfItem(NavigationItemEnum item) {
        if (item == null) return -1;
        int i = 0;
        for (NavigationItemEnum navigationItemEnum : items) {
            if (navigationItemEnum == item) return i;
            i++;
        }
        return -1;
    }

    /**
     * Copies the new entries into the existing list instead of keeping the caller's list, then
     * redraws every row.
     */
    public void setItems(ArrayList<NavigationItemEnum> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setSelection(int section, ArrayList<NavigationItemEnum> items) {
        // Set before setItems so the redraw that setItems triggers already sees the new section.
        NavigationDrawerAdapter.selectedSection = section;
        setItems(items);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer after the last item, so an empty list still shows the
        // footer.
        return items.size() + 1;
    }

    // View types: 0 item row, 1 section header, 2 footer after the last item
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) return 2;
        if (items.get(position).isHeader()) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigationSectionDrawerVH) {
            NavigationItemEnum item = getItem(position);
            NavigationSectionDrawerVH rowVH = (NavigationSectionDrawerVH) holder;
            rowVH.setLabel(item.getLabelResourceId());
        } else if (holder instanceof NavigationFooterDrawerVH) {
            NavigationFooterDrawerVH holdepr = (NavigationFooterDrawerVH) holder;
            holdepr.setListener(listener);
        } else {
            NavigationRowDrawerVH rowVH = (NavigationRowDrawerVH) holder;
            // The third argument is false only for the row at selectedItem.
            rowVH.populate(getItem(position), selectedSection, position != selectedItem, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_drawer_item, viewGroup, false);
                return new NavigationRowDrawerVH(row);
            case 2:
                View footer = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_footer, viewGroup, false);
                // getLoginResponse and its getLob value must be non-null when the footer is first
                // created.
                ResponseLogin response = SessionManager.getInstance().getLoginResponse();
                FontTextView tv = footer.findViewById(R.id.txtAskIEHP);
                // The comparison ignores case, and the label is picked once here at creation, so
                // later binds do not refresh it.
                tv.setText(response.getLob().toLowerCase().equals("cca") ?
                        "Behavioral Health Services" : "Ask IEHP");
                return new NavigationFooterDrawerVH(footer, true);
            // Type 1, the section header, lands here.
            default:
                View section = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_section, viewGroup, false);
                return new NavigationSectionDrawerVH(section);
        }
    }

    public interface NavigationListener {
        void onNavigationItemClicked(NavigationItemEnum item);

        void onContactClicked();

        void onHelpClicked();

        void onProfileClicked();

        void onLogoutClicked();
    }
}
