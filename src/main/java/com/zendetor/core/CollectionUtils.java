/*
 * Java entry points to Kotlin collection functions, plus two copying helpers.
 */
package com.zendetor.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions from Java. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The source is copied first, so later changes to it don't show through. The wrapper throws
     * UnsupportedOperationException on any write.
     */
    public static <T> List<T> toImmutableList(Collection<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }

    public static <T> List<T> toMutableList(Collection<? extends T> list) {
        return new ArrayList<T>(list);
    }

    /**
     * Returns a new list with the element appended and leaves the source unchanged.
     */
    public static <T> List<T> plus(Collection<? extends T> list, T element) {
        return CollectionsKt.plus(list, element);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Throws on an empty list and also on a list of more than one element.
     */
    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /**
     * Returns null when the list is empty, never throwing.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * mask is ignored. A null prefix or postfix becomes empty, and limit -1 means no truncation,
     * so "..." never appears. For example, items [1, 2] with ", ", "[" and "]" give "[1, 2]". A
     * null transform uses each element's text.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /**
     * Appends to the given buffer and returns that same buffer, with the same defaults as
     * joinToString.
     */
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, CharSequence separator,
                                                     CharSequence prefix, CharSequence postfix,
                                                     Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
