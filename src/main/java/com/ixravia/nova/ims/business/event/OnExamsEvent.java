/*
 * Event type for a list of ExamModel results, whose constructor forwards the source ActionBase and
 * the list to OnExamsEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.business.event.generated.OnExamsEventGenerated;

import java.util.List;

public class OnExamsEvent extends OnExamsEventGenerated {
    public OnExamsEvent(ActionBase source, List<ExamModel> result) {
        super(source, result);
    }
}
