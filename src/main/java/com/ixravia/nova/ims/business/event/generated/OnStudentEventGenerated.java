/*
 * Abstract event that pairs a StudentModel with the action handed to EventBase, for concrete
 * subclasses to instantiate.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.StudentModel;

public abstract class OnStudentEventGenerated extends EventBase {

  private StudentModel	student;

  public OnStudentEventGenerated(	ActionBase	actionIn,
                                  StudentModel studentIn) {
    super(actionIn);
    // A subclass override of setStudent is invoked here, before that subclass's own fields are
    // set.
    this.setStudent(studentIn);
  }

  public StudentModel getStudent() {
    return student;
  }

  public void setStudent(StudentModel student) {
    this.student = student;
  }
}
