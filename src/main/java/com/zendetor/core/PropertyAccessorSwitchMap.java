/*
 * Maps AnnotatedCallableKind ordinals to case numbers for switch statements: 1 for PROPERTY, 2 for
 * getter and 3 for setter. Every other kind stays 0.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class PropertyAccessorSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$PropertyAccessorKind;

    static {
        int[] is = new int[AnnotatedCallableKind.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0
        // without skipping the remaining entries.
        try {
            is[AnnotatedCallableKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$mpc$PropertyAccessorKind = is;
    }
}
