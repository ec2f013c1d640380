package com.zendetor.core;

/** Not declared in the first commit; written from its users (EnumNameCodec), with only what they use. */
public interface ColumnCodec {
    Object decode(Object databaseValue);

    Object encode(Object value);
}
