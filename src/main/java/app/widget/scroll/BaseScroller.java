/*
 * Six abstract operations, with no state or code of their own, that a subclass maps onto a
 * concrete scroller. Fling code can then run over either scroller type.
 */
package app.widget.scroll;

/**
 * The scroller operations a fling needs, whichever platform scroller carries them out.
 */
public abstract class BaseScroller {

    // Advances the scroll; true while it is still running.
    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finish);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();
}
