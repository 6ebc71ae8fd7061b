/*
 * Same shape as AboutContactWrapper: one AboutModel is set once in the constructor, and the getter
 * returns that stored reference.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.AboutModel;

public class AboutModelWrapper {

    private final AboutModel aboutModel;

    public AboutModelWrapper(AboutModel aboutModel) {
        this.aboutModel = aboutModel;
    }

    public AboutModel getAboutModel() {
        return aboutModel;
    }

}
