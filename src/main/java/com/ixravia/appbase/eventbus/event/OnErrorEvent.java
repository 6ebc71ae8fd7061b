package com.ixravia.appbase.eventbus.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;

/**
 * Event used to report an error that occurred while handling an action.
 */
public class OnErrorEvent extends EventBase {

    private final int error;
    private final String message;

    /**
     * @param action  the action being handled, or null
     * @param error   the error code
     * @param message the error message
     */
    public OnErrorEvent(final ActionBase action, final int error, final String message) {
        super(action);
        this.error = error;
        this.message = message;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
