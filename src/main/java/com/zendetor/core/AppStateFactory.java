package com.zendetor.core;

import kotlin.jvm.functions.Function0;

/** Not declared in the first commit; written from its users (AppStateHolder), with only what they use. */
public final class AppStateFactory implements Function0<AppState> {
    @Override
    public AppState invoke() {
        return new AppState();
    }
}
