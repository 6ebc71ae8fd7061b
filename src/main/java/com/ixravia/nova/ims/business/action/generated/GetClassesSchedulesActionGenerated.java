/*
 * Abstract action base that holds a class date. The date arrives through the constructor, and the
 * getter and setter can read or replace it later.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

import java.util.Date;

@SuppressWarnings("unused")
public abstract class GetClassesSchedulesActionGenerated extends ActionBase {
    private Date classDate;

    public GetClassesSchedulesActionGenerated(Date classDate) {
        // Assigns through the public setter, so if a subclass overrides it, that override runs
        // during construction.
        this.setClassDate(classDate);
    }

    public Date getClassDate() {
        return classDate;
    }

    public void setClassDate( Date classDate ) {
        this.classDate = classDate;
    }

}
