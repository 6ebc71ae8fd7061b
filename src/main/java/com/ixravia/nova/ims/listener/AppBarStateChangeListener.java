/*
 * Shows the login screen. On first creation it loads the login fragment through NavigationHelper.
 * On Android 5.0 and later it tints the status bar with the accent color. It turns error events
 * into long toasts chosen by error code. The NavigationHelper singleton is fetched in the
 * constructor, so it is ready before onCreate runs.
 */
package com.ixravia.nova.ims.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first update at offset 0 or at full collapse fires onStateChanged,
     * while a first mid-range update does not.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Runs on each offset change from the AppBarLayout. onVerticalScroll is called on every
     * update, but onStateChanged is called only when the derived state differs from mCurrentState.
     * This keeps subclasses from seeing the same state twice in a row.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: an offset of -150 with a 300 px range gives 50. Integer division truncates;
        // a zero range (nothing to scroll) gives 0.
        int percentage = getAppBarCollapsedPercentage(verticalOffset, appBarLayout.getTotalScrollRange());
        onVerticalScroll(percentage);

        // An offset of exactly 0 means the bar is fully expanded; any other value is negative
        // while the bar is pushed up.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, percentage);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, percentage);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, percentage);
            }
            mCurrentState = State.IDLE;
        }
    }

    private int getAppBarCollapsedPercentage(int verticalOffset, int totalScrollRange) {
        // Multiplying before dividing keeps small offsets visible: -3 of 300 gives 300/300 = 1,
        // whereas dividing 3 by 300 first would give 0.
        return totalScrollRange == 0 ? 0 : (Math.abs(verticalOffset) * 100) / totalScrollRange;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int percentage);

    public abstract void onVerticalScroll(int percentage);

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
