/*
 * Abstract action base with no fields of its own; its constructor only calls the ActionBase
 * constructor, nothing else.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class GetNextClassScheduleActionGenerated extends ActionBase {

    public GetNextClassScheduleActionGenerated() {
        super();
    }

}
