/*
 * Event type carrying a list of GradeModel results; the constructor passes the source and the list
 * straight to OnGradesEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.business.event.generated.OnGradesEventGenerated;

import java.util.List;

public class OnGradesEvent extends OnGradesEventGenerated {
    public OnGradesEvent(ActionBase source, List<GradeModel> result) {
        super(source, result);
    }
}
