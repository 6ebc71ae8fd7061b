/*
 * Event type carrying one RoomModel result and its source ActionBase, forwarded unchanged to
 * OnRoomEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.business.event.generated.OnRoomEventGenerated;

public class OnRoomEvent extends OnRoomEventGenerated {
    public OnRoomEvent(ActionBase source, RoomModel result) {
        super(source, result);
    }
}
