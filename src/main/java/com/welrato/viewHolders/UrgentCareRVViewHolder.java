/*
 * Shows one urgent-care provider in a list row. The constructor binds the views and strings and
 * keeps the item view. bindModel then installs a click handler that hands the model to the
 * adapter's listener. It also swaps the organization-type abbreviation for its full label and
 * fills the name, type, hours, phone, address and distance text.
 */
package com.welrato.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.views.FontTextView;

import adapter.UrgentCareAdapter;

public class UrgentCareRVViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    @Bind(R.id.txtUCName)
    FontTextView mUcNameTv;

    @Bind(R.id.type)
    FontTextView mTypeTv;

    @Bind(R.id.openingDays)
    FontTextView mOperationDaysTv;

    @Bind(R.id.txtPhone)
    FontTextView mPhoneTv;

    @Bind(R.id.txtAddress)
    FontTextView mAddressTv;

    @Bind(R.id.txtDistance)
    FontTextView mDistanceTv;

    @BindString(R.string.urgent_care_abbreviation)
    String urgentCareAbbreviation;

    @BindString(R.string.urgent_care)
    String mUrgentType;

    @BindString(R.string.distance_place_holder)
    String distancePlaceHolder;


    public UrgentCareRVViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    public void bindModel(@NonNull final UrgentCareModel model, @NonNull final UrgentCareAdapter.OnUrgentCareClickListener listener) {
        // The lambda captures this model, so rebinding a recycled row replaces the handler and a
        // click reports the provider now shown.
        rootView.setOnClickListener(view -> notifyModelClicked(listener, model, view));
        String type = model.getOrganizationType();

        // An exact, case-sensitive match with the urgent_care_abbreviation string shows the
        // urgent_care string instead; any other type is shown unchanged. The type must be non-null
        // because contentEquals is called on it.
        if (type.contentEquals(urgentCareAbbreviation)) {
            type = mUrgentType;
        }

        // The address reads as "street, city zip", with a comma only after the street.
        String fullAddress = String.format("%s, %s %s", model.getStreetAddress(), model.getCity(), model.getZipCode());
        // distancePlaceHolder serves as the format pattern, so it needs a specifier that fits the
        // value getDistance returns.
        String distance = String.format(distancePlaceHolder, model.getDistance());

        mUcNameTv.setText(model.getOrganizationName());
        mTypeTv.setText(type);
        mOperationDaysTv.setText(model.getHours());
        mPhoneTv.setText(model.getPhone());
        mAddressTv.setText(fullAddress);
        mDistanceTv.setText(distance);
    }

    private static void notifyModelClicked(@NonNull UrgentCareAdapter.OnUrgentCareClickListener listener, @NonNull UrgentCareModel model, View view) {
        listener.onUrgentCareClicked(model);
    }
}
