/*
 * Event type with no result payload; the constructor hands only the source ActionBase to
 * OnNotAuthenticatedEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.business.event.generated.OnNotAuthenticatedEventGenerated;

public class OnNotAuthenticatedEvent extends OnNotAuthenticatedEventGenerated {
    public OnNotAuthenticatedEvent(ActionBase source) {
        super(source);
    }
}
