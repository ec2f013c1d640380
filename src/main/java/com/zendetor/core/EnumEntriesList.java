/*
 * Exposes a fixed array of enum constants as a read-only Kotlin list that serializes through a
 * proxy. Lookups rely on each constant sitting at the index equal to its ordinal, so contains and
 * indexOf check one slot instead of scanning.
 */
package com.zendetor.core;
import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesSerializationProxy;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    // Serialization goes through a proxy that holds the entries array.
    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy(entries);
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final Object get(int index) {
        // Throws IndexOutOfBoundsException for an index below 0 or at or above entries.length.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Intrinsics.checkNotNullParameter(element, "element");
        // This is an identity check at the ordinal slot. With entries [A, B, C], contains(B) reads
        // entries[1] and gets true, while a constant of another enum with ordinal 1 fails the ==
        // test.
        return ArrayUtils.getOrNull(((Enum) element).ordinal(), entries) == element;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = ((Enum) element).ordinal();
        return ArrayUtils.getOrNull(ordinal, entries) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Intrinsics.checkNotNullParameter(element, "element");
        // A constant can appear only at its ordinal, so its last index equals its first.
        return indexOf(element);
    }

}
