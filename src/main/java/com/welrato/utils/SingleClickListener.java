/*
 * Click listener that passes a click on to onSingleClick only when at least one second has passed
 * since the last click it passed on. Clicks it ignores do not restart that window.
 */
package com.welrato.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL=1000;
    private long mLastClickTime=0;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime= SystemClock.elapsedRealtime();
        long elapsedTime=currentClickTime-mLastClickTime;

        if(elapsedTime<MIN_CLICK_INTERVAL)
            return;

        mLastClickTime=SystemClock.elapsedRealtime();

        onSingleClick(v);
    }
}
