package com.ixravia.appbase.eventbus.action;

import com.ixravia.appbase.base.ActionBase;

/**
 * Posted once the application setup is complete, so the managers can initialize.
 */
public class InitializeAction extends ActionBase {

    public InitializeAction() {
        super();
    }
}
