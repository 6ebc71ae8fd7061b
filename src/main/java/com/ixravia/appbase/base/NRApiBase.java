package com.ixravia.appbase.base;

import com.ixravia.appbase.helper.HttpHelper;

/**
 * Base class of every service API. Requests go through the shared HttpHelper.
 */
public abstract class NRApiBase {

    protected HttpHelper httpHelper = HttpHelper.getInstance();

    /**
     * Get the base url of the api, to which the method paths are appended
     *
     * @return base url
     */
    protected abstract String getApiBaseUrl();

    protected abstract void setApiBaseUrl(String apiBaseUrl);
}
