package com.ixravia.about.library.wrapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixravia.about.library.model.LicenseElement;

/**
 * Carries the licence list together with an optional dialog theme and color.
 */
public class AppLicencesWrapper {

    /**
     * Holds the licence array despite its name. getLicences returns this same array, not a copy.
     */
    LicenseElement[] recyclerView;
    Integer dialogTheme;
    Integer color;

    public AppLicencesWrapper(@NonNull final LicenseElement[] recyclerView, @Nullable Integer dialogTheme, @Nullable Integer color) {
        this.recyclerView = recyclerView;
        this.dialogTheme = dialogTheme;
        this.color = color;
    }

    public LicenseElement[] getLicences() {
        return recyclerView;
    }

    public Integer getDialogTheme() {
        return dialogTheme;
    }

    public Integer getColor() {
        return color;
    }

}
