package com.welrato.views;

import android.content.Context;

import com.welrato.R;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;


/**
 * Custom Checkbox enables to apply font style
 */
public class FontCheckbox extends CheckBox {

    public FontCheckbox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFontFromAttributes(attrs);
    }

    /**
     * Init view attributes to apply font
     * @param attrs the attributes of the XML tag that is inflating the view
     */
    private void applyFontFromAttributes(final AttributeSet attrs) {
        // Font loading is skipped in layout editor previews.
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.fontAttrs);
            final String fontName = a.getString(0);
            if (fontName != null) {
                // Font names resolve under assets/fonts/, so "x.ttf" loads "fonts/x.ttf".
                // createFromAsset throws if that file is missing.
                final Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }
            a.recycle();
        }
    }

    /**
     * set the custom font
     * @param fontName the font to use
     */
    public void setFontName(final String fontName) {
        // This uses the same path rule. A null name builds the path "fonts/null".
        final Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        setTypeface(myTypeface);
    }
}
