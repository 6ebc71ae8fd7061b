/*
 * Concrete action that forwards a primitive event id to its generated base for storage.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetEventActionGenerated;

public class GetEventAction extends GetEventActionGenerated {

    public GetEventAction(long eventId) {
        super(eventId);
    }

}
