/*
 * Pairs a logo drawable with an optional click listener, both stored by the constructor and read
 * back through getters.
 */
package com.ixravia.about.library.wrapper;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AppLogoWrapper {

    Drawable drawable;
    /**
     * May be null per the constructor annotation, so callers of getOnClickListener must handle
     * that.
     */
    View.OnClickListener onClickListener;

    public AppLogoWrapper(@NonNull final Drawable drawable, @Nullable final View.OnClickListener onClickListener) {
        this.drawable = drawable;
        this.onClickListener = onClickListener;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

}
