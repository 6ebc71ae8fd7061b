/*
 * Stores the rooms list beside the action EventBase keeps; only subclasses can be created. The
 * list is kept as given, not copied, and null is accepted.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.RoomModel;

import java.util.List;

/**
 * Abstract event carrying a list of available rooms with its action.
 */
public abstract class OnAvailableRoomsEventGenerated extends EventBase {

  private List<RoomModel> rooms;

  public OnAvailableRoomsEventGenerated(ActionBase actionIn, List<RoomModel> roomsIn) {
    super(actionIn);
    this.setRooms(roomsIn);
  }

  public List<RoomModel> getRooms() {
    return rooms;
  }

  public void setRooms(List<RoomModel> rooms) {
    this.rooms = rooms;
  }
}
