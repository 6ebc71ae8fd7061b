/*
 * Event type carrying a Boolean result, which may be null, and its source ActionBase, both passed
 * to OnRegisterEventResultEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.business.event.generated.OnRegisterEventResultEventGenerated;

public class OnRegisterEventResultEvent extends OnRegisterEventResultEventGenerated {
    public OnRegisterEventResultEvent(ActionBase source, Boolean result) {
        super(source, result);
    }
}
