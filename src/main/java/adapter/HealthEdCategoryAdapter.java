/*
 * Shows health education categories as an expandable list under a fixed header row. setCategories
 * stores every type in a static map keyed by its Name and rebuilds the groups: a header group with
 * no title at position 0 (view type 3), then one childless group per type (view type 4). While
 * binding, each row finds its type in that map by group title, so the map must be filled before
 * the rows are drawn. Tapping a row reports its type to the title listener, and
 * updateCategoryChildren later swaps in the group that carries that type's activities. reset
 * empties both the groups and the map.
 */
package adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.select.PositionPredicate;

import com.welrato.R;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;
import com.welrato.viewHolders.HECategoryERVChildGroupVH;
import com.welrato.viewHolders.TitledERVGroupVH;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import session.SessionManager;
import language.Language;
import viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HealthEdCategoryAdapter extends ExpandableSectionAdapter<BaseViewHolder, HECategoryERVChildGroupVH> {

    private Context context;
    private TitledERVGroupVH.CategoryListener titleListener;
    private HECategoryERVChildGroupVH.ActivityListener childListener;
    private Language language;
	/**
	 * Static, so all instances of this adapter share it. It is keyed by the English Name, and a
	 * later type with the same Name overwrites the earlier one. onBindGroupViewHolder uses the
	 * group title to find a row's type here.
	 */
	private static HashMap<String, HealthEdTypeList> typeCache = new HashMap<>();

    public HealthEdCategoryAdapter(Context context, ArrayList<ExpandableGroup<HEActivityWrapper>> items, TitledERVGroupVH.CategoryListener titleListener, HECategoryERVChildGroupVH.ActivityListener childListener) {
        super(items);
        this.context = context;
        this.titleListener = titleListener;
        this.childListener = childListener;
        language = SessionManager.getInstance().getLanguage();
    }

    /**
     * Index 0 is always a group with a null title and null items, which fills the header slot.
     * Each type then adds a group titled with its Name and no children. Null or empty input
     * returns only the header group, a list of size 1.
     */
    public static ArrayList<ExpandableGroup<HEActivityWrapper>> buildCategoryItems(ArrayList<HealthEdTypeList> healthEdTypes) {
        ArrayList<ExpandableGroup<HEActivityWrapper>> categoryItems = new ArrayList<>();
        categoryItems.add(new ExpandableGroup<HEActivityWrapper>(null, null));
        if(healthEdTypes != null && !healthEdTypes.isEmpty()) {
            for (HealthEdTypeList healthEdTypeList : healthEdTypes) {
                categoryItems.add(new ExpandableGroup<HEActivityWrapper>(healthEdTypeList.Name, null));
                Log.d("HERE", "-------------------------------------------------------------→ getAdapter: " + healthEdTypeList.Name);
            }
        }
        return categoryItems;
    }

    @Override
    public int getGroupViewType(int position, ExpandableGroup group) {
        if(position == 0)
            return 3;
        else return 4;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == 3 || viewType == 4;
    }

    @Override
    public void onBindChildViewHolder(HECategoryERVChildGroupVH holder, int flatPos, ExpandableGroup group, int childIndex) {
        // The child comes straight from the group's items. After updateCategoryChildren receives
        // an empty list, that list holds a single null, so bindWrapper can be handed null here.
        holder.bindWrapper((HEActivityWrapper)group.getItems().get(childIndex));
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int flatPos, ExpandableGroup group) {
        // The header is created as a plain BaseViewHolder, so this check leaves it unbound and
        // only binds category rows.
        if(holder instanceof TitledERVGroupVH) {
            final String title = group.getTitle();
            // If the title is not in the map, because setCategories has not run or reset has
            // cleared it, the row is left as it was.
            final HealthEdTypeList type = typeCache.get(title);
            if(type != null) {

                final boolean isExpanded = isGroupExpanded(group);
                int chevron = isExpanded ? R.drawable.chevron_up : R.drawable.chevron_down;
                // English shows the type's Name, and any other language shows its SpanishName.
                final String typeToShow = (language.equals(Language.ENGLISH)) ? type.Name : type.SpanishName;
                ((TitledERVGroupVH) holder).bindHeader(typeToShow, !isExpanded, chevron);

                // The listener first hands the type to titleListener and then returns the result
                // of the base adapter's onGroupClick for that position.
                holder.setOnGroupClickListener(new PositionPredicate() {
                    @Override
                    public boolean accept(int pos) {
                        titleListener.onTypeListSelected(type);
                        return onGroupClick(pos);
                    }
                });
            }
        }
    }

    @Override
    public HECategoryERVChildGroupVH onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        // The child layout is inflated with the parent's context, while the holder receives the
        // adapter's context and the activity listener.
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gp_activity,parent,false);
        return new HECategoryERVChildGroupVH(cell, context, childListener);
    }

    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int headerViewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // View type 3 gets the header layout in a plain holder. Every other type gets a category
        // row in a TitledERVGroupVH.
        if(headerViewType == 3) {
            View headerView = inflater.inflate(R.layout.header_category_view,parent,false);
            return new BaseViewHolder(headerView);
        } else {
            View cell = inflater.inflate(R.layout.row_category_view,parent, false);
            return new TitledERVGroupVH(cell);
        }
    }

    //region setters
    public void setCategories(ArrayList<HealthEdTypeList> healthEdTypeLists) {
		// The map is filled before the groups are rebuilt, so rows bound after the notify below
		// can find their types. There is no null check here, so a null list throws at this loop.
		for (HealthEdTypeList healthEdTypeList : healthEdTypeLists) {
			typeCache.put(healthEdTypeList.Name, healthEdTypeList);
		}
        // This replaces every group, so children added earlier through updateCategoryChildren are
        // discarded.
        expandableList.groups = buildCategoryItems(healthEdTypeLists);
        // The groups list changed, so this runs before notifying, as it does in every method here
        // that changes the groups.
        resizeExpandedState();
        notifyDataSetChanged();
        // Logs the first three titles. The first is always the header's null title.
        if (expandableList.groups.size() > 2) {
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 3:" + expandableList.groups.get(0).getTitle());
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 3:" + expandableList.groups.get(1).getTitle());
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 3:" + expandableList.groups.get(2).getTitle());
        }
    }

    public void updateCategoryChildren(HealthEdTypeList typeList, ArrayList<HEActivityWrapper> children) {
        List groups = expandableList.groups;
        // A null type or null children list returns without touching the groups or notifying.
        if(typeList == null || children == null)
            return;
        // An empty list gets one null entry, so the expanded group still shows one child row. A
        // non-empty list is sorted in place by the elements' natural order. Both cases change the
        // caller's list.
        if(children.isEmpty()) {
            children.add(null);
        } else {
            Collections.sort(children);
        }
        String title = typeList.Name;
        // Replaces the first group whose title equals the type's Name. The header's null title
        // never matches. If no group matches, nothing is replaced, but the adapter still resizes
        // and notifies.
        for (int i = 0; i < groups.size(); i++) {
            String groupTitle = ((ExpandableGroup) groups.get(i)).getTitle();
            if(title.equals(groupTitle)) {
                ExpandableGroup<HEActivityWrapper> updatedGroup = new ExpandableGroup<>(title, children);
                groups.set(i, updatedGroup);
                break;
            }
        }
        resizeExpandedState();
        notifyDataSetChanged();
        if (expandableList.groups.size() > 2) {
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 4:" + expandableList.groups.get(0).getTitle());
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 4:" + expandableList.groups.get(1).getTitle());
            Log.d("HERE","-------------------------------------------------------------→ Individual Courses 4:" + expandableList.groups.get(2).getTitle());
        }
    }

    public void reset() {
		// Removes the header group as well as the categories. It also clears the static map for
		// every instance of this adapter.
		expandableList.groups.clear();
		typeCache.clear();
        resizeExpandedState();
        notifyDataSetChanged();
    }
    //endregion
}
