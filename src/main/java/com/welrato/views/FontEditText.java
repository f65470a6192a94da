/*
 * Edit text that loads a typeface from the app's assets when its XML declares a font name. The
 * name is read from index 0 of the font styleable and looked up under the fonts folder. When there
 * are no attributes or no name, the default typeface stays.
 */
package com.welrato.views;

import android.content.Context;

import com.welrato.R;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;


public class FontEditText extends EditText {

    public FontEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFontFromAttributes(attrs);
    }

    private void applyFontFromAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.fontAttrs);
            final String fontName = a.getString(0);
            if (fontName != null) {
                final Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }
            a.recycle();
        }
    }
}
