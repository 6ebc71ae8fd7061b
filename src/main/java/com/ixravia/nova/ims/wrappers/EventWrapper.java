/*
 * Holds one EventModel in a final field set by the constructor and returned unchanged by its
 * getter.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.EventModel;

public class EventWrapper {

    private final EventModel eventModel;

    public EventWrapper(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public EventModel getEventModel() {
        return eventModel;
    }

}
