package com.ixravia.appbase.api;

import android.support.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "data" of an api response into its model, for APIResponseWrapper.
 */
public interface APIResponseParser {

    /**
     * Used when "data" is an array
     */
    Object fromJsonArray(@NonNull JSONArray jsonArray) throws JSONException;

    /**
     * Used when "data" is an object
     */
    Object fromJsonObject(@NonNull JSONObject jsonObject) throws JSONException;
}
