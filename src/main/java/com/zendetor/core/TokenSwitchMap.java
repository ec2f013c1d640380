package com.zendetor.core;

/**
 * Maps token types to the case indices used when switching over them.
 */
public abstract class TokenSwitchMap {
    /**
     * Indexed by token ordinal and holds switch case labels 1 to 13. Constants not listed keep the
     * default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$particle$mpc$JsonTokenType = new int[JsonTokenType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0 and the rest still get filled. Switch code depends on these exact numbers, so
        // change them together.
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.START_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.END_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.FIELD_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.START_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.END_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_FALSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_TRUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_EMBEDDED_OBJECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_NUMBER_FLOAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_NUMBER_INT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.VALUE_NULL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$JsonTokenType[JsonTokenType.NOT_AVAILABLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
