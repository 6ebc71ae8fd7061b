/*
 * Holds a year as a String, set once and returned unchanged.
 */
package com.ixravia.nova.ims.wrappers;

public class TuitionFeesYearWrapper {

    private final String year;
    public TuitionFeesYearWrapper(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

}
