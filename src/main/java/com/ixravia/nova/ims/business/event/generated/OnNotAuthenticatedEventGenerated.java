/*
 * Abstract event with no payload; it only forwards its action to the EventBase constructor.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

public abstract class OnNotAuthenticatedEventGenerated extends EventBase {

  public OnNotAuthenticatedEventGenerated(ActionBase actionIn) {
    super(actionIn);
  }
}
