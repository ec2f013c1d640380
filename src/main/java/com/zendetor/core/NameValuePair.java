/*
 * Immutable name and value strings, and a static cache field shared by all instances.
 */
package com.zendetor.core;

public final class NameValuePair {
    public static final kw cache = new kw(10);
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
