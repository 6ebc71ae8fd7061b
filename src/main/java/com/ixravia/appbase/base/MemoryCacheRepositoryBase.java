package com.ixravia.appbase.base;

/**
 * Base class of the repositories that keep data in memory.
 */
public abstract class MemoryCacheRepositoryBase {

    public abstract void setup();
}
