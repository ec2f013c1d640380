/*
 * Wraps a Bit64Source; variant 1 keeps the wrapper's own identity when it is converted, and any
 * other variant uses the inherited conversion.
 */
package com.zendetor.core;

public final class CachedNodeWrapper extends Bit64Wrapper {
    public final int variant;


    public CachedNodeWrapper(Bit64Source source, int i) {
        super(source);
        this.variant = i;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // For variant 1 the object is already its own primitive form, so no new object is built.
        switch (this.variant) {
            case 1:
                return this;
            default:
                return super.toASN1Primitive();
        }
    }


    @Override
    public Asn1Primitive toDLObject() {
        switch (this.variant) {
            case 1:
                return this;
            default:
                return super.toDLObject();
        }
    }
}
