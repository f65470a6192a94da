/*
 * Turns the presenter's search results into expandable rows. toItems decides whether each result
 * is a year header with no children or an authorization, and how many child rows the authorization
 * has. The view-type methods then map a child's index back to its kind. The count in toItems and
 * the index ranges in getChildViewType and onBindChildViewHolder must agree, as must the type
 * numbers used for creating, binding and classifying holders.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrato.R;
import com.welrato.data.network.model.SearchResult;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.viewHolders.authorizationsadapterviewholders.AuthorizationViewHolder;
import com.welrato.viewHolders.authorizationsadapterviewholders.ReferralCodeViewHolder;
import com.welrato.viewHolders.authorizationsadapterviewholders.ReferralDocumentViewHolder;
import com.welrato.viewHolders.authorizationsadapterviewholders.ServiceRequestedViewHolder;
import com.welrato.viewHolders.authorizationsadapterviewholders.YearHeaderViewHolder;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;

import viewholder.BaseViewHolder;

/**
 * Authorizations, newest first, under a header for each year. An authorization row expands to its
 * referral code, the services requested and, for a medical authorization, its referral letter.
 */
public class AuthorizationsAdapter extends MultiTypeExpandableRecyclerViewAdapter<BaseViewHolder, ChildViewHolder> {

    /**
     * Used both to inflate rows and to look up the type labels.
     */
    private final Context context;

    public AuthorizationsAdapter(Context context, ArrayList<ExpandableGroupWrapper<SearchResult>> groups) {
        super(groups);
        this.context = context;
    }

    /**
     * Keeps the presenter's order, newest first: a row carrying a Header (the year the presenter puts
     * before the first result of each year) becomes a year header, any other row an authorization
     * with its child rows. A null list gives no rows.
     */
    public static ArrayList<ExpandableGroupWrapper<SearchResult>> toItems(ArrayList<SearchResult> results) {
        ArrayList<ExpandableGroupWrapper<SearchResult>> groups = new ArrayList<>();
        if (results == null) return groups;
        for (SearchResult result : results) {
            // Child order is the referral code at index 0, then one row per requested service,
            // then the referral letter. A medical result with a medication name gets 1 + 1 + 1 = 3
            // children; a pharmacy result without one gets only the referral code.
            int children = result.Header != null ? 0
                    : 1 + servicesRequested(result).size() + (hasReferralDocument(result) ? 1 : 0);
            groups.add(new ExpandableGroupWrapper<>(result, children));
        }
        return groups;
    }

    /**
     * Holds at most one service, the medication name; a null name gives an empty list and so no
     * service rows.
     */
    private static ArrayList<String> servicesRequested(SearchResult result) {
        ArrayList<String> services = new ArrayList<>();
        if (result.medicationName != null) services.add(result.medicationName);
        return services;
    }

    // The referral letter comes from the medical authorizations' letters
    private static boolean hasReferralDocument(SearchResult result) {
        return result.authType == SearchResult.AUTHORIZATION_TYPE_MEDICAL;
    }

    /**
     * Unchecked cast: every group must be an ExpandableGroupWrapper of SearchResult, as toItems
     * builds them.
     */
    private SearchResult asResult(ExpandableGroup group) {
        return ((ExpandableGroupWrapper<SearchResult>) group).get();
    }

    private String authTypeLabel(int authType) {
        switch (authType) {
            case SearchResult.AUTHORIZATION_TYPE_MEDICAL:
                return context.getString(R.string.authorizations_medical);
            case SearchResult.AUTHORIZATION_TYPE_PHARMACY:
                return context.getString(R.string.authorizations_pharmacy);
            case SearchResult.AUTHORIZATION_TYPE_VISION:
                return context.getString(R.string.authorizations_vision);
            default:
                // Any unlisted type falls back to the "all" label.
                return context.getString(R.string.authorizations_all);
        }
    }

    // Group view types: 3 year header, 4 authorization
    @Override
    public int getGroupViewType(int flatPos, ExpandableGroup group) {
        return asResult(group).Header != null ? 3 : 4;
    }

    // Child view types: 5 referral code, 6 service requested, 7 referral document
    @Override
    public int getChildViewType(int flatPos, ExpandableGroup group, int childIndex) {
        if (childIndex == 0) return 5;
        // In the three-child medical example, index 1 is within the one service and gives 6, and
        // index 2 gives 7. Type 7 is reached only for medical results, because toItems counts the
        // extra row only for them.
        return childIndex <= servicesRequested(asResult(group)).size() ? 6 : 7;
    }

    @Override
    public boolean isGroup(int viewType) {
        // These sets must match the numbers returned by the two view-type methods above and must
        // not overlap.
        return viewType == 3 || viewType == 4;
    }

    @Override
    public boolean isChild(int viewType) {
        return viewType == 5 || viewType == 6 || viewType == 7;
    }

    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The holder class chosen here is what the instanceof test in onBindGroupViewHolder relies
        // on.
        if (viewType == 3) {
            return new YearHeaderViewHolder(inflater.inflate(R.layout.row_authorization_year, parent, false));
        }
        return new AuthorizationViewHolder(inflater.inflate(R.layout.row_authorization, parent, false), context);
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int flatPos, ExpandableGroup group) {
        SearchResult result = asResult(group);
        if (holder instanceof YearHeaderViewHolder) {
            ((YearHeaderViewHolder) holder).setYear(result.Header);
        } else {
            ((AuthorizationViewHolder) holder).bindResult((ExpandableGroupWrapper<SearchResult>) group, authTypeLabel(result.authType));
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 5:
                return new ReferralCodeViewHolder(inflater.inflate(R.layout.row_referral_code, parent, false));
            case 6:
                return new ServiceRequestedViewHolder(inflater.inflate(R.layout.row_service_requested, parent, false));
            // Type 7, the referral letter, is the only remaining child type.
            default:
                return new ReferralDocumentViewHolder(inflater.inflate(R.layout.row_referral_document, parent, false));
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPos, ExpandableGroup group, int childIndex) {
        SearchResult result = asResult(group);
        // The item view type is the number getChildViewType gave for this position.
        switch (holder.getItemViewType()) {
            case 5:
                ((ReferralCodeViewHolder) holder).setReferralCode(result.eventNumber);
                break;
            // childIndex minus 1 skips the referral code row, so index 1 reads the first service.
            case 6:
                ((ServiceRequestedViewHolder) holder).setServiceRequested(servicesRequested(result).get(childIndex - 1));
                break;
            case 7:
                ((ReferralDocumentViewHolder) holder).bindDocument(context, result, authTypeLabel(result.authType));
                break;
        }
    }
}
