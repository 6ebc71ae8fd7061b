/*
 * Concrete action that passes the given date-time unchanged to its generated base, which stores
 * it.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetRoomsActionGenerated;

import java.util.Date;

public class GetRoomsAction extends GetRoomsActionGenerated {

    public GetRoomsAction(Date dateTime) {
        super(dateTime);
    }

}
