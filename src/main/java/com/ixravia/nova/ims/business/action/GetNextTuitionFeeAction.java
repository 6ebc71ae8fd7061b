/*
 * Concrete action for the next tuition fee; its no-argument constructor just defers to the
 * generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetNextTuitionFeeActionGenerated;

public class GetNextTuitionFeeAction extends GetNextTuitionFeeActionGenerated {

    public GetNextTuitionFeeAction() {
        super();
    }

}
