package com.zendetor.core;

import java.io.IOException;

/** Not declared in the first commit; written from its users (ValueWrapper), with only what they use. */
public interface OutputWriter {
    void writeTag(int tag, boolean withTag) throws IOException;

    void writeContents(int tag, byte[] contents, boolean withTag) throws IOException;
}
