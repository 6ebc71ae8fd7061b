package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetTokenActionGenerated;

/**
 * Forwards username and password unchanged to the generated base constructor.
 */
public class GetTokenAction extends GetTokenActionGenerated {

    public GetTokenAction(String username, String password) {
        super(username, password);
    }

}
