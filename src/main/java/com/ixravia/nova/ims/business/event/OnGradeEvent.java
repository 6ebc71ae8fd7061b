/*
 * Event type carrying one GradeModel result and its source ActionBase, forwarded as given to
 * OnGradeEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.business.event.generated.OnGradeEventGenerated;

public class OnGradeEvent extends OnGradeEventGenerated {
    public OnGradeEvent(ActionBase source, GradeModel result) {
        super(source, result);
    }
}
