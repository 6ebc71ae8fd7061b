/*
 * Holds a RoomModel list by reference in a final field. The getter returns that same list, so
 * later edits to its contents stay visible.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.RoomModel;

import java.util.List;

public class RoomsListWrapper {

    private final List<RoomModel> roomModelList;

    public RoomsListWrapper(List<RoomModel> roomModelList) {
        this.roomModelList = roomModelList;
    }

    public List<RoomModel> getRoomModelList() {
        return roomModelList;
    }

}
