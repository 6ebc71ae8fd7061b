/*
 * Event type carrying one TuitionFeeModel result and its source ActionBase, both forwarded
 * unchanged to OnNextTuitionFeeEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.event.generated.OnNextTuitionFeeEventGenerated;

public class OnNextTuitionFeeEvent extends OnNextTuitionFeeEventGenerated {
    public OnNextTuitionFeeEvent(ActionBase source, TuitionFeeModel result) {
        super(source, result);
    }
}
