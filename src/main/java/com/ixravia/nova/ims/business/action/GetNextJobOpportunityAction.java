/*
 * Concrete action for the next job opportunity; its no-argument constructor just defers to the
 * generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetNextJobOpportunityActionGenerated;

public class GetNextJobOpportunityAction extends GetNextJobOpportunityActionGenerated {

    public GetNextJobOpportunityAction() {
        super();
    }

}
