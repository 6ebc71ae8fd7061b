/*
 * Abstract event that holds a single RoomModel and the action handed to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.RoomModel;

public abstract class OnRoomEventGenerated extends EventBase {

  private RoomModel room;

  public OnRoomEventGenerated(ActionBase actionIn, RoomModel room) {
    super(actionIn);
    // Null is stored without a check and returned as is by getRoom.
    this.setRoom(room);
  }

  public RoomModel getRoom() {
    return room;
  }

  public void setRoom(RoomModel room) {
    this.room = room;
  }
}
