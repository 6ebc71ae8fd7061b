/*
 * Event type carrying a list of EventModel results; the source and the list go unchanged to
 * OnEventsEventGenerated, and no state is added here.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.generated.OnEventsEventGenerated;

import java.util.List;

public class OnEventsEvent extends OnEventsEventGenerated {
    public OnEventsEvent(ActionBase source, List<EventModel> result) {
        super(source, result);
    }
}
