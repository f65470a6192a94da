/*
 * Compound view for one home-screen tile: a title with a leading drawable, a description and an
 * optional image, all inflated into this vertical LinearLayout. The constructor inflates the
 * children first. It then reads four resource ids from XML attributes and passes them to setItem,
 * which can be called again later to refill the tile with other content.
 */
package com.welrato.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.R;

/**
 * Custom View to display grid item of the home screen
 */
public class HomeGridItemView extends LinearLayout {

    private final Context context;
    private ImageView imageView;
    private TextView titleView;
    private TextView descView;

    public HomeGridItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        // The attributes are obtained before inflation but only read after initViews, because
        // setItem writes to the child views. The finally block recycles the array even if setItem
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.homeGridItemAttrs, 0, 0);

        initViews();

        try {
            // Title and description fall back to a sample string, the image falls back to 0 (no
            // image), and the leading drawable falls back to the ask icon.
            int title = a.getResourceId(3, R.string.sample_hint);
            int desc = a.getResourceId(0, R.string.sample_hint);
            int drawable = a.getResourceId(1, 0);
            int drawableLeft = a.getResourceId(2, R.drawable.ic_home_ask);
            setItem(title, desc, drawable, drawableLeft);
        } finally {
            a.recycle();
        }
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the returned view is this layout itself, so the lookups below
        // search its inflated children.
        View view = inflater.inflate(R.layout.griditem_home, this, true);

        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
        imageView = view.findViewById(R.id.image);
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Margin and height are raw pixels, not density-scaled: 15 px below the image and a 215 px
        // tall box.
        lp.setMargins(0, 0, 0, 15);
        imageView.setLayoutParams(lp);
        imageView.getLayoutParams().height = 215;
        imageView.getLayoutParams().height = 215;
        imageView.requestLayout();
    }

    public void setItem(int title, int desc, int imageId, int drawableLeft) {
        titleView.setText(title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
        descView.setText(desc);
        // An id of 0 makes the image INVISIBLE rather than GONE, so it still takes its 215 px of
        // height in the tile. A placeholder image is set anyway.
        if (imageId == 0) {
            imageView.setImageResource(R.drawable.ic_home_ask);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is reset here, so an image made INVISIBLE by an earlier call with 0
            // is shown again.
            imageView.setImageResource(imageId);
            imageView.setVisibility(View.VISIBLE);
            // The layout params are rebuilt with the same 15 px bottom margin and 215 px height
            // used in initViews.
            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 15);
            imageView.setLayoutParams(lp);
            imageView.getLayoutParams().height = 215;
            imageView.getLayoutParams().height = 215;
            imageView.requestLayout();
        }
    }
}
