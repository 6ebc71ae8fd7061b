/*
 * Abstract event that holds a list of TuitionFeeModel entries together with the action passed to
 * EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

import java.util.List;

public abstract class OnTuitionFeesEventGenerated extends EventBase {

  private List<TuitionFeeModel> tuitionFees;

  public OnTuitionFeesEventGenerated(ActionBase actionIn,  List<TuitionFeeModel> tuitionFees) {
    super(actionIn);
    // The list reference is stored without copying, so the creator and each reader of
    // getTuitionFees share one list.
    this.setTuitionFees(tuitionFees);
  }

  public List<TuitionFeeModel> getTuitionFees() {
    return tuitionFees;
  }

  public void setTuitionFees(List<TuitionFeeModel> tuitionFees) {
    this.tuitionFees = tuitionFees;
  }
}
