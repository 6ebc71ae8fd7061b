package com.ixravia.appbase.api;

import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * The "APIPaging" object of an api response.
 * No caller reads its keys, so the json object is kept as received.
 */
public class APIPaging {

    private final JSONObject json;

    public APIPaging(@NonNull JSONObject json) {
        this.json = json;
    }
}
