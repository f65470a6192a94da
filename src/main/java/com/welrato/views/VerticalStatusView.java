/*
 * Builds a row in code: a vertical label and value pair that fills the width, and a chevron image
 * at the end. The chevron starts hidden and is shown only through setStatusWithChevron. Its arrow
 * follows the state given to setChevron.
 */
package com.welrato.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A status row: a label above its value, with an optional chevron at the end. The chevron state
 * is 0 (pointing down) or 1 (pointing up); the screen that owns the row decides what each means.
 */
public class VerticalStatusView extends LinearLayout {

    private final TextView labelView;
    private final TextView valueView;
    private final ImageView chevronView;
    private int chevronState;

    public VerticalStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        labelView = new TextView(context);
        valueView = new TextView(context);
        texts.addView(labelView);
        texts.addView(valueView);
        // Width 0 with weight 1 gives the text column all the width the chevron does not use.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        chevronView = new ImageView(context);
        chevronView.setVisibility(GONE);
        addView(chevronView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The rows a chevron governs start hidden, and hidden goes with state 1 (state 0 is set
        // while they show), so the first tap shows them.
        setChevron(1);
    }

    /**
     * Leaves the chevron's visibility as it was.
     */
    public void setStatus(String label, String value) {
        labelView.setText(label);
        valueView.setText(value);
    }

    public void setStatusWithChevron(String label, String value, boolean showChevron) {
        setStatus(label, value);
        // false hides the chevron with GONE, so the texts take its space too.
        chevronView.setVisibility(showChevron ? VISIBLE : GONE);
    }

    /**
     * Any state other than 0 shows the up arrow; the value is stored as given and returned by
     * getChevronState.
     */
    public void setChevron(int state) {
        chevronState = state;
        chevronView.setImageResource(state == 0 ? android.R.drawable.arrow_down_float
                : android.R.drawable.arrow_up_float);
    }

    public int getChevronState() {
        return chevronState;
    }
}
