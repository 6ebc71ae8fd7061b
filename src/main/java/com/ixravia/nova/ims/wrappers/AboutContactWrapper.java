/*
 * Holds one AboutModel, fixed at construction, and hands the same reference back unchanged through
 * its single getter.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.AboutModel;

public class AboutContactWrapper {

    private final AboutModel aboutModel;

    public AboutContactWrapper(AboutModel aboutModel) {
        this.aboutModel = aboutModel;
    }

    public AboutModel getAboutModel() {
        return aboutModel;
    }

}
