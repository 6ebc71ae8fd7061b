/*
 * Concrete action that passes the given class date unchanged to its generated base, which stores
 * it.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetClassesSchedulesActionGenerated;

import java.util.Date;

public class GetClassesSchedulesAction extends GetClassesSchedulesActionGenerated {

    public GetClassesSchedulesAction(Date classDate) {
        super(classDate);
    }

}
