/*
 * Abstract event that stores one EventModel beside the action passed to EventBase, in the same
 * shape as OnEventEventGenerated.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.EventModel;

public abstract class OnNextEventEventGenerated extends EventBase {

  private EventModel event;

  public OnNextEventEventGenerated(ActionBase actionIn, EventModel event) {
    super(actionIn);
    // No null check is made before storing.
    this.setEvent(event);
  }

  public EventModel getEvent() {
    return event;
  }

  public void setEvent(EventModel event) {
    this.event = event;
  }
}
