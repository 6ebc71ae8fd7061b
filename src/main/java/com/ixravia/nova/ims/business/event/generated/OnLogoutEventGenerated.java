/*
 * Abstract event with no payload beyond the action it passes to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

public abstract class OnLogoutEventGenerated extends EventBase {

  public OnLogoutEventGenerated(ActionBase actionIn) {
    super(actionIn);
  }
}
