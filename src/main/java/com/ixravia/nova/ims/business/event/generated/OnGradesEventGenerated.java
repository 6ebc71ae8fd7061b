/*
 * Stores the grades list beside the action passed to EventBase, for subclasses to carry. Neither
 * the constructor nor setGrades copies or checks the list, so null and later outside edits pass
 * through.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.GradeModel;

import java.util.List;

/**
 * Abstract event carrying a list of grades with its action.
 */
public abstract class OnGradesEventGenerated extends EventBase {

  private List<GradeModel> grades;

  public OnGradesEventGenerated(ActionBase actionIn, List<GradeModel> gradesIn) {
    super(actionIn);
    this.setGrades(gradesIn);
  }

  public List<GradeModel> getGrades() {
    return grades;
  }

  public void setGrades(List<GradeModel> grades) {
    this.grades = grades;
  }
}
