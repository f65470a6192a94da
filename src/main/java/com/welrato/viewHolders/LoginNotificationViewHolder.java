package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

/**
 * Description: View Holder for the message notifications panel on the Sign In screen
 */

public class LoginNotificationViewHolder
{
    @Bind(R.id.txtNotification)
    FontTextView mPrescriptionTv;
    /**
     * This is not a RecyclerView holder. It only binds the notification text view inside the given
     * view.
     */
    public LoginNotificationViewHolder(View view)
    {
        ButterKnife.bind(this,view);
    }
    public void bind(String prescriptionLabel)
    {
        mPrescriptionTv.setText(prescriptionLabel);
    }
}
