/*
 * Pairs a RoomModel list with a PrintQuotaModel in mutable fields, unlike the final-field wrappers
 * beside it. Either constructor may be used; the no-argument one leaves both fields null until the
 * setters run.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;

import java.util.List;

public class RoomPrintQuotaWrapper {

    private List<RoomModel> roomModelList;
    private PrintQuotaModel printQuotaModel;

    public RoomPrintQuotaWrapper() {
    }

    public RoomPrintQuotaWrapper(List<RoomModel> roomModelList,
            PrintQuotaModel printQuotaModel) {
        this.roomModelList = roomModelList;
        this.printQuotaModel = printQuotaModel;
    }

    /**
     * Returns the list reference it was given, not a copy, so changes to that list show through.
     */
    public List<RoomModel> getRoomModelList() {
        return roomModelList;
    }

    public PrintQuotaModel getPrintQuotaModel() {
        return printQuotaModel;
    }

    public void setRoomModelList(List<RoomModel> roomModelList) {
        this.roomModelList = roomModelList;
    }

    public void setPrintQuotaModel(PrintQuotaModel printQuotaModel) {
        this.printQuotaModel = printQuotaModel;
    }
}
