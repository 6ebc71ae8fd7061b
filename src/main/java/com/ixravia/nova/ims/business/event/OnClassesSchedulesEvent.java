/*
 * Event type for a list of ClassScheduleModel results; the constructor only forwards the source
 * ActionBase and the list to OnClassesSchedulesEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.business.event.generated.OnClassesSchedulesEventGenerated;

import java.util.List;

public class OnClassesSchedulesEvent extends OnClassesSchedulesEventGenerated {
    public OnClassesSchedulesEvent(ActionBase source, List<ClassScheduleModel> result) {
        super(source, result);
    }
}
