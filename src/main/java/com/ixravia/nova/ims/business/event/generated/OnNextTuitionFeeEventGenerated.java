/*
 * Abstract event that holds one TuitionFeeModel next to the action given to EventBase; concrete
 * subclasses create it.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

public abstract class OnNextTuitionFeeEventGenerated extends EventBase {

  private TuitionFeeModel tuitionFee;

  public OnNextTuitionFeeEventGenerated(ActionBase actionIn, TuitionFeeModel tuitionFee) {
    super(actionIn);
    // The field stays mutable through the public setter after construction.
    this.setTuitionFee(tuitionFee);
  }

  public TuitionFeeModel getTuitionFee() {
    return tuitionFee;
  }

  public void setTuitionFee(TuitionFeeModel tuitionFee) {
    this.tuitionFee = tuitionFee;
  }
}
