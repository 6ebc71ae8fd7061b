package com.ixravia.appbase.base;

import android.content.Context;

import com.ixravia.appbase.eventbus.action.InitializeAction;

/**
 * Base class of every manager. A manager handles actions from the bus in the background and
 * answers with events.
 */
public abstract class ManagerBase {

    /**
     * Function used to do all the configurations necessary regarding this manager, such as
     * registering it on the bus
     */
    public abstract void setup(Context context);

    /**
     * Handles the InitializeAction posted once the application setup is complete.
     */
    public abstract void onEventAsync(InitializeAction action);
}
