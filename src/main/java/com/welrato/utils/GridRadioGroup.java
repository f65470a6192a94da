/*
 * Keeps radio buttons in a grid mutually exclusive. onViewAdded gives each direct RadioButton
 * child a click listener that calls check. check and getCheckedRadioButtonId walk all buttons,
 * nested ones too, through radioButtons.
 */
package com.welrato.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * A radio group that lays its buttons out in a grid (android:columnCount). Like RadioGroup, at
 * most one button is checked: tapping one unchecks the others. The buttons' own checked-change
 * listeners stay free for the screen.
 */
public class GridRadioGroup extends GridLayout {

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            // A click listener is used, not a checked-change one: the tapped button has already
            // checked itself, and check then unchecks the rest.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(v.getId());
                }
            });
        }
    }

    /**
     * Checks the button with this id and unchecks every other one; View.NO_ID clears the group.
     */
    public void check(int id) {
        for (RadioButton button : radioButtons(this, new java.util.ArrayList<RadioButton>())) {
            // setChecked is called only for buttons whose state must change. With buttons 1, 2 and
            // 3 and button 1 checked, check(2) unchecks 1, checks 2 and leaves 3 alone.
            if (button.isChecked() != (button.getId() == id)) {
                button.setChecked(button.getId() == id);
            }
        }
    }

    /**
     * The id of the checked button, or View.NO_ID when none is checked.
     */
    public int getCheckedRadioButtonId() {
        // Returns the first checked button in the walk's order.
        for (RadioButton button : radioButtons(this, new java.util.ArrayList<RadioButton>())) {
            if (button.isChecked()) {
                return button.getId();
            }
        }
        return View.NO_ID;
    }

    /**
     * Depth-first: buttons inside a nested group come after its earlier siblings and before its
     * later ones.
     */
    private static java.util.List<RadioButton> radioButtons(ViewGroup group, java.util.List<RadioButton> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                out.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                radioButtons((ViewGroup) child, out);
            }
        }
        return out;
    }
}
