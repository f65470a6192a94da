/*
 * Shows a dialog that cannot be cancelled, comparing the address the member entered with a
 * recommended one. onCreate inflates and binds the layout, then fills the entered address. When a
 * recommendation exists it is filled and the unable-to-verify view is hidden; otherwise the
 * recommendation group is hidden. Continue hands the dialog to the caller's listener, while Edit
 * and Cancel only dismiss it.
 */
package com.welrato.ui.myinformation.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.Address;

public class AddressValidationAlert extends Dialog {

    @Bind(R.id.enterAddress1Txt) TextView mEnterAddress1;
    @Bind(R.id.enterAddress2Txt) TextView mEnterAddress2;
    @Bind(R.id.recommendAddress1Txt) TextView mRecommendAddress1;
    @Bind(R.id.recommendAddress2Txt) TextView mRecommendAddress2;
    @Bind(R.id.unableVerify) View mUnableToVerify;
    @Bind(R.id.recommendGroup) View mRecommendGroup;

    private final Address originalAddress;
    private final Address recommendedAddress;
    /**
     * Called with this dialog and which value 0; saveAddress does not dismiss, so closing is left
     * to the listener.
     */
    private final DialogInterface.OnClickListener saveListener;

    public AddressValidationAlert(final Context context, final Address addr, final Address recommendedAddress, final DialogInterface.OnClickListener onClickListener) {
        super(context);
        this.originalAddress = addr;
        this.recommendedAddress = recommendedAddress;
        this.saveListener = onClickListener;
    }

    /**
     * For example, address "12 Main St" and address2 "Apt 4" give "12 Main St Apt 4". A null
     * address2 is left off, but an empty one still adds a trailing space.
     */
    private String formatStreetLine(final Address address) {
        final StringBuilder sb = new StringBuilder();
        sb.append(address.getAddress());
        if (address.getAddress2() != null) {
            sb.append(" ").append(address.getAddress2());
        }
        return sb.toString();
    }

    /**
     * For example, Boston, MA, 02110 and zip2 1234 give "Boston, MA 02110-1234". An empty zip2
     * drops the dash part, and zip2 must be non-null because isEmpty is called on it.
     */
    private String formatCityStateZip(final Address address) {
        final StringBuilder sb = new StringBuilder();
        sb.append(address.getCity())
                .append(", ")
                .append(address.getState())
                .append(" ")
                .append(address.getZip());
        if (!address.getZip2().isEmpty()) {
            sb.append("-").append(address.getZip2());
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.address_validation_alert, null);
        // Binding comes before the setText calls below because the fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, layout);
        super.setContentView(layout);
        mEnterAddress1.setText(formatStreetLine(originalAddress));
        mEnterAddress2.setText(formatCityStateZip(originalAddress));
        if (recommendedAddress != null) {
            mUnableToVerify.setVisibility(View.GONE);
            mRecommendAddress1.setText(formatStreetLine(recommendedAddress));
            mRecommendAddress2.setText(formatCityStateZip(recommendedAddress));
        } else {
            mRecommendGroup.setVisibility(View.GONE);
        }
        // The window width is set to match the parent and the default dialog background is
        // replaced with a transparent one.
        final Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close the dialog, so only the three buttons can.
        setCancelable(false);
    }

    /**
     * Edit and Cancel behave the same: both dismiss without calling the save listener.
     */
    @OnClick(R.id.editButton)
    public void editAddress() {
        dismiss();
    }

    @OnClick(R.id.continueButton)
    public void saveAddress() {
        saveListener.onClick(this, 0);
    }

    @OnClick(R.id.btnCancel)
    public void cancelDialog() {
        dismiss();
    }
}
