/*
 * A clickable span that passes the exact text it covers to a callback when tapped. It can also
 * draw that text in a given color, bold and without underline.
 */
package com.welrato.utils;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class CustomClickableSpan extends ClickableSpan {
    private ClickableSpanCallback mCallback;
    private int mTextColor;

    public CustomClickableSpan(ClickableSpanCallback callback) {
        // -1 means no custom color, so passing -1 (opaque white) keeps the default link styling.
        this.mTextColor = -1;
        this.mCallback = callback;
        // A null callback is rejected at construction rather than at click time.
        if (this.mCallback == null) {
            throw new IllegalStateException("The hosting parent Fragment should implement ClickableSpanCallback");
        }
    }

    public CustomClickableSpan(ClickableSpanCallback callback, int color) {
        this(callback);
        this.mTextColor = color;
    }

    public void onClick(View view) {
        // Assumes the tapped view is a TextView whose text is Spanned and contains this span.
        Spanned spannedText = (Spanned) ((TextView) view).getText();
        // The bounds come from the text itself, so a span over terms in Read terms reports terms.
        this.mCallback.onSpanClicked(spannedText.subSequence(spannedText.getSpanStart(this), spannedText.getSpanEnd(this)).toString());
    }

    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color, no-underline and bold overrides apply only when a custom color was given.
        if (this.mTextColor != -1) {
            ds.setColor(this.mTextColor);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
        }
    }

    public interface ClickableSpanCallback {
        void onSpanClicked(String text);
    }
}
