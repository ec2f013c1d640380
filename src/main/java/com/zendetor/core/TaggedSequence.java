/*
 * ASN.1 value made of an object identifier and optional parameters, read from and written as a
 * sequence of one or two elements. fromObject parses and toAsn1Primitive encodes, so a null
 * parameters field round-trips as a one-element sequence.
 */
package com.zendetor.core;

public final class TaggedSequence extends Asn1Object {
    public static TaggedSequence fromObject(Object obj) {
        if (obj instanceof TaggedSequence) {
            return (TaggedSequence) obj;
        }
        if (obj != null) {
            Asn1Sequence seq = Asn1Sequence.getInstance(obj);
            // Only one or two elements are accepted; for example, a three-element sequence throws
            // with the message Bad sequence size: 3.
            if (seq.size() < 1 || seq.size() > 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }
            return new TaggedSequence(ObjectIdentifier.getInstance(seq.getObjectAt(0)), seq.size() == 2 ? seq.getObjectAt(1) : null);
        }
        // Null input gives null rather than an exception.
        return null;
    }

    /**
     * Encodes as a sequence of the version identifier followed by the optional parameters.
     */
    @Override
    public final Asn1Primitive toAsn1Primitive() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(version);
        DescriptorProvider deliverableProvider = parameters;
        if (deliverableProvider != null) {
            vector.add(deliverableProvider);
        }
        DefiniteLengthSequence sequence = new DefiniteLengthSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }

    public TaggedSequence(ObjectIdentifier version, DescriptorProvider deliverable) {
        this.version = version;
        parameters = deliverable;
    }

    public DescriptorProvider parameters;
    public ObjectIdentifier version;

    public TaggedSequence(ObjectIdentifier version) {
        this.version = version;
    }

    public TaggedSequence() {}

}
