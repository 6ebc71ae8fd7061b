package com.ixravia.appbase.enumeration;

/**
 * Implemented by the enumerations that map to an integer code.
 */
public interface EnumValueBase {

    /**
     * @return the integer code of this constant
     */
    int getIntValue();
}
