/*
 * Event type that gives OnTokenEventGenerated only the source and keeps its primitive boolean
 * result in its own public field.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.business.event.generated.OnTokenEventGenerated;

public class OnTokenEvent extends OnTokenEventGenerated {

    public boolean result = false;

    public OnTokenEvent(ActionBase from, boolean result) {
        super(from);

        this.result = result;
    }
}
