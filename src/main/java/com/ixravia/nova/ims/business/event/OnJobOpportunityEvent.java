/*
 * Event type carrying a single JobOpportunityModel result and its source ActionBase, both
 * forwarded to OnJobOpportunityEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.event.generated.OnJobOpportunityEventGenerated;

public class OnJobOpportunityEvent extends OnJobOpportunityEventGenerated {
    public OnJobOpportunityEvent(ActionBase source, JobOpportunityModel result) {
        super(source, result);
    }
}
