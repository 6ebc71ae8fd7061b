/*
 * Stores the events list beside the action given to EventBase, for subclasses to carry. The list
 * reference is kept as is, so later changes by its owner show through getEvents.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.EventModel;

import java.util.List;

/**
 * Abstract event carrying a list of events with its action.
 */
public abstract class OnEventsEventGenerated extends EventBase {

  private List<EventModel> events;

  public OnEventsEventGenerated(ActionBase actionIn, List<EventModel> eventsIn) {
    super(actionIn);
    this.setEvents(eventsIn);
  }

  public List<EventModel> getEvents() {
    return events;
  }

  public void setEvents(List<EventModel> events) {
    this.events = events;
  }
}
