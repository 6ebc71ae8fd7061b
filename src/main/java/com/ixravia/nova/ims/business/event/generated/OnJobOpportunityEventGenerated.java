/*
 * Abstract event that holds a single JobOpportunityModel together with the action handed to
 * EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;

public abstract class OnJobOpportunityEventGenerated extends EventBase {

  private JobOpportunityModel jobOpportunity;

  public OnJobOpportunityEventGenerated(ActionBase actionIn, JobOpportunityModel jobOpportunity) {
    super(actionIn);
    // Assignment goes through setJobOpportunity, which a subclass may override; such an override
    // runs before the subclass's own fields are initialised.
    this.setJobOpportunity(jobOpportunity);
  }

  public JobOpportunityModel getJobOpportunity() {
    return jobOpportunity;
  }

  public void setJobOpportunity(JobOpportunityModel jobOpportunity) {
    this.jobOpportunity = jobOpportunity;
  }
}
