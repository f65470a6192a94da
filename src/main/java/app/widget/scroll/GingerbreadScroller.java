/*
 * Adapts BaseScroller to an OverScroller: every override passes its arguments straight through and
 * returns the OverScroller's result. Callers start motion with fling, then call
 * computeScrollOffset on each frame before reading getCurrX and getCurrY, until isFinished is true
 * or forceFinished stops it.
 */
package app.widget.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class GingerbreadScroller extends BaseScroller {

    /**
     * Protected so IcsScroller can call it directly.
     */
    protected final OverScroller scroller;

    private boolean finished = false;

    public GingerbreadScroller(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void forceFinished(boolean finish) {
        scroller.forceFinished(finish);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

}
