/*
 * Holds one API response: a data payload, optional error, localization and paging sections, and
 * the HTTP code and ETag. It is built either from ready objects or from a JSON object, whose
 * top-level keys fromJson reads one by one. An optional parser turns the data value into model
 * objects; without one, the raw JSONArray or JSONObject is kept. Every field except the parser
 * also has a setter, so callers may fill or change it after construction.
 */
package com.ixravia.appbase.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixravia.appbase.helper.JsonHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    {
        "APIError" : { ... },
        "data" : { ... }, // Or an array of objects
        "APILocalization" : { ... },
        "APIPaging" : { ... }
    }
*/

public class APIResponseWrapper {

    // Constantes
    private static final String JSON_ERROR = "APIError";
    private static final String JSON_DATA = "data";
    private static final String JSON_LOCALIZATION = "APILocalization";
    private static final String JSON_PAGING = "APIPaging";

    /**
     * Stays null unless it is set directly or the JSON had the APIError key.
     */
    private APIError APIError;
    private APILocalization APILocalization;
    private APIPaging APIPaging;

    /**
     * Stays null when the JSON has no data key or its value is neither an array nor an object,
     * such as a string or a number.
     */
    private Object data = null;
    /**
     * Only the JSON constructors assign this, so fromJson called on an object built any other way
     * keeps the raw JSON.
     */
    private APIResponseParser APIResponseParser;

    private Integer httpCode;
    private String etag;

    // Constructors
    public APIResponseWrapper(@Nullable Object data, @Nullable APIError APIError, @Nullable APILocalization APILocalization, @Nullable APIPaging APIPaging) {
        // Chains to the six-argument constructor with a null HTTP code and ETag.
        this(data, APIError, APILocalization, APIPaging, null, null);
    }

    public APIResponseWrapper(@Nullable Object data, @Nullable APIError APIError, @Nullable APILocalization APILocalization, @Nullable APIPaging APIPaging, @Nullable Integer httpCode) {
        this(data, APIError, APILocalization, APIPaging, httpCode, null);
    }

    public APIResponseWrapper(@Nullable Object data, @Nullable APIError APIError, @Nullable APILocalization APILocalization, @Nullable APIPaging APIPaging, @Nullable Integer httpCode, @Nullable String etag) {
        this.APIError = APIError;
        this.data = data;
        this.APILocalization = APILocalization;
        this.APIPaging = APIPaging;
        this.httpCode = httpCode;
        this.etag = etag;
    }

    /**
     * Leaves every field null, to be filled through setters or fromJson.
     */
    public APIResponseWrapper() {
    }

    public APIResponseWrapper(@NonNull JSONObject json, @Nullable APIResponseParser responseParser) throws JSONException {
        this(json, responseParser, null, null);
    }

    public APIResponseWrapper(@NonNull JSONObject json, @Nullable APIResponseParser responseParser, @Nullable Integer httpCode) throws JSONException {
        this(json, responseParser, httpCode, null);
    }

    public APIResponseWrapper(@NonNull JSONObject json, @Nullable APIResponseParser responseParser, @Nullable Integer httpCode, @Nullable String etag) throws JSONException {
        // The parser must be assigned before fromJson runs, because fromJson reads it to decide
        // how to convert the data value.
        this.APIResponseParser = responseParser;
        this.fromJson(json);
        // fromJson never touches httpCode or etag, so they are set here afterwards.
        this.httpCode = httpCode;
        this.etag = etag;
    }

    // Getters/Setters
    public APIError getAPIError() {
        return APIError;
    }

    public void setAPIError(APIError APIError) {
        this.APIError = APIError;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public APILocalization getAPILocalization() {
        return APILocalization;
    }

    public void setAPILocalization(APILocalization APILocalization) {
        this.APILocalization = APILocalization;
    }

    public APIPaging getAPIPaging() {
        return APIPaging;
    }

    public void setAPIPaging(APIPaging APIPaging) {
        this.APIPaging = APIPaging;
    }

    // Model Instantiation
    public void fromJson(@NonNull JSONObject json) throws JSONException {
        JSONObject subJsonObject;

        // data
        if (JsonHelper.hasKey(json, JSON_DATA)) {
            Object jsonDataObject = json.get(JSON_DATA);
            // Arrays and objects go to different parser methods; for example,
            // {"data":[{...},{...}]} reaches fromJsonArray with a two-element array.
            if (jsonDataObject instanceof JSONArray)
            {
                JSONArray jsonDataArray = json.getJSONArray(JSON_DATA);
                // Without a parser, data keeps the JSON as it came.
                this.setData(APIResponseParser != null ? APIResponseParser.fromJsonArray(jsonDataArray) : jsonDataArray);
            }
            else if (jsonDataObject instanceof JSONObject)
            {
                subJsonObject = json.getJSONObject(JSON_DATA);
                this.setData(APIResponseParser != null ? APIResponseParser.fromJsonObject(subJsonObject) : subJsonObject);
            }

        }

        // APIError
        if (JsonHelper.hasKey(json, JSON_ERROR)) {
            // getJSONObject throws JSONException if the value is not an object. That stops parsing
            // with data possibly already set, and a constructor call fails.
            this.setAPIError(new APIError(json.getJSONObject(JSON_ERROR)));
        }

        // APILocalization
        if (JsonHelper.hasKey(json, JSON_LOCALIZATION)) {
            // Parsed the same way as APIError, and left null when the key is absent.
            this.setAPILocalization(new APILocalization(json.getJSONObject(JSON_LOCALIZATION)));
        }

        // APIPaging
        if (JsonHelper.hasKey(json, JSON_PAGING)) {
            // The last section read; an exception here leaves the earlier sections already
            // assigned.
            this.setAPIPaging(new APIPaging(json.getJSONObject(JSON_PAGING)));
        }
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

}
