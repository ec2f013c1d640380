/*
 * Holds one global, mutable debug switch, which is false until assigned.
 */
package com.zendetor.gui;

public abstract class DebugFlags {
    public static boolean debugEnabled;
}
