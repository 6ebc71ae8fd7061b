/*
 * Event type carrying one ExamModel result and its source ActionBase, both forwarded unchanged to
 * OnNextExamEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.business.event.generated.OnNextExamEventGenerated;

public class OnNextExamEvent extends OnNextExamEventGenerated {
    public OnNextExamEvent(ActionBase source, ExamModel result) {
        super(source, result);
    }
}
