package com.ixravia.appbase.base;

/**
 * Base class of the repositories that keep data in the shared preferences.
 */
public abstract class PreferenceDataRepositoryBase {
}
