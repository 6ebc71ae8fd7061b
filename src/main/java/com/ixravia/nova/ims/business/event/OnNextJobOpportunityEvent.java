/*
 * Event type carrying one JobOpportunityModel result and the source ActionBase, passed straight to
 * OnNextJobOpportunityEventGenerated with no added state.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.event.generated.OnNextJobOpportunityEventGenerated;

public class OnNextJobOpportunityEvent extends OnNextJobOpportunityEventGenerated {
    public OnNextJobOpportunityEvent(ActionBase source, JobOpportunityModel result) {
        super(source, result);
    }
}
