/*
 * Shows one entry of the navigation drawer, with its label, its icon and, for the home entry, a
 * bell with the count of notifications. populate sets every view on each call, so a recycled row
 * keeps nothing from its previous entry.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.views.FontTextView;

import adapter.NavigationDrawerAdapter;

/**
 * Description: View Holder for the rows of the NavigationDrawerAdapter
 */

public class NavigationRowDrawerVH extends RecyclerView.ViewHolder
{
    @Bind(R.id.txtItemName)
    FontTextView mImageItemTv;
    @Bind(R.id.imgNotif)
    ImageView mNotificationBellIv;
    @Bind(R.id.txtNotifCount)
    FontTextView mNotificationCountTv;
    @Bind(R.id.imgItem)
    ImageView mImageItemIv;
    private View rowView;

    public NavigationRowDrawerVH(View itemView)
    {
        super(itemView);
        rowView=itemView;
        ButterKnife.bind(this, itemView);
    }

    public void populate(NavigationItemEnum itemEnum, int notificationsCount, boolean hasListener, NavigationDrawerAdapter.NavigationListener listener)
    {
        // The click listener is set on every call, but a disabled row does not deliver clicks, so
        // taps reach the listener only when hasListener is true.
        rowView.setEnabled(hasListener);
        rowView.setOnClickListener(view -> onItemClicked(listener,itemEnum, view));
        // The bell and count show only for the home item with a positive count; home with 0, or
        // any other item, gets a hidden bell and empty count text.
        boolean hasNotifications = itemEnum.isHome()&& notificationsCount >0;
        mImageItemTv.setText(itemEnum.getLabelResourceId());
        mImageItemIv.setImageResource(itemEnum.getIconResourceId());
        mNotificationBellIv.setVisibility(hasNotifications ? View.VISIBLE : View.GONE);
        mNotificationCountTv.setText(hasNotifications ? String.valueOf(notificationsCount) : "");
        String countS = mNotificationCountTv.getText().toString();
        mNotificationCountTv.setVisibility(countS.equals("0")?View.INVISIBLE:View.VISIBLE);
    }

    private static void onItemClicked(NavigationDrawerAdapter.NavigationListener listener, NavigationItemEnum itemEnum, View view)
    {
        listener.onNavigationItemClicked(itemEnum);
    }
}
