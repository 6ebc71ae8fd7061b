/*
 * Abstract event that pairs an action, passed up to EventBase, with a list of ClassScheduleModel
 * entries that callers read back through the getter.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;

import java.util.List;

public abstract class OnClassesSchedulesEventGenerated extends EventBase {

  private List<ClassScheduleModel> classesSchedules;

  public OnClassesSchedulesEventGenerated(ActionBase actionIn, List<ClassScheduleModel> classesSchedulesIn) {
    super(actionIn);
    // The list reference is kept as given rather than copied, so later changes by the creator show
    // through getClassesSchedules.
    this.setClassesSchedules(classesSchedulesIn);
  }

  public List<ClassScheduleModel> getClassesSchedules() {
    return classesSchedules;
  }

  public void setClassesSchedules(List<ClassScheduleModel> classesSchedules) {
    this.classesSchedules = classesSchedules;
  }
}
