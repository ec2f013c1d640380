package com.zendetor.core;

public abstract class PropertyAccessorSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$PropertyAccessorKind;

    static {
        int[] is = new int[PropertyAccessorKind.values().length];
        try {
            is[PropertyAccessorKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PropertyAccessorKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PropertyAccessorKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$mpc$PropertyAccessorKind = is;
    }
}
