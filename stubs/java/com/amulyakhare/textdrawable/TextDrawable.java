// Stand-in for TextDrawable (amulyakhare/TextDrawable), which no registry serves: a round drawable of
// one colour with centred text, built through builder().beginConfig()...endConfig().buildRound().
// Only the members the app calls.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    // Without a font size the text takes half the drawn height.
    private final boolean autoSize;

    private TextDrawable(Builder builder) {
        super(new OvalShape());
        getPaint().setColor(builder.color);
        text = builder.text;
        width = builder.width;
        height = builder.height;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Zero counts as unset here too, so fontSize(0) sizes the text from the bounds, unlike
        // TextDrawable, which does that only for a negative size.
        autoSize = builder.fontSize <= 0;
        if (!autoSize) {
            textPaint.setTextSize(builder.fontSize);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (autoSize) {
            textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        }
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public static class Builder {
        private String text = "";
        private int color = Color.GRAY;
        private int textColor = Color.WHITE;
        private int width = -1;
        private int height = -1;
        private int fontSize = -1;
        /**
         * TextDrawable's own builder starts from a light sans-serif face; this stub starts from
         * Typeface.DEFAULT.
         */
        private Typeface font = Typeface.DEFAULT;

        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}
