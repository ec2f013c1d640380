package com.zendetor.core;

/** Not declared in the first commit; written from its users (AppStateHolder), with only what they use. */
public final class AppState {
}
