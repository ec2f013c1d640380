/*
 * Scaling hook whose default ignores both inputs and returns a factor of 1.
 */
package com.zendetor.core;

public class UnitScaler {
    public float computeScale(float f, float f2) {
        return 1.0f;
    }
}
