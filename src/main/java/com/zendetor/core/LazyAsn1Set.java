/*
 * Holds an ASN.1 collection as its raw encoded contents and decodes them into elements only when
 * elements are needed. Encoding and length queries reuse the stored bytes while they remain, and
 * the other accessors call ensureParsed first. Reads of encodedBytes take the object's lock, and
 * parsing clears the field, so every caller sees either the raw bytes or the parsed elements.
 */
package com.zendetor.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class LazyAsn1Set extends Asn1Collection {

    /**
     * Non-null means the contents have not been parsed yet; it is set to null once elements is
     * filled.
     */
    public byte[] encodedBytes;

    @Override
    public final DescriptorProvider getObjectAt(int i) {
        ensureParsed();
        return this.elements[i];
    }

    @Override
    public final Enumeration getObjects() {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encodedBytes;
        }
        if (bArr == null) {
            return new ObjectEnumeration(this);
        }
        // While still unparsed, objects are read one at a time from the bytes and the full set is
        // never built; the first object is read ahead of time.
        LazyEnumeration lazyEnumeration = new LazyEnumeration();
        lazyEnumeration.input = new Asn1InputStream(bArr, 0);
        lazyEnumeration.nextObject = lazyEnumeration.readNext();
        return lazyEnumeration;
    }

    @Override
    public final Asn1Sequence toASN1Sequence() {
        // Each conversion goes through toDLObject, which parses first, so the result is built from
        // the decoded elements.
        return ((Asn1Collection) toDLObject()).toASN1Sequence();
    }

    @Override
    public final Asn1Set toASN1Set() {
        return ((Asn1Collection) toDLObject()).toASN1Set();
    }

    @Override
    public final Asn1TaggedObject toASN1TaggedObject() {
        return ((Asn1Collection) toDLObject()).toASN1TaggedObject();
    }

    public final synchronized void ensureParsed() {
        // 取 encodedBytes 的数据 创建 Asn1InputStream
        if (!(this.encodedBytes == null)) {
            Asn1InputStream aSN1InputStream = new Asn1InputStream(this.encodedBytes, 0);
            try {
                Asn1Primitive i;
                Asn1EncodableVector aSN1EncodableVector;
                i = aSN1InputStream.readObject();
                // Empty contents give an empty vector, so size() then returns 0.
                if (i == null) {
                    aSN1EncodableVector = new Asn1EncodableVector(0);
                } else {
                    aSN1EncodableVector = new Asn1EncodableVector(0, false);
                    do {
                        aSN1EncodableVector.add(i);
                        i = aSN1InputStream.readObject();
                    }
                    while (i != null);
                }
                aSN1InputStream.close();

                // These two fields are set only after every object has been read, so a failure
                // leaves the raw bytes in place for a later attempt.
                this.elements = aSN1EncodableVector.takeElements();
                this.encodedBytes = null;
            } catch (IOException e) {
                // Turns the checked IOException into an unchecked parsing error that keeps the
                // cause, because the callers declare no exceptions.
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public final int hashCode() {
        ensureParsed();
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {
        ensureParsed();
        return super.iterator();
    }

    @Override
    public final void encode(Asn1OutputStream aSN1OutputStream, boolean z) throws IOException {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encodedBytes;
        }
        if (bArr == null) {
            super.toDLObject().encode(aSN1OutputStream, z);
        } else {
            // Writes the stored contents under tag 48 without decoding them, so unparsed data is
            // copied out byte for byte.
            aSN1OutputStream.writeEncoded(48, bArr, z);
        }
    }

    @Override
    public final int encodedLength(boolean z) {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encodedBytes;
        }
        if (bArr == null) {
            return super.toDLObject().encodedLength(z);
        }
        // The length is computed from the raw byte count alone, so no parse is needed.
        return Asn1OutputStream.getLengthOfEncoding(bArr.length, z);
    }

    @Override
    public final int size() {
        ensureParsed();
        return this.elements.length;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        ensureParsed();
        return super.toASN1Primitive();
    }

    @Override
    public final Asn1Primitive toDLObject() {
        ensureParsed();
        return super.toDLObject();
    }
}
