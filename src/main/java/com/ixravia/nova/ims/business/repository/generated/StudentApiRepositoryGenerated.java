/*
 * Abstract API repository base that holds a shared key constant and an empty setup hook.
 */
package com.ixravia.nova.ims.business.repository.generated;

import com.ixravia.appbase.base.ApiRepositoryBase;

public abstract class StudentApiRepositoryGenerated extends ApiRepositoryBase {

	protected static final String API_KEY = "API KEY HERE";

	public void setup() {}
}
