/*
 * Holds a key and value string, both final and unchecked for null.
 */
package com.zendetor.gui;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
