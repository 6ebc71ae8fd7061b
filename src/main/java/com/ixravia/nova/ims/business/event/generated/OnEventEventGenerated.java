/*
 * Abstract event that holds one EventModel next to the action given to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.EventModel;

public abstract class OnEventEventGenerated extends EventBase {

  private EventModel event;

  public OnEventEventGenerated(ActionBase actionIn, EventModel event) {
    super(actionIn);
    // This runs through the public setter, so a subclass override of setEvent is called during
    // construction.
    this.setEvent(event);
  }

  public EventModel getEvent() {
    return event;
  }

  public void setEvent(EventModel event) {
    this.event = event;
  }
}
