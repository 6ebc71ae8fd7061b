package com.ixravia.appbase.helper;

import com.ixravia.appbase.eventbus.event.OnInitializationStartedEvent;
import com.ixravia.appbase.eventbus.event.OnInitializedEvent;

import de.greenrobot.event.EventBus;

/**
 * Event bus of the application, over the default greenrobot EventBus.
 * Subscribers receive events in their public onEventMainThread (on the main thread) and
 * onEventAsync (on a thread of the bus's unbounded pool) methods.
 */
public class BusHelper {

    private static BusHelper instance;

    private final EventBus eventBus;

    /**
     * Creates the shared instance on the first call; later calls return it.
     */
    public static synchronized BusHelper getInstance() {
        if (instance == null) {
            instance = new BusHelper();
        }

        return instance;
    }

    protected BusHelper() {
        this.eventBus = EventBus.getDefault();
    }

    public void register(Object subscriber) {
        this.eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        this.eventBus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return this.eventBus.isRegistered(subscriber);
    }

    public void post(Object event) {
        this.eventBus.post(event);
    }

    /**
     * Announces that a manager has handled the InitializeAction
     */
    public void OnInitialized() {
        post(new OnInitializedEvent());
    }

    /**
     * Announces that a manager has started handling the InitializeAction
     */
    public void onInitializationStarted() {
        post(new OnInitializationStartedEvent());
    }
}
