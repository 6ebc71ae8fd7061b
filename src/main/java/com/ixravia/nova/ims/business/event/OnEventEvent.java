/*
 * Event type carrying a single EventModel result and its source ActionBase, both forwarded to
 * OnEventEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.generated.OnEventEventGenerated;

public class OnEventEvent extends OnEventEventGenerated {
    public OnEventEvent(ActionBase source, EventModel result) {
        super(source, result);
    }
}
