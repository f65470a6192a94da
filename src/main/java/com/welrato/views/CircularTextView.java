/*
 * Draws short text centered in a fixed-size colored circle, on top of the font handling it
 * inherits from FontTextView. The constructor reads two styled attributes: a color string and an
 * integer state. When a state is set, setBackgroundState picks a preset circle and text color.
 * Otherwise the circle uses the given color, or white when none is given, with white text.
 * onMeasure ignores the parent's measure specs and forces a square from one dimension resource.
 */
package com.welrato.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.welrato.R;

/**
 * Text view drawn on a colored circular background.
 */
public class CircularTextView extends FontTextView {

    public CircularTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * This method is used to apply attributes
     *
     * @param context
     * @param attrs
     */
    public void applyAttributes(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circularTextViewAttrs);
        // Index 0 of the styleable is the background color as a string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        String color = a.getString(0);
        int backgroundColor = Color.WHITE;
        if (color != null) {
            backgroundColor = Color.parseColor(color);
        }
        // Index 1 is the preset state, and -1 means it was not set. The array is recycled right
        // after this last read, because a TypedArray must not be used after recycle.
        int type = a.getInteger(1, -1);
        a.recycle();
        if (type != -1) {
            setBackgroundState(type);

        } else {
            // The oval fills the view bounds, which onMeasure makes square, so it draws as a
            // circle.
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(backgroundColor);
            setBackground(circle);
            setTextColor(Color.WHITE);

        }
        // The size is set in raw pixels from a dimension resource, which overrides any text size
        // given in XML.
        setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.textsize_16)
        );
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sides come from the same dimension, truncated to int, so the measured view is
        // always square whatever its content or parent constraints.
        int width = (int) getResources().getDimension(R.dimen.circular_textview_dimen);
        int height = (int) getResources().getDimension(R.dimen.circular_textview_dimen);

        setMeasuredDimension(width, height);
        setGravity(Gravity.CENTER);
    }

    /**
     * this method is to set the background
     *
     * @param colorId
     */
    public void setBackgroundCircleColor(int colorId) {

        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(colorId);
        setBackground(shapeDrawable);
    }

    /**
     * This method sets the background state.
     *
     * @param type - determine the different state
     */
    public void setBackgroundState(int type) {
        // A state other than 1 to 4, such as 0 or 5, falls through to a light gray circle and
        // leaves the text color as it was.
        int colorId = Color.LTGRAY;
        switch (type) {
            case 1:
                colorId = getResources().getColor(R.color.app_orange);
                setTextColor(Color.WHITE);
                break;
            case 2:
                colorId = getResources().getColor(R.color.green);
                setTextColor(Color.WHITE);
                break;
            case 4:
                colorId = getResources().getColor(R.color.app_blue);
                setTextColor(Color.WHITE);
                break;
            // State 3 is the only preset whose text color is not white.
            case 3:
                colorId = getResources().getColor(R.color.grey_divider);
                setTextColor(Color.parseColor("#1e4ca1"));
                break;
            default:
                break;
        }
        setBackgroundCircleColor(colorId);
    }
}
