/*
 * Represents an ASN.1 SEQUENCE over a vector of encodable elements, with equality based on the
 * elements' primitive forms. Encoding writes the SEQUENCE tag, then the body length, then each
 * element. The body length is computed once from the elements' encoded lengths and cached, so the
 * vector must not change after the first length or encode call.
 */
package com.zendetor.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public final class EncodableSequence extends PrimitiveObject implements Iterable {
    public Vector elements;
    /**
     * -1 means the body length is not computed yet. The no-argument constructor leaves this at 0
     * and elements null, so callers must set both, as toDLSequence does.
     */
    public int cachedBodyLength;

    public EncodableSequence() {
    }

    public EncodableSequence(EncodableList list) {
        this.elements = new Vector();
        int i = 0;
        while (i != ((Vector) list.items).size()) {
            this.elements.addElement((EncodableObject) ((Vector) list.items).elementAt(i));
            i++;
        }
        this.cachedBodyLength = -1;
    }

    @Override
    public final boolean asn1Equals(PrimitiveObject other) {
        if (!(other instanceof EncodableSequence)) {
            return false;
        }
        EncodableSequence sequence = (EncodableSequence) other;
        if (this.elements.size() != sequence.elements.size()) {
            return false;
        }
        Enumeration elements = this.elements.elements();
        Enumeration otherElements = sequence.elements.elements();
        while (elements.hasMoreElements()) {
            EncodableObject item = (EncodableObject) elements.nextElement();
            EncodableObject otherItem = (EncodableObject) otherElements.nextElement();
            PrimitiveObject primitive = item.toPrimitive();
            PrimitiveObject otherPrimitive = otherItem.toPrimitive();
            // Elements are compared pairwise in order; the two enumerations stay in step because
            // the sizes were already checked equal.
            if (primitive != otherPrimitive && !primitive.equals(otherPrimitive)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void encode(Logger2 out) throws IOException {
        EncoderStream subStream = out.getSubStream();
        int bodyLength = calculateBodyLength();
        // Tag byte 48 is 0x30, the constructed SEQUENCE tag. The body length must be known before
        // any element is written.
        out.writeByte(48);
        out.writeLength(bodyLength);
        Enumeration elements = this.elements.elements();
        while (elements.hasMoreElements()) {
            subStream.writeObject((EncodableObject) elements.nextElement());
        }
    }

    @Override
    public final int encodedLength() {
        int bodyLength = calculateBodyLength();
        // One tag byte, plus the size of the length field, plus the body; if lengthSize(10) is 1,
        // a 10-byte body gives 12.
        return LengthCodec.lengthSize(bodyLength) + 1 + bodyLength;
    }

    @Override
    public final PrimitiveObject toDLSequence() {
        EncodableSequence sequence = new EncodableSequence();
        sequence.elements = new Vector();
        sequence.cachedBodyLength = -1;
        // The copy shares this sequence's element vector but starts with its own uncomputed length
        // cache.
        sequence.elements = this.elements;
        return sequence;
    }

    @Override
    public final int hashCode() {
        Enumeration elements = this.elements.elements();
        int size = this.elements.size();
        while (elements.hasMoreElements()) {
            // Seeded with the size and folded once per element: two elements with hashes 3 and 5
            // give 34 ^ 3 = 33, then 561 ^ 5 = 564.
            size = (size * 17) ^ ((EncodableObject) elements.nextElement()).hashCode();
        }
        return size;
    }

    public final int calculateBodyLength() {
        if (this.cachedBodyLength < 0) {
            int i = 0;
            Enumeration elements = this.elements.elements();
            while (elements.hasMoreElements()) {
                i += ((EncodableObject) elements.nextElement()).toPrimitive().toDLSequence().encodedLength();
            }
            this.cachedBodyLength = i;
        }
        return this.cachedBodyLength;
    }

    @Override
    public final Iterator iterator() {
        // Iterates over a snapshot array, so later changes to the vector do not affect an iterator
        // already returned.
        EncodableObject[] items = new EncodableObject[this.elements.size()];
        for (int i = 0; i != this.elements.size(); i++) {
            items[i] = (EncodableObject) this.elements.elementAt(i);
        }
        return new ArrayIterator(items, 0);
    }

    @Override
    public final String toString() {
        return this.elements.toString();
    }
}
