/*
 * Abstract action base that holds one date-time value. The constructor assigns it through the
 * setter, and it stays open to later reads and replacement.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

import java.util.Date;

@SuppressWarnings("unused")
public abstract class GetRoomsActionGenerated extends ActionBase {
    private Date dateTime;

    public GetRoomsActionGenerated(Date dateTime) {
        this.setDateTime(dateTime);
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime( Date dateTime ) {
        this.dateTime = dateTime;
    }

}
