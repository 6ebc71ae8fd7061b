package com.ixravia.appbase.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * Contains helper methods for dimensions
 */
public class DimensionHelper {

    /**
     * Converts density-independent pixels to pixels for the context's display.
     *
     * @param round true rounds to the nearest pixel, false drops the fraction
     */
    public static int dpToPx(Context context, int dp, boolean round) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return round ? Math.round(px) : (int) px;
    }
}
