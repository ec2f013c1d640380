/*
 * Wraps an Asn1Bits value that must be exactly 64 bits long and hands hashing, encoding, encoded
 * length and the constructed check to it. The constructor rejects any other width. matches
 * compares contents against either another wrapper's inner value or a bare Asn1Bits. The DL
 * conversions convert the inner value and rewrap the result in CachedNodeWrapper or SetWrapper.
 */
package com.zendetor.core;

import java.io.IOException;

public abstract class Bit64Wrapper extends Asn1Primitive implements Asn1Encodable
{

    /**
     * Wraps a bit value that must be exactly 64 bits long.
     */
    public Bit64Wrapper(final Asn1Bits bits)
    {
        // A 63- or 65-bit value throws IllegalArgumentException with no message, so a constructed
        // wrapper holds exactly 64 bits.
        if (64 != bits.bitCount)
        {
            throw new IllegalArgumentException();
        }

        this.inner = bits;
    }

    @Override
    public final Asn1Primitive canonical()
    {
        return this;
    }

    @Override
    public final int hashCode()
    {
        return inner.hashCode();
    }

    @Override
    public final boolean matches(Asn1Primitive o)
    {
        final Asn1Bits parsedObj;

        // Unwrapping first lets two wrappers, or a wrapper and a raw Asn1Bits, compare by content;
        // any other type, or null, gives false.
        if (o instanceof Bit64Wrapper)
        {
            parsedObj = ((Bit64Wrapper)o).inner;
        }
        else
        {
            if (!(o instanceof Asn1Bits))
            {
                return false;
            }
            
            parsedObj = (Asn1Bits)o;
        }

        return inner.sameAs(parsedObj);
    }

    @Override
    public final void encode(Asn1OutputStream asn1Out, boolean b) throws IOException
    {
        inner.encode(asn1Out, b);
    }

    @Override
    public final boolean isConstructed()
    {
        return inner.isConstructed();
    }

    @Override
    public final int encodedLength(boolean b)
    {
        return inner.encodedLength(b);
    }

    /**
     * The 64-bit value checked in the constructor; every override here forwards to it.
     */
    public final Asn1Bits inner;

    @Override
    public Asn1Primitive toDLObject() {
        return new CachedNodeWrapper((Asn1Bits)(inner.toDLObject()), 0x01 );
    }

    @Override
    public Asn1Primitive toDLSet() {
        return new SetWrapper( (Asn1Bits)(inner.toDLSet()) );
    }
}
