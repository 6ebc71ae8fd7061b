/*
 * Maps the codes 1, 2 and 3 to M, F and Other and back; getIntValue gives the stored code and
 * fromValue reverses it.
 */
package com.ixravia.nova.ims.business.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

import java.util.ArrayList;
import java.util.List;

public enum GenderAppEnum implements EnumValueBase {

    M(1),
    F(2),
    Other(3);

    private final int value;

    GenderAppEnum(int value) {
        this.value = value;
    }

    /**
     * Any code outside 1 to 3, including 0, throws IllegalArgumentException.
     */
    public static GenderAppEnum fromValue(int value) {

        switch (value) {
            case 1:
                return M;
            case 2:
                return F;
            case 3:
                return Other;
        }

        throw new IllegalArgumentException();
    }

    /**
     * A null list gives null; otherwise each code is converted in order, and one unmapped code
     * aborts the whole list.
     */
    public static List<GenderAppEnum> fromValueList(List<Integer> values) {

        if (values != null) {
            List<GenderAppEnum> enums = new ArrayList<>(values.size());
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
