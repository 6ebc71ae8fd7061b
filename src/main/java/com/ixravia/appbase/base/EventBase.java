package com.ixravia.appbase.base;

/**
 * Base class of every event posted on the bus, carrying the action that caused it.
 */
public abstract class EventBase {

    /**
     * May be null, for events that no action started (for example a logout from a manager).
     */
    private final ActionBase action;

    public EventBase(final ActionBase actionIn) {
        this.action = actionIn;
    }
}
