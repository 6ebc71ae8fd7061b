/*
 * Abstract event that carries a Boolean flag alongside the action passed to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

public abstract class OnTuitionFeeValidEventGenerated extends EventBase {

  /**
   * The flag may be null as well as true or false, and unboxing a null throws
   * NullPointerException.
   */
  private Boolean tuitionFeeValid;

  public OnTuitionFeeValidEventGenerated(ActionBase actionIn, Boolean tuitionFeeValid) {
    super(actionIn);
    this.setTuitionFeeValid(tuitionFeeValid);
  }

  public Boolean getTuitionFeeValid() {
    return tuitionFeeValid;
  }

  public void setTuitionFeeValid(Boolean tuitionFeeValid) {
    this.tuitionFeeValid = tuitionFeeValid;
  }
}
