/*
 * Concrete action that forwards a primitive class id to its generated base for storage.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetGradeActionGenerated;

public class GetGradeAction extends GetGradeActionGenerated {

    public GetGradeAction(long classId) {
        super(classId);
    }

}
