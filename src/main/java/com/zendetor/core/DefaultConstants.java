/*
 * Declares one shared int constant, DEFAULT, whose value is zero.
 */
package com.zendetor.core;

public interface DefaultConstants {

    public static final int DEFAULT = 0;
}
