package com.zendetor.core;

/** Not declared in the first commit; written from its users (Ed25519Engine), with only what they use. */
public interface SignerOptions {
}
