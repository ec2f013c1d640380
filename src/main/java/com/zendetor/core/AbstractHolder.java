/*
 * Abstract Mapper subclass whose constructor only passes its MapperConfig on to Mapper.
 */
package com.zendetor.core;

public abstract class AbstractHolder extends Mapper {
    public AbstractHolder(MapperConfig config) {
        super(config);
    }
}
