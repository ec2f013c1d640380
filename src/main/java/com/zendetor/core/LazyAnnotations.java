/*
 * Presents an owner's annotations as a lazily built collection. Each source annotation is turned
 * into a descriptor by a memoized function made from the resolver's storage manager. Iteration
 * yields those descriptors followed by a Deprecated annotation the mapper derives from the owner.
 * Emptiness is judged through that iterator, and lookup by name prefers the owner's own annotation
 * over the mapper's result.
 */
package com.zendetor.core;

import java.util.Iterator;

public final class LazyAnnotations implements KeySet {
    public final CachedFunction descriptors;
    public final AnnotationHolder owner;
    public final boolean from;
    public final ResolverContext context;

    public LazyAnnotations(ResolverContext context, AnnotationHolder annotationOwner, boolean from) {
        // Both arguments are required; a null context or owner fails here before any field is set.
        NullChecks.requireParameter(context, "c");
        NullChecks.requireParameter(annotationOwner, "annotationOwner");
        this.context = context;
        this.owner = annotationOwner;
        this.from = from;
        // Caches the descriptor built for each source annotation
        this.descriptors = ((LockingStorageManager) ((ResolverComponents) context.components).storageManager).createNullableMemoized(new DispatchFunction(this, 20));
    }

    @Override
    public boolean contains(QualifiedName fqName) {
        return HexEncoding.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        // Empty only when the iterator yields nothing, so a mapped Deprecated annotation counts.
        return !iterator().hasNext();
    }

    @Override
    public Iterator iterator() {
        AnnotationHolder annotationOwner = this.owner;
        MappedSequence mapped = SequenceUtils.map(IterableUtils.asSequence((Iterable) annotationOwner.getAnnotations()), this.descriptors);
        // Two sequences are joined in order: the mapped source annotations first, then the single
        // mapped Deprecated lookup.
        Pair[] pairArr = new Pair[2];
        pairArr[0] = mapped;
        pairArr[1] = SequenceUtils.of(AnnotationMapper.findMappedAnnotation(WellKnownNames.DEPRECATED, annotationOwner, this.context));
        // The joined sequence is filtered with the NULL_CHECK rule before being iterated.
        return new FilteredIterator(new FilteredSequence(SequenceUtils.flatten(SequenceUtils.of(pairArr)), false, CheckRule.NULL_CHECK));
    }

    @Override
    public AnnotationModel find(QualifiedName fqName) {
        AnnotationModel descriptor;
        NullChecks.requireParameter(fqName, "fqName");
        AnnotationHolder annotationOwner = this.owner;
        SourceAnnotation annotation = annotationOwner.findAnnotation(fqName);
        // A matching source annotation wins; if there is none, or its cached descriptor is null,
        // the name is resolved through the annotation mapper instead.
        if (annotation == null || (descriptor = (AnnotationModel) this.descriptors.invoke(annotation)) == null) {
            descriptor = AnnotationMapper.findMappedAnnotation(fqName, annotationOwner, this.context);
        }
        return descriptor;
    }
}
