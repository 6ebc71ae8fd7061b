/*
 * Keeps an ExamModel set once at construction; getExamModel returns that same stored reference.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.ExamModel;

public class ExamWrapper {

    private final ExamModel examModel;

    public ExamWrapper(ExamModel examModel) {
        this.examModel = examModel;
    }

    public ExamModel getExamModel() {
        return examModel;
    }

}
