package com.ixravia.appbase.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Contains helper methods for layouts
 */
public class LayoutHelper {

    /**
     * Inflates the layout with no parent; the caller adds the view where it belongs.
     */
    public static View inflateView(Context context, int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }
}
