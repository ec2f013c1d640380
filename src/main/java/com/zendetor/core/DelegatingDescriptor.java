/*
 * A lazy descriptor whose buildValue ignores its flag and always returns an outcome built from
 * empty default annotations.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function0;

public final class DelegatingDescriptor extends LazyDescriptorBase {

    public final Object annotations = AnnotationDefaults.EMPTY;

    public DelegatingDescriptor(DescriptorOwner descriptor, Function0 f) {
        super(descriptor, f);
        // A null descriptor is reported through reportNull, and then throw null raises a
        // NullPointerException.
        if (descriptor == null) {
            LazyDescriptorBase.reportNull(0);
            throw null;
        }
    }

    @Override
    public final RecursionOutcome buildValue(boolean flag) {
        return new RecursionOutcome(this.annotations, 2, false);
    }
}
