package com.ixravia.appbase.helper;

import android.os.Bundle;

/**
 * Contains helper methods for bundles
 */
public class BundleHelper {

    public static void put(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }

    /**
     * 0 when the key is missing.
     */
    public static long getLong(Bundle bundle, String key) {
        return bundle.getLong(key);
    }
}
