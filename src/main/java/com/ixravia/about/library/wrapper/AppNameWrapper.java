/*
 * Holds an application name and a color, either of which may be null, and reads them back through
 * getters.
 */
package com.ixravia.about.library.wrapper;

import android.support.annotation.Nullable;

public class AppNameWrapper {

    String appName;
    Integer color;

    public AppNameWrapper(@Nullable String appName, @Nullable Integer color) {
        this.appName = appName;
        this.color = color;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getColor() {
        return color;
    }

}
