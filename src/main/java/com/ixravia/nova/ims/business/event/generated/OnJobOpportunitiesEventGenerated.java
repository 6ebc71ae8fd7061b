/*
 * Abstract event that attaches a list of JobOpportunityModel items to the action passed to
 * EventBase; a subclass supplies the concrete type.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;

import java.util.List;

public abstract class OnJobOpportunitiesEventGenerated extends EventBase {

  private List<JobOpportunityModel>	jobOpportunities;

  public OnJobOpportunitiesEventGenerated(	ActionBase	actionIn,
                                           List<JobOpportunityModel>	jobOpportunitiesIn) {
    super(actionIn);
    // The caller's list is stored by reference, so an empty list, a null or any later edit reaches
    // readers unchanged.
    this.setJobOpportunities(jobOpportunitiesIn);
  }

  public List<JobOpportunityModel> getJobOpportunities() {
    return jobOpportunities;
  }

  public void setJobOpportunities(List<JobOpportunityModel> jobOpportunities) {
    this.jobOpportunities = jobOpportunities;
  }
}
