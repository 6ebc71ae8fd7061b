/*
 * Abstract event that holds a GradeModel along with the action the EventBase constructor receives
 * first.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.GradeModel;

public abstract class OnGradeEventGenerated extends EventBase {

  private GradeModel grade;

  public OnGradeEventGenerated(ActionBase actionIn, GradeModel grade) {
    super(actionIn);
    // A null grade is accepted and stored unchanged.
    this.setGrade(grade);
  }

  public GradeModel getGrade() {
    return grade;
  }

  public void setGrade(GradeModel grade) {
    this.grade = grade;
  }
}
