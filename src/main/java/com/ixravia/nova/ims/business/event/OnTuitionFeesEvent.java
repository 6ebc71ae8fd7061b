/*
 * Event type for a list of TuitionFeeModel results; the constructor passes the source ActionBase
 * and the list straight to OnTuitionFeesEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.event.generated.OnTuitionFeesEventGenerated;

import java.util.List;

public class OnTuitionFeesEvent extends OnTuitionFeesEventGenerated {
    public OnTuitionFeesEvent(ActionBase source, List<TuitionFeeModel> result) {
        super(source, result);
    }
}
