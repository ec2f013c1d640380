/*
 * Holds one process-wide mutable switch, which is false until some code sets it.
 */
package com.zendetor.gui;

public abstract class DebugFlags2 {

    public static boolean enabled;

}
