/*
 * Concrete action for the next class schedule; its no-argument constructor just defers to the
 * generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetNextClassScheduleActionGenerated;

public class GetNextClassScheduleAction extends GetNextClassScheduleActionGenerated {

    public GetNextClassScheduleAction() {
        super();
    }

}
