/*
 * Holds one shared DefaultComponent instance, created when the class loads.
 */
package com.zendetor.core;

public abstract class Constants2 {
    public static final DefaultComponent DEFAULT_INSTANCE = new DefaultComponent();
}
