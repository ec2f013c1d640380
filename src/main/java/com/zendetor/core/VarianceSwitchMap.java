/*
 * Assigns the Kotlin variance kinds INVARIANT, IN and OUT the case numbers 1, 2 and 3, indexed by
 * ordinal. Missing constants leave their slot at 0, and the table is stored in the field only once
 * it is complete.
 */
package com.zendetor.core;
import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$Variance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$particle$mpc$Variance = ordinals;
    }
}
