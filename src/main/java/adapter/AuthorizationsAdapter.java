package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.SearchResult;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.viewHolders.authorizationsadapterviewholders.AuthorizationViewHolder;
import com.welrato.viewHolders.authorizationsadapterviewholders.YearHeaderViewHolder;

import java.util.ArrayList;

/**
 * Authorizations, newest first, under a header for each year. The rows come from toItems: an
 * Integer is a year header, a SearchResult an authorization.
 */
public class AuthorizationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_YEAR = 0;
    private static final int TYPE_AUTHORIZATION = 1;

    private final Context context;
    private final ArrayList<Object> items;

    public AuthorizationsAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the presenter's order, newest first: a row carrying a Header (the year the presenter puts
     * before the first result of each year) becomes a year header, any other row an authorization.
     * A null list gives no rows.
     */
    public static ArrayList<Object> toItems(ArrayList<SearchResult> results) {
        ArrayList<Object> items = new ArrayList<>();
        if (results == null) return items;
        for (SearchResult result : results) {
            items.add(result.Header != null ? (Object) Integer.valueOf(result.Header) : result);
        }
        return items;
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
                return context.getString(R.string.authorizations_all);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Integer ? TYPE_YEAR : TYPE_AUTHORIZATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_YEAR) {
            return new YearHeaderViewHolder(inflater.inflate(R.layout.row_authorization_year, parent, false));
        }
        return new AuthorizationViewHolder(inflater.inflate(R.layout.row_authorization, parent, false), context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof YearHeaderViewHolder) {
            ((YearHeaderViewHolder) holder).setYear(String.valueOf(item));
        } else {
            SearchResult result = (SearchResult) item;
            ((AuthorizationViewHolder) holder).bindResult(new ExpandableGroupWrapper<>(result), authTypeLabel(result.authType));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
