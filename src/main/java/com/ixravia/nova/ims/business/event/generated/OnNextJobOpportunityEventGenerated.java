/*
 * Abstract event that carries one JobOpportunityModel and the action passed to EventBase; its
 * field and accessors match OnJobOpportunityEventGenerated.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;

public abstract class OnNextJobOpportunityEventGenerated extends EventBase {

  private JobOpportunityModel jobOpportunity;

  public OnNextJobOpportunityEventGenerated(ActionBase actionIn, JobOpportunityModel jobOpportunity) {
    super(actionIn);
    // Any value, null included, is stored as given and later returned unchanged by
    // getJobOpportunity.
    this.setJobOpportunity(jobOpportunity);
  }

  public JobOpportunityModel getJobOpportunity() {
    return jobOpportunity;
  }

  public void setJobOpportunity(JobOpportunityModel jobOpportunity) {
    this.jobOpportunity = jobOpportunity;
  }
}
