/*
 * Maps the codes 0, 1, 3 and 4 to Day, Week, Month and Year and back, with getValue and
 * getIntValue returning the same code.
 */
package com.ixravia.nova.ims.api.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

public enum ScheduleTypeServiceEnum implements EnumValueBase {
    Day(0),
    Week(1),
    /**
     * Code 2 is skipped. fromValue(2) therefore finds no match and throws
     * IllegalArgumentException, as does any code other than 0, 1, 3 and 4.
     */
    Month(3),
    Year(4);


    private final int value;

    ScheduleTypeServiceEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ScheduleTypeServiceEnum fromValue(int value) {
        ScheduleTypeServiceEnum result = null;
        for(ScheduleTypeServiceEnum item: ScheduleTypeServiceEnum.values()){
            if(item.value == value){
                result = item;
                break;
            }
        }
        if(result == null)
            throw new IllegalArgumentException();
        return result;
    }

    @Override
    public int getIntValue() {
        return this.value;
    }

}
