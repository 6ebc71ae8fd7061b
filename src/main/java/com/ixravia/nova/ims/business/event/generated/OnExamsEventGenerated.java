/*
 * Stores the exams list beside the action handed to EventBase, for subclasses to carry; setExams
 * swaps the reference without copying, and a null list is stored as null.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.ExamModel;

import java.util.List;

/**
 * Abstract event carrying a list of exams with its action.
 */
public abstract class OnExamsEventGenerated extends EventBase {

  private List<ExamModel> exams;

  public OnExamsEventGenerated(ActionBase actionIn, List<ExamModel> examsIn) {
    super(actionIn);
    this.setExams(examsIn);
  }

  public List<ExamModel> getExams() {
    return exams;
  }

  public void setExams(List<ExamModel> exams) {
    this.exams = exams;
  }
}
