/*
 * Abstract base for the job opportunity repository that extends ApiRepositoryBase with an empty
 * setup.
 */
package com.ixravia.nova.ims.business.repository.generated;

import com.ixravia.appbase.base.ApiRepositoryBase;

public abstract class JobOpportunityApiRepositoryGenerated extends ApiRepositoryBase {

    protected static final String API_KEY = "API KEY HERE";

    @Override
    public void setup() {
    }
}
