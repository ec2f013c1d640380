/*
 * Single-method contract for anything that can supply a Descriptor.
 */
package com.zendetor.core;

public interface DescriptorProvider {
    Descriptor getDescriptor ();
}
