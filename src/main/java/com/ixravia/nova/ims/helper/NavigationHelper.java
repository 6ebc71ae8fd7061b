/*
 * Gives the app one shared navigation helper; getInstance creates it on first call and then
 * returns that same object.
 */
package com.ixravia.nova.ims.helper;

import com.ixravia.nova.ims.helper.generated.NavigationHelperGenerated;

/**
 * Singleton over the generated navigation methods.
 */
public class NavigationHelper extends NavigationHelperGenerated {

    private static NavigationHelper instance;

    public static NavigationHelper getInstance() {
        if (instance == null) {

            instance = new NavigationHelper();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private NavigationHelper() {
    }
}
