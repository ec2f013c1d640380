package com.zendetor.core;

/** Not declared in the first commit; written from its users (FieldBinder), with only what they use. */
public interface ValueWriter2 {
    void write(Object target, String key, Object value);
}
