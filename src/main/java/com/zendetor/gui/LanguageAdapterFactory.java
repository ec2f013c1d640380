/*
 * Supplier that creates a new LanguageAdapter on each invoke; the shared INSTANCE keeps no state,
 * so one instance serves every caller.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class LanguageAdapterFactory extends Lambda implements Function0 {
    public static final LanguageAdapterFactory INSTANCE = new LanguageAdapterFactory();

    public LanguageAdapterFactory() {
        super(0);
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        return new LanguageAdapter();
    }
}
