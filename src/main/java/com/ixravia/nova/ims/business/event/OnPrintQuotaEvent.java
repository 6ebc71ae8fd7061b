/*
 * Event type carrying one PrintQuotaModel result and its source ActionBase, both forwarded as
 * given to OnPrintQuotaEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.business.event.generated.OnPrintQuotaEventGenerated;

public class OnPrintQuotaEvent extends OnPrintQuotaEventGenerated {
    public OnPrintQuotaEvent(ActionBase source, PrintQuotaModel result) {
        super(source, result);
    }
}
