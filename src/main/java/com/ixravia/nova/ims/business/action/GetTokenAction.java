package com.ixravia.nova.ims.business.action;

import com.ixravia.nova.ims.business.action.generated.GetTokenActionGenerated;

/**
 * Forwards email and password unchanged to the generated base constructor.
 */
public class GetTokenAction extends GetTokenActionGenerated {

    public GetTokenAction(String email, String password) {
        super(email, password);
    }

}
