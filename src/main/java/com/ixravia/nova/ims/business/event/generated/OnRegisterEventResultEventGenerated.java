/*
 * Abstract event that carries a Boolean result beside the action passed to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

public abstract class OnRegisterEventResultEventGenerated extends EventBase {

  /**
   * The value is boxed, so it may be null as well as true or false, and unboxing a null in a
   * condition throws NullPointerException.
   */
  private Boolean result;

  public OnRegisterEventResultEventGenerated(ActionBase actionIn, Boolean resultIn) {
    super(actionIn);
    this.setResult(resultIn);
  }

  public Boolean getResult() {
    return result;
  }

  public void setResult(Boolean result) {
    this.result = result;
  }
}
