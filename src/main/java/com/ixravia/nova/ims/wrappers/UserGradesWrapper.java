/*
 * Carries one GradeModel, stored by the constructor in a final field and returned by
 * getGradeModel.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.GradeModel;

public class UserGradesWrapper {

    private final GradeModel gradeModel;

    public UserGradesWrapper(GradeModel gradeModel) {
        this.gradeModel = gradeModel;
    }

    public GradeModel getGradeModel() {
        return gradeModel;
    }

}
