/*
 * Wraps a JobOpportunityModel in a final field.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.JobOpportunityModel;

public class JobOpportunityWrapper {

    private final JobOpportunityModel jobOpportunityModel;

    /**
     * The argument is stored as given, with no check or copy, and getJobOpportunityModel returns
     * it directly.
     */
    public JobOpportunityWrapper(JobOpportunityModel jobOpportunityModel) {
        this.jobOpportunityModel = jobOpportunityModel;
    }

    public JobOpportunityModel getJobOpportunityModel() {
        return jobOpportunityModel;
    }

}
