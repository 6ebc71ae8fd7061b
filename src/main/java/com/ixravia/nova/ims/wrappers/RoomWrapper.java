/*
 * Holds a single RoomModel, fixed at construction and returned as is by getRoomModel.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.RoomModel;

public class RoomWrapper {

    private final RoomModel roomModel;

    public RoomWrapper(RoomModel roomModel) {
        this.roomModel = roomModel;
    }

    public RoomModel getRoomModel() {
        return roomModel;
    }

}
