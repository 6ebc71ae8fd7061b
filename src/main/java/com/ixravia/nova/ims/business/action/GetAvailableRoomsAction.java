/*
 * Concrete action for available rooms; its no-argument constructor simply defers to the generated
 * base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetAvailableRoomsActionGenerated;

public class GetAvailableRoomsAction extends GetAvailableRoomsActionGenerated {

    public GetAvailableRoomsAction() {
        super();
    }

}
