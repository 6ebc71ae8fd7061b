/*
 * Concrete action whose no-argument constructor simply defers to the generated abstract base
 * class.
 */
package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetNextExamActionGenerated;

public class GetNextExamAction extends GetNextExamActionGenerated {

    public GetNextExamAction() {
        super();
    }

}
