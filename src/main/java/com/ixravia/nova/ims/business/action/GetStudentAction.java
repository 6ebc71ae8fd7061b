/*
 * Concrete action whose no-argument constructor only defers to the generated abstract base.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetStudentActionGenerated;

public class GetStudentAction extends GetStudentActionGenerated {

    public GetStudentAction() {
        super();
    }

}
