package com.ixravia.about.library.model;

import android.content.Context;

import com.ixravia.appbase.helper.ResourceHelper;

public class LicenseElement {
    private final String title;
    private final String copyright;
    private final String type;
    private final String url;

    public LicenseElement(String title, String copyright, String type, String url) {
        this.title = title;
        this.copyright = copyright;
        this.type = type;
        this.url = url;
    }

    /**
     * Each id goes to ResourceHelper.getText with the same context once, so the stored text is
     * fixed at construction.
     */
    public LicenseElement(Context context, Integer title, Integer copyright, Integer type, Integer url) {
        this.title = ResourceHelper.getText(context, title);
        this.copyright = ResourceHelper.getText(context, copyright);
        this.type = ResourceHelper.getText(context, type);
        this.url = ResourceHelper.getText(context, url);
    }

    public String getType() {
        return type;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
