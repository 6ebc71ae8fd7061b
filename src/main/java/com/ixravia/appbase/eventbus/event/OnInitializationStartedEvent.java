package com.ixravia.appbase.eventbus.event;

import com.ixravia.appbase.base.EventBase;

/**
 * Posted by a manager when it starts handling the InitializeAction.
 */
public class OnInitializationStartedEvent extends EventBase {

    public OnInitializationStartedEvent() {
        super(null);
    }
}
