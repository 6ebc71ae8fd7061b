/*
 * Maps codes 1, 2 and 3 to M, F and Other and back. fromValue throws IllegalArgumentException for
 * any other code, including 0.
 */
package com.ixravia.nova.ims.api.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

public enum GenderServiceEnum implements EnumValueBase {
    M(1), F(2), Other(3);


    private final int value;

    GenderServiceEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GenderServiceEnum fromValue(int value) {
        GenderServiceEnum result = null;
        for(GenderServiceEnum item: GenderServiceEnum.values()){
            if(item.value == value){
                result = item;
                break;
            }
        }
        if(result == null)
            throw new IllegalArgumentException();
        return result;
    }

    /**
     * Same code as getValue, exposed through EnumValueBase.
     */
    @Override
    public int getIntValue() {
        return this.value;
    }

}
