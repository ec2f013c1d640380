package com.zendetor.core;

/** Not declared in the first commit; written from its users (SourceWrapper), with only what they use. */
public interface DataSource {
}
