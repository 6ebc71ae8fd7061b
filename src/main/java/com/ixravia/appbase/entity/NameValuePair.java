package com.ixravia.appbase.entity;

/**
 * A name and its value, such as a request header.
 */
public class NameValuePair {

    private final String name;
    private final String value;

    public NameValuePair(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
