package com.zendetor.core;

/** Not declared in the first commit; written from its users (MeasurementFlags, ConsentFlags), with only what they use. */
public final class SdkFlag {
    public final FlagBuilder source;
    public final String name;
    public final Object defaultValue;

    public SdkFlag(FlagBuilder source, String name, Object defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
