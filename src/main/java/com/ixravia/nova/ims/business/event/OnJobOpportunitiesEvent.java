/*
 * Event type for a list of JobOpportunityModel results; the source ActionBase and the list are
 * handed unchanged to OnJobOpportunitiesEventGenerated, with no added state.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.event.generated.OnJobOpportunitiesEventGenerated;

import java.util.List;

public class OnJobOpportunitiesEvent extends OnJobOpportunitiesEventGenerated {
    public OnJobOpportunitiesEvent(ActionBase source, List<JobOpportunityModel> result) {
        super(source, result);
    }
}
