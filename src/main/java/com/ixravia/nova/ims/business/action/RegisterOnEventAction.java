/*
 * Concrete action that forwards a boxed event id, which may be null, to its generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.RegisterOnEventActionGenerated;

public class RegisterOnEventAction extends RegisterOnEventActionGenerated {

    public RegisterOnEventAction(Long eventId) {
        super(eventId);
    }

}
