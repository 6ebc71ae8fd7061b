package com.ixravia.appbase.api;

import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * The "APILocalization" object of an api response.
 * No caller reads its keys, so the json object is kept as received.
 */
public class APILocalization {

    private final JSONObject json;

    public APILocalization(@NonNull JSONObject json) {
        this.json = json;
    }
}
