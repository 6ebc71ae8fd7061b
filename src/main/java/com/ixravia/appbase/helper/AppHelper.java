package com.ixravia.appbase.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Contains helper methods about the app itself
 */
public class AppHelper {

    /**
     * The version name of the app, for example "1.2"
     */
    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
