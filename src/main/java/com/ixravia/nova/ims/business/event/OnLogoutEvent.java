/*
 * Event type with no result payload; its constructor only passes the source ActionBase to
 * OnLogoutEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.business.event.generated.OnLogoutEventGenerated;

public class OnLogoutEvent extends OnLogoutEventGenerated {
    public OnLogoutEvent(ActionBase source) {
        super(source);
    }
}
