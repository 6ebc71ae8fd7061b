/*
 * Abstract event with no payload that only passes its action on to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

public abstract class OnTokenEventGenerated extends EventBase {

  public OnTokenEventGenerated(ActionBase actionIn) {
    super(actionIn);
  }
}
