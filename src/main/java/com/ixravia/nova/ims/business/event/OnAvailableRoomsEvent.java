/*
 * Event type carrying a list of RoomModel results and the source ActionBase, passing both straight
 * to OnAvailableRoomsEventGenerated without adding state.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.business.event.generated.OnAvailableRoomsEventGenerated;

import java.util.List;

public class OnAvailableRoomsEvent extends OnAvailableRoomsEventGenerated {
    public OnAvailableRoomsEvent(ActionBase source, List<RoomModel> result) {
        super(source, result);
    }
}
