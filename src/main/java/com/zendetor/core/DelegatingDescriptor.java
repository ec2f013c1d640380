package com.zendetor.core;

public final class DelegatingDescriptor extends LazyDescriptorBase {

    public final Object annotations = AnnotationDefaults.EMPTY;

    public DelegatingDescriptor(DescriptorOwner descriptor, aH f) {
        super(descriptor, f);
        if (descriptor == null) {
            LazyDescriptorBase.reportNull(0);
            throw null;
        }
    }

    @Override
    public final DescriptorValue buildValue(boolean flag) {
        return new DescriptorValue(this.annotations, 2, false);
    }
}
