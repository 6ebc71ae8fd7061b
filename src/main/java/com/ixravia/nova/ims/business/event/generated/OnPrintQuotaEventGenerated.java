/*
 * Abstract event that carries a PrintQuotaModel together with the action passed to EventBase.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;

public abstract class OnPrintQuotaEventGenerated extends EventBase {

  private PrintQuotaModel printQuota;

  public OnPrintQuotaEventGenerated(ActionBase actionIn, PrintQuotaModel printQuota) {
    super(actionIn);
    // This goes through the public setter, so a subclass override of setPrintQuota runs here too.
    this.setPrintQuota(printQuota);
  }

  public PrintQuotaModel getPrintQuota() {
    return printQuota;
  }

  public void setPrintQuota(PrintQuotaModel printQuota) {
    this.printQuota = printQuota;
  }
}
