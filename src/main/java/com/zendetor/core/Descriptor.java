package com.zendetor.core;

/** Not declared in the first commit; written from its users (DescriptorProvider), with only what they use. */
public interface Descriptor {
}
