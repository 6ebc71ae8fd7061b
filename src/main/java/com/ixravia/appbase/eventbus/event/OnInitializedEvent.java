package com.ixravia.appbase.eventbus.event;

import com.ixravia.appbase.base.EventBase;

/**
 * Posted by a manager when it has handled the InitializeAction.
 */
public class OnInitializedEvent extends EventBase {

    public OnInitializedEvent() {
        super(null);
    }
}
