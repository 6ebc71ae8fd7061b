/*
 * Concrete action for tuition fee validity; its no-argument constructor just defers to the
 * generated base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetTuitionFeeValidActionGenerated;

public class GetTuitionFeeValidAction extends GetTuitionFeeValidActionGenerated {

    public GetTuitionFeeValidAction() {
        super();
    }

}
