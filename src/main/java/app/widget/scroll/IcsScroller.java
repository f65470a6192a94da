/*
 * Subclass targeting API level 14 that reuses the parent's OverScroller; its computeScrollOffset
 * delegates the same way the parent's does.
 */
package app.widget.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class IcsScroller extends GingerbreadScroller {

    public IcsScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
