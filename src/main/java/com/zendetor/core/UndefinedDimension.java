/*
 * Singleton marking an undefined dimension, printed as "Dimension.Undefined".
 */
package com.zendetor.core;

public final class UndefinedDimension extends IconUtils {

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();
}
