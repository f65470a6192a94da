/*
 * Paints a theme divider between RecyclerView items and reserves space for it. The constructor
 * reads the drawable from the theme's listDivider attribute and validates the orientation.
 * getItemOffsets and onDraw then branch on the same stored orientation, so with 1 each item gets a
 * strip below it and with 0 a strip on its right.
 */
package app.ui.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One attribute only, so the divider is read at index 0 of the styled array.
     */
    private static final int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;

    /**
     * Create a divider item decoration with the specified orientation and a default divider.
     *
     * @param context the current context.
     * @param orientation the divider's orientation. Must be 0 for a horizontal list or
     *                    1 for a vertical list.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Both callbacks below dereference mDivider, so the theme must supply listDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The strip begins past the right margin: right edge 300 and margin 8 give left 308,
            // and it spans from top padding to bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Placed right below the child and its margin: bottom 500 and margin 4 give top 504,
            // and the strip ends at 504 plus the intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only one side is padded: the bottom by intrinsic height for 1, or the right by intrinsic
        // width for 0.
        if (mOrientation == 1) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == 1) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }



    public void setOrientation(int orientation) {
        // Rejects anything but 0 or 1, so the branches above only ever see those two values.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

}
