/*
 * Event type carrying a Boolean result and its source ActionBase, both handed as given to
 * OnTuitionFeeValidEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.business.event.generated.OnTuitionFeeValidEventGenerated;

public class OnTuitionFeeValidEvent extends OnTuitionFeeValidEventGenerated {
    public OnTuitionFeeValidEvent(ActionBase source, Boolean result) {
        super(source, result);
    }
}
