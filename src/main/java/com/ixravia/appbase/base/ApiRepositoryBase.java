package com.ixravia.appbase.base;

/**
 * Base class of the repositories that reach the service APIs.
 */
public abstract class ApiRepositoryBase {

    public abstract void setup();
}
