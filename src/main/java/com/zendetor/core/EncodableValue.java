package com.zendetor.core;

import java.io.IOException;

/** Not declared in the first commit; written from its users (ValueWrapper), with only what they use. */
public abstract class EncodableValue {
    public abstract boolean isDefaultValue();

    public abstract boolean equalsValue(EncodableValue other);

    public abstract int computeSize(boolean triggerIsImmutable);

    public abstract void writeFields(OutputWriter output, boolean triggerIsImmutable) throws IOException;

    public abstract EncodableValue freeze();

    public abstract EncodableValue thaw();
}
