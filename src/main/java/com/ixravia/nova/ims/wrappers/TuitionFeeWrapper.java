/*
 * Wraps one TuitionFeeModel: the constructor stores it in a final field, and getTuitionFeeModel
 * hands back that same object.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.TuitionFeeModel;

public class TuitionFeeWrapper {

    private final TuitionFeeModel tuitionFeeModel;

    public TuitionFeeWrapper(TuitionFeeModel tuitionFeeModel) {
        this.tuitionFeeModel = tuitionFeeModel;
    }

    public TuitionFeeModel getTuitionFeeModel() {
        return tuitionFeeModel;
    }

}
