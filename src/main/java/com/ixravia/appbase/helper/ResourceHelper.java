package com.ixravia.appbase.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Contains helper methods for reading resources
 */
public class ResourceHelper {

    public static String getText(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    /**
     * The colour is resolved against the context's theme where the platform supports it.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * The dimension in pixels, scaled by the display metrics and not rounded.
     */
    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static int getInteger(Context context, int integerRes) {
        return context.getResources().getInteger(integerRes);
    }
}
