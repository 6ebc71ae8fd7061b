/*
 * Keeps a per-instance base URL for the job-opportunity service API that starts at API_BASE_URL,
 * and setApiBaseUrl can replace it without changing the shared constant.
 */
package com.ixravia.nova.ims.api.generated;

import com.ixravia.appbase.base.NRApiBase;

public abstract class JobOpportunityServiceAPIGenerated extends NRApiBase {
	protected static final String API_BASE_URL = "https://api.campus-portal.example/";

    private String apiUrl = API_BASE_URL;

    @Override
    protected String getApiBaseUrl() {
        return this.apiUrl;
    }

    @Override
    protected void setApiBaseUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
