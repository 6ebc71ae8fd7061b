/*
 * Abstract action base that carries a primitive class id. The constructor sets it through the
 * setter, and the getter and setter expose it for reading and replacement.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class GetGradeActionGenerated extends ActionBase {
    private long classId;

    public GetGradeActionGenerated(long classId) {
        this.setClassId(classId);
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId( long classId ) {
        this.classId = classId;
    }

}
