/*
 * Abstract event that holds an ExamModel and forwards its action to EventBase before the exam is
 * set.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.ExamModel;

public abstract class OnNextExamEventGenerated extends EventBase {

  private ExamModel exam;

  public OnNextExamEventGenerated(ActionBase actionIn, ExamModel exam) {
    super(actionIn);
    // The setter stays public, so the exam can be replaced after construction.
    this.setExam(exam);
  }

  public ExamModel getExam() {
    return exam;
  }

  public void setExam(ExamModel exam) {
    this.exam = exam;
  }
}
