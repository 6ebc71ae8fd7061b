/*
 * Abstract event that holds one TuitionFeeModel beside the action given to EventBase; its shape
 * matches OnNextTuitionFeeEventGenerated.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

public abstract class OnTuitionFeeEventGenerated extends EventBase {

  private TuitionFeeModel tuitionFee;

  public OnTuitionFeeEventGenerated(ActionBase actionIn, TuitionFeeModel tuitionFee) {
    super(actionIn);
    // The value is stored as given, null included, through the public setter.
    this.setTuitionFee(tuitionFee);
  }

  public TuitionFeeModel getTuitionFee() {
    return tuitionFee;
  }

  public void setTuitionFee(TuitionFeeModel tuitionFee) {
    this.tuitionFee = tuitionFee;
  }
}
