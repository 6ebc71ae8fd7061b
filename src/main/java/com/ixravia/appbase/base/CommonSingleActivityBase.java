package com.ixravia.appbase.base;

/**
 * Base Activity class for an activity that shows its screens as fragments in a single container.
 * Layout, menu, setup, bus registration and error handling all come from CommonActivityBase.
 */
public abstract class CommonSingleActivityBase extends CommonActivityBase {
}
