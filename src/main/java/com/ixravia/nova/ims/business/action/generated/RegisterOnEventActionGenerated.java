/*
 * Abstract action base that holds a boxed Long event id, which unlike a primitive may be null.
 * Both the constructor and the setter store it.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class RegisterOnEventActionGenerated extends ActionBase {
    private Long eventId;

    public RegisterOnEventActionGenerated(Long eventId) {
        this.setEventId(eventId);
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

}
