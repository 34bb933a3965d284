package com.pesonal.adsdk.myActivities;

import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the ad SDK's click listener: a plain replacement so the app runs; no ads are
 * fetched. Passes a click on to performClick, ignoring a second click within 1000 ms.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long mLastClickTime;
    private boolean mClicked;

    public abstract void performClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mClicked && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mClicked = true;
        mLastClickTime = now;
        performClick(v);
    }
}
