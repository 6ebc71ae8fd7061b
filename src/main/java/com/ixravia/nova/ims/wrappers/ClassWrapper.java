/*
 * Wraps a ClassScheduleModel, which the constructor stores and the getter returns unchanged.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.ClassScheduleModel;

public class ClassWrapper {

    /**
     * Final, so the wrapped schedule reference cannot be replaced after construction.
     */
    private final ClassScheduleModel classScheduleModel;

    public ClassWrapper(ClassScheduleModel classScheduleModel) {
        this.classScheduleModel = classScheduleModel;
    }

    public ClassScheduleModel getClassScheduleModel() {
        return classScheduleModel;
    }

}
