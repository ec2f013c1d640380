package com.zendetor.core;

/** Not declared in the first commit; written from its users (AbstractHolder), with only what they use. */
public abstract class Mapper {
    public final MapperConfig config;

    protected Mapper(MapperConfig config) {
        this.config = config;
    }
}
