/*
 * Abstract action base that stores a primitive job opportunity id, so the id can never be null and
 * defaults to zero only if it is never set. The constructor routes the id through the public
 * setter, which callers may also use later.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class GetJobOpportunityActionGenerated extends ActionBase {
    private long jobOpportunityId;

    public GetJobOpportunityActionGenerated(long jobOpportunityId) {
        this.setJobOpportunityId(jobOpportunityId);
    }

    public long getJobOpportunityId() {
        return jobOpportunityId;
    }

    public void setJobOpportunityId( long jobOpportunityId ) {
        this.jobOpportunityId = jobOpportunityId;
    }

}
