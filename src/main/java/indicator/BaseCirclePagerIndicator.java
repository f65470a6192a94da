/*
 * The indicator binds to a ViewPager through setViewPager, which registers it as the pager's
 * page-change listener and reads the pager's current item. After that, onPageSelected updates
 * currentPage and redraws. Every page callback is also forwarded to the optional listener given to
 * setOnPageChangeListener. The page count always comes from the pager's adapter, so measuring and
 * drawing show nothing until a pager is bound. All sizes and spacing derive from one radius of 4
 * dp.
 */
package indicator;

import com.welrato.views.PageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one circle per page of the bound ViewPager in a centred row; the current page's circle is
 * filled, the others are outlined.
 */
public class BaseCirclePagerIndicator extends View implements PageIndicator {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels, 4 dp scaled by display density. The stroke width (a quarter of it),
     * the gap between circles and the measured size all follow from it. Example: density 2 gives a
     * radius of 8 px and a stroke of 2 px.
     */
    private final float radius;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index of the filled circle; it is set from the pager on binding and on each page selection.
     */
    private int currentPage;

    public BaseCirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFF808080);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 4);
        strokePaint.setColor(0xFF808080);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Rebinding the same pager returns early, so this indicator is never added twice as its
        // listener.
        if (this.viewPager == viewPager) {
            return;
        }
        // Detaching from the previous pager first keeps that pager from still driving this
        // indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        // The adapter is the only source of the circle count, so a pager must already have one
        // when it is bound.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Width holds count circles of diameter 2r plus count-1 gaps of 2r, plus 1 px for
        // rounding; Math.max keeps zero pages from giving a negative gap. Example: 3 pages with
        // r=8 give 48 + 32 + 1 = 81 px, plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * 2 * radius + 1);
        // Height is one diameter plus the stroke width, because the outline extends half a stroke
        // beyond the radius on each side.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Centres are 4r apart: one diameter plus the 2r gap counted in onMeasure.
        float step = 4 * radius;
        float rowWidth = (count - 1) * step;
        // The row of centres, (count-1)*step wide, is centred in the padded area. Example: 3
        // pages, r=8, width 81 and no padding give rowWidth 64 and startX 8.5.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    /**
     * Returns zero when no pager or adapter is bound, which makes onMeasure size only padding plus
     * 1 and onDraw draw nothing.
     */
    private int getPageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    /**
     * Scroll progress is not drawn; it is only passed on to the listener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The selection is stored before the forward, so the listener already sees the new value
        // from getCurrentPage.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
