/*
 * Bundles an array of license elements with an optional dialog theme and an optional color. The
 * constructor stores each value as given, and the getters return them unchanged.
 */
package com.ixravia.about.library.wrapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixravia.about.library.model.LicenseElement;

public class AppLicencesWrapper {

    /**
     * getLicences returns this same array, not a copy.
     */
    LicenseElement[] licences;
    /**
     * Nullable per the constructor, so getDialogTheme returns null when no theme was passed.
     */
    Integer dialogTheme;
    Integer color;

    public AppLicencesWrapper(@NonNull final LicenseElement[] licences, @Nullable Integer dialogTheme, @Nullable Integer color) {
        this.licences = licences;
        this.dialogTheme = dialogTheme;
        this.color = color;
    }

    public LicenseElement[] getLicences() {
        return licences;
    }

    public Integer getDialogTheme() {
        return dialogTheme;
    }

    public Integer getColor() {
        return color;
    }

}
