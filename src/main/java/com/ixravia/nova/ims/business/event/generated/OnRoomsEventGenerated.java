/*
 * Abstract event that carries lists of RoomModel grouped under String keys, together with the
 * action passed to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.RoomModel;

import java.util.HashMap;
import java.util.List;

public abstract class OnRoomsEventGenerated extends EventBase {

  /**
   * The map is held by reference, not copied, so callers share it and can change it; HashMap also
   * allows a null key and null lists.
   */
  private HashMap<String, List<RoomModel>> rooms;

  public OnRoomsEventGenerated(ActionBase actionIn, HashMap<String, List<RoomModel>> rooms) {
    super(actionIn);
    this.setRooms(rooms);
  }

  public HashMap<String, List<RoomModel>> getRooms() {
    return rooms;
  }

  public void setRooms(HashMap<String, List<RoomModel>> rooms) {
    this.rooms = rooms;
  }
}
