package com.ixravia.appbase.api;

import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * The "APIError" object of an api response.
 * No caller reads its keys, so the json object is kept as received.
 */
public class APIError {

    private final JSONObject json;

    public APIError(@NonNull JSONObject json) {
        this.json = json;
    }
}
