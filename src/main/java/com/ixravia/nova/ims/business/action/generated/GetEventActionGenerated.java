/*
 * Abstract action base that carries a primitive event id. The constructor sets it through the
 * setter, and the getter and setter expose it for reading and replacement.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class GetEventActionGenerated extends ActionBase {
    private long eventId;

    public GetEventActionGenerated(long eventId) {
        this.setEventId(eventId);
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId( long eventId ) {
        this.eventId = eventId;
    }

}
