/*
 * Event type carrying one ClassScheduleModel result and its source ActionBase, both passed
 * unchanged to OnNextClassScheduleEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.business.event.generated.OnNextClassScheduleEventGenerated;

public class OnNextClassScheduleEvent extends OnNextClassScheduleEventGenerated {
    public OnNextClassScheduleEvent(ActionBase source, ClassScheduleModel result) {
        super(source, result);
    }
}
