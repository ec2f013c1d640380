/*
 * Tables that turn Jackson Include and Shape constants into fixed case numbers. A switch on those
 * enums reads table[value.ordinal()] and branches on the small integer.
 */
package com.zendetor.core;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonFormat.Shape;

public abstract class SwitchMaps {
    /**
     * Sized from Include.values() at run time, so it fits the enum that is actually loaded.
     */
    public static final int[] $SwitchMap$com$particle$mpc$InclusionRule = new int[Include.values().length];
    public static final int[] $SwitchMap$com$particle$mpc$ValueShape;

    static {
        try {
            // Each constant is set in its own try. A constant missing at run time throws
            // NoSuchFieldError, which is caught, so its slot stays 0 and the others still fill.
            $SwitchMap$com$particle$mpc$InclusionRule[Include.NON_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$InclusionRule[Include.NON_ABSENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$InclusionRule[Include.NON_EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$InclusionRule[Include.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$InclusionRule[Include.NON_NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$InclusionRule[Include.USE_DEFAULTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The Shape table is filled only for STRING, OBJECT and ARRAY; every other shape reads 0.
        $SwitchMap$com$particle$mpc$ValueShape = new int[Shape.values().length];
        try {
            $SwitchMap$com$particle$mpc$ValueShape[Shape.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$ValueShape[Shape.OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$ValueShape[Shape.ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
