package com.zendetor.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Not declared in the first commit; written from its users (TransformingSequence), with only what they use. */
public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator source;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.sequence.transformer.invoke(this.source.next());
    }
}
