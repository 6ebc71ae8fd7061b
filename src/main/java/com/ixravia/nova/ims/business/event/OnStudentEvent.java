/*
 * Event type carrying one StudentModel result and the source ActionBase, both forwarded unchanged
 * to OnStudentEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.business.event.generated.OnStudentEventGenerated;

public class OnStudentEvent extends OnStudentEventGenerated {
    public OnStudentEvent(ActionBase source, StudentModel result) {
        super(source, result);
    }
}
