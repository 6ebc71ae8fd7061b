/*
 * Event type whose result is a HashMap from String keys to lists of RoomModel; the source and the
 * map go unchanged to OnRoomsEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.business.event.generated.OnRoomsEventGenerated;

import java.util.HashMap;
import java.util.List;

public class OnRoomsEvent extends OnRoomsEventGenerated {
    public OnRoomsEvent(ActionBase source, HashMap<String, List<RoomModel>> result) {
        super(source, result);
    }
}
