/*
 * Event type carrying an AboutModel result together with the ActionBase that raised it, both
 * handed unchanged to OnAboutEventGenerated.
 */
package com.ixravia.nova.ims.business.event;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.business.event.generated.OnAboutEventGenerated;

public class OnAboutEvent extends OnAboutEventGenerated {
    public OnAboutEvent(ActionBase source, AboutModel result) {
        super(source, result);
    }
}
