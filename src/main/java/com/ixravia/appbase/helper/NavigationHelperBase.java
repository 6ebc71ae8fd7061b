package com.ixravia.appbase.helper;

import android.content.Context;

/**
 * Base class of the navigation helpers
 */
public abstract class NavigationHelperBase {

    /**
     * How a destination is shown: replacing the fragment in the container, added on top of it, or
     * as a dialog
     */
    public enum NavigationMode {
        Replace,
        Add,
        Dialog
    }

    protected Context context;

    /**
     * Keeps the application context, so no activity is held by the helper.
     */
    public void setup(Context context) {
        this.context = context.getApplicationContext();
    }
}
