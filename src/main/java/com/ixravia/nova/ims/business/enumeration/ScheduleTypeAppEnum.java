/*
 * Maps integer codes to Day, Week, Month and Year and back; getIntValue gives the stored code and
 * fromValue reverses it.
 */
package com.ixravia.nova.ims.business.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

import java.util.ArrayList;
import java.util.List;

public enum ScheduleTypeAppEnum implements EnumValueBase {

    /**
     * Codes skip 2, because Month is 3, so fromValue(2) throws IllegalArgumentException.
     */
    Day(0),
    Week(1),
    Month(3),
    Year(4);

    private final int value;

    ScheduleTypeAppEnum(int value) {
        this.value = value;
    }

    public static ScheduleTypeAppEnum fromValue(int value) {

        switch (value) {
            case 0:
                return Day;
            case 1:
                return Week;
            case 3:
                return Month;
            case 4:
                return Year;
        }

        throw new IllegalArgumentException();
    }

    /**
     * Returns null for a null list, otherwise the converted codes in input order; any unmapped
     * code, such as 2, throws and no list is returned.
     */
    public static List<ScheduleTypeAppEnum> fromValueList(List<Integer> values) {

        if (values != null) {
            List<ScheduleTypeAppEnum> enums = new ArrayList<>(values.size());
            for (Integer value : values) {
                enums.add(fromValue(value));
            }

            return enums;
        }

        return null;
    }

    @Override
    public int getIntValue() {
        return value;
    }
}
