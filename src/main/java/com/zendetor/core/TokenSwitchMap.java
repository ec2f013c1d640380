/*
 * Builds a lookup table from Jackson JsonToken ordinals to small case numbers, so code can switch
 * on a token through an int. The table has one slot per JsonToken constant. The thirteen listed
 * constants get 1 through 13 in order, and any slot not set stays 0.
 */
package com.zendetor.core;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps token types to the case indices used when switching over them.
 */
public abstract class TokenSwitchMap {
    /**
     * For example, the value at JsonToken.FIELD_NAME.ordinal() is 3, and the value at
     * VALUE_NULL.ordinal() is 12.
     */
    public static final int[] $SwitchMap$com$particle$mpc$JsonTokenType = new int[JsonToken.values().length];

    static {
        // Each assignment is guarded on its own. A constant missing from the JsonToken class
        // loaded at runtime only leaves its case unmapped, instead of failing class
        // initialization.
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.START_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.END_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.FIELD_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.START_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.END_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_FALSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_TRUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_EMBEDDED_OBJECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_NUMBER_INT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.VALUE_NULL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonToken.NOT_AVAILABLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
