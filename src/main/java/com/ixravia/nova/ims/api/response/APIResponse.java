/*
 * Bundles a payload of type T with an HTTP status code and an etag string. All three are set once
 * in the constructor and afterwards only read through getters.
 */
package com.ixravia.nova.ims.api.response;

public class APIResponse<T> {
    private T    apiItem;
    private Integer httpCode;
    private String  etag;

    public APIResponse( T apiItem, Integer httpCode, String etag )
    {
        this.apiItem = apiItem;
        this.httpCode = httpCode;
        this.etag = etag;
    }


    public Integer getHttpCode() {return httpCode;}

    public T getApiItem() {return apiItem;}

    public String getEtag() {return etag;}
}
