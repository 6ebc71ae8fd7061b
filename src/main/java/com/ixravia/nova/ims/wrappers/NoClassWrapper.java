package com.ixravia.nova.ims.wrappers;

/**
 * Has no fields or state, so every instance is alike.
 */
public class NoClassWrapper {

    public NoClassWrapper() {
    }

}
