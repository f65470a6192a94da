/*
 * Shows a labelled row: a key text, a value text, optional left and right icons and a divider,
 * inflated into this vertical LinearLayout from one of two layouts. The constructor reads the
 * styleable attributes by index, inflates the children through initViews, then fills them through
 * setContent; the public setters later change single parts. initViews must run before any other
 * method, since every child field is assigned only there.
 */
package com.welrato.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.R;

public class AdvanceKeyValueView extends LinearLayout {
    private final Context context;

    private TextView keyLabel;

    private TextView valueLabel;

    private ImageView leftIcon;

    private ImageView rightIcon;

    private View divider;

    public AdvanceKeyValueView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Attributes are read by position in the styleable: 0 picks the layout, 1 the key style, 2
        // and 3 the icons, 4 the divider, 5 the key text and 6 the value text.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.advance_key_value_view,
                0, 0);
        boolean shouldInflateForLanguage = a.getBoolean(0, false);

        initViews(shouldInflateForLanguage);

        try {
            // A missing key text falls back to the sample hint string; missing value and icon ids
            // default to 0, which setContent treats as absent, and the divider defaults to shown.
            int keyResourceId = a.getResourceId(5, R.string.sample_hint);
            int valueResourceId = a.getResourceId(6, 0);
            int leftIconRes = a.getResourceId(2, 0);
            int rightIconRes = a.getResourceId(3, 0);
            int defaultstyle = a.getResourceId(1, 0);
            boolean divider_show = a.getBoolean(4, true);

            setContent(keyResourceId, valueResourceId, leftIconRes, rightIconRes,defaultstyle);

            divider.setVisibility(divider_show ? VISIBLE : INVISIBLE);
        } finally {
            // recycle sits in finally so the TypedArray is released even if setContent throws.
            a.recycle();
        }
    }

    private void initViews(boolean shouldInflateForLanguage) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v;
        if(shouldInflateForLanguage)
            v = inflater.inflate(R.layout.layout_advanced_key_value_pair_for_language, this, true);
        else
            v = inflater.inflate(R.layout.layout_advanced_key_value_pair, this, true);
        keyLabel = v.findViewById(R.id.lbl_key);
        valueLabel = v.findViewById(R.id.lbl_value);
        leftIcon = v.findViewById(R.id.left_icon);
        rightIcon = v.findViewById(R.id.right_icon);
        divider = v.findViewById(R.id.divider);
    }


    public void resetRightIcon() {
        rightIcon.setImageResource(R.drawable.ic_edit);
        rightIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Zero ids mean absent: a zero value id shows a single space, and a zero icon id loads a
     * default drawable but hides it as INVISIBLE, so the icon still takes its space. Any nonzero
     * style id, whatever resource it names, makes the key all caps, 14 sp and black.
     */
    public void setContent(int keyId, int valueId, int leftIcon, int rightIcon,int defaulttyle) {
        keyLabel.setText(keyId);
        if (defaulttyle != 0) {
            keyLabel.setAllCaps(true);
            keyLabel.setTextSize(14.0f);
            keyLabel.setTextColor(Color.rgb(0,0,0));
        }

        if (valueId == 0)
            this.valueLabel.setText(" ");
        else
            this.valueLabel.setText(valueId);

        if (leftIcon == 0) {
            this.leftIcon.setImageResource(R.drawable.ic_myinfo_user);
            this.leftIcon.setVisibility(View.INVISIBLE);
        }
        else
            this.leftIcon.setImageResource(leftIcon);


        if (rightIcon == 0){
            this.rightIcon.setImageResource(R.drawable.ic_edit);
            this.rightIcon.setVisibility(View.INVISIBLE);
        }
        else
            this.rightIcon.setImageResource(rightIcon);
    }

    public String getTextValue(){
        return valueLabel.getText().toString();
    }

    public void setKeyValue(String header){
        keyLabel.setText(header);
    }

    public void setShowDivider(boolean status){
        divider.setVisibility(status?VISIBLE:INVISIBLE);
    }

    /**
     * TextView.setTextSize(float) reads the number as scaled pixels, so 16 means 16 sp.
     */
    public void setTextSize(int size){
        keyLabel.setTextSize(size);
    }

    public void setTextValue(String value){
        valueLabel.setText(value);
    }
}
