package com.zendetor.core;

import java.util.Iterator;

public final class TransformingSequence implements ElementSequence {
    public final ElementSequence sequence;
    public final MappingFunction transformer;

    public TransformingSequence(ElementSequence sequence, MappingFunction transformer) {
        // Only the transformer is checked; sequence is stored as given. Each iterator call returns
        // a fresh iterator.
        NullChecks.checkParameterNotNull(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
