/*
 * Singleton wrapper over JobOpportunityServiceAPI. getJobOpportunities passes the caller's
 * lastModified value and token to that service and returns its APIResponse without change.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.api.JobOpportunityServiceAPI;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.repository.generated.JobOpportunityApiRepositoryGenerated;

import java.io.IOException;

import org.json.JSONException;

public class JobOpportunityApiRepository extends JobOpportunityApiRepositoryGenerated {

    private static JobOpportunityApiRepository instance;

    private JobOpportunityServiceAPI jobOpportunityServiceAPI = new JobOpportunityServiceAPI();

    private JobOpportunityApiRepository() {
    }

    /**
     * The first call builds the instance; every later call returns the same object, so all callers
     * share one JobOpportunityServiceAPI.
     */
    public static JobOpportunityApiRepository getInstance() {
        if (instance == null) {
            instance = new JobOpportunityApiRepository();
        }

        return instance;
    }

    /** 
     * Calls  the JobOpportunityServiceAPI's "getJobOpportunities" web service
     * 
     * @param lastModified 
     * @param token 
     */
    public APIResponse getJobOpportunities(String lastModified, TokenModel token) throws IOException, JSONException {
        // Null tokens are swapped for a new TokenModel, so the service call always gets a token
        // object.
        return jobOpportunityServiceAPI.getJobOpportunities(lastModified, token == null ? new TokenModel() : token);
    }
}
