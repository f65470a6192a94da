package com.welrato.viewHolders;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

/**
 * Description: Defines a ViewHolder composed by single text item that represents an option that can selected or not
 */

public class SingleSelectionItemVH extends RecyclerView.ViewHolder
{
    @Bind(R.id.text_item)
    CheckedTextView mCheckedLabelTv;
    private View rowView;

    public SingleSelectionItemVH(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rowView=itemView;
    }

    /**
     * The listener is set even when hasListener is false, which only disables the row. A null
     * listener clears an earlier one, and the checked state is left untouched.
     */
    public void populate(String text, boolean hasListener, View.OnClickListener onClickListener)
    {
        mCheckedLabelTv.setText(text);
        rowView.setEnabled(hasListener);
        rowView.setOnClickListener(onClickListener);
    }
}
