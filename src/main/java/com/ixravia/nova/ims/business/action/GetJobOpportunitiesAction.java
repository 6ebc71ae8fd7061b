/*
 * Concrete action for job opportunities; its no-argument constructor simply defers to the
 * generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetJobOpportunitiesActionGenerated;

public class GetJobOpportunitiesAction extends GetJobOpportunitiesActionGenerated {

    public GetJobOpportunitiesAction() {
        super();
    }

}
