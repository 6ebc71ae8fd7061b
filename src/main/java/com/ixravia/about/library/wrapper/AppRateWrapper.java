/*
 * Holds a URL and a color, both nullable, fixed at construction and exposed only through getters.
 */
package com.ixravia.about.library.wrapper;

import android.support.annotation.Nullable;

public class AppRateWrapper {

    String url;
    Integer color;

    public AppRateWrapper(@Nullable String url, @Nullable Integer color) {
        this.url = url;
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public Integer getColor() {
        return color;
    }

}
