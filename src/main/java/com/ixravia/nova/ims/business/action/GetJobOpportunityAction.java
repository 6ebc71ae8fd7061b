/*
 * Concrete action that forwards a primitive job opportunity id unchanged to its generated base,
 * which keeps it.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetJobOpportunityActionGenerated;

public class GetJobOpportunityAction extends GetJobOpportunityActionGenerated {

    public GetJobOpportunityAction(long jobOpportunityId) {
        super(jobOpportunityId);
    }

}
