/*
 * Abstract base for the login repository that extends ApiRepositoryBase and supplies an empty
 * setup.
 */
package com.ixravia.nova.ims.business.repository.generated;

import com.ixravia.appbase.base.ApiRepositoryBase;

public abstract class LoginApiRepositoryGenerated extends ApiRepositoryBase {

    protected static final String API_KEY = "API KEY HERE";

    @Override
    public void setup() {
    }
}
