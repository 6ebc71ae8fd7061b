package com.ixravia.about.library.wrapper;

import android.support.annotation.Nullable;

/**
 * Both the text and the color may be null, so readers must check before use.
 */
public class AppVersionWrapper {

    String text;
    Integer color;

    public AppVersionWrapper(@Nullable String text, @Nullable Integer color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public Integer getColor() {
        return color;
    }

}
