package com.zendetor.core;

/** Not declared in the first commit; written from its users (UrlAction), with only what they use. */
public interface ActionCallback {
}
