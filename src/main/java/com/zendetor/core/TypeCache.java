/*
 * Holds one static HashMap shared by all code that reaches it. It starts empty and has no locking
 * of its own.
 */
package com.zendetor.core;

import java.util.HashMap;

public abstract class TypeCache {
    public static final HashMap cache = new HashMap(0);
}
