/*
 * Three stability levels, declared in the order STABLE, FIR_UNSTABLE, IR_UNSTABLE.
 */
package com.zendetor.core;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
