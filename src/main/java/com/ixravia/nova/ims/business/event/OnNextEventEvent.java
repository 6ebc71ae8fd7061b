/*
 * Event type carrying one EventModel result and the source ActionBase, forwarded as given to
 * OnNextEventEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.generated.OnNextEventEventGenerated;

public class OnNextEventEvent extends OnNextEventEventGenerated {
    public OnNextEventEvent(ActionBase source, EventModel result) {
        super(source, result);
    }
}
