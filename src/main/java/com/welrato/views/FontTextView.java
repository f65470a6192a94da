package com.welrato.views;

import android.content.Context;

import com.welrato.R;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;


/**
 * Custom TextView enables to apply font style
 */
public class FontTextView extends TextView {

    public FontTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFontFromAttributes(attrs);
    }

    /**
     * Init view attributes to apply font
     *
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
                // The file is looked up as "fonts/" + name inside assets. createFromAsset throws
                // if it is missing.
                final Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }
            a.recycle();
        }
    }

    /**
     * set the custom font
     *
     * @param fontName the font to use
     */
    public void setFontName(final String fontName) {
        // Each call builds a new Typeface. A null name builds the path "fonts/null".
        final Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        setTypeface(myTypeface);
    }
}
