package com.zendetor.core;

/** Not declared in the first commit; written from its users (ValueSupplier), with only what they use. */
public final class TertiaryDefaults {
    public static final TertiaryDefaults INSTANCE = new TertiaryDefaults();
}
