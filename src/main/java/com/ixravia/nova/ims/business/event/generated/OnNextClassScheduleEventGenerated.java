/*
 * Abstract event that carries one ClassScheduleModel, unlike the list in
 * OnClassesSchedulesEventGenerated, plus the action given to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;

public abstract class OnNextClassScheduleEventGenerated extends EventBase {

  private ClassScheduleModel classSchedule;

  public OnNextClassScheduleEventGenerated(ActionBase actionIn, ClassScheduleModel classSchedule) {
    super(actionIn);
    // Null is stored unchanged, so readers of getClassSchedule must handle it.
    this.setClassSchedule(classSchedule);
  }

  public ClassScheduleModel getClassSchedule() {
    return classSchedule;
  }

  public void setClassSchedule(ClassScheduleModel classSchedule) {
    this.classSchedule = classSchedule;
  }
}
