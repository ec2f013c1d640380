/*
 * Manages list-valued fields of message objects, read and written at raw field offsets through
 * UnsafeAccess. mutableListAt swaps an empty or read-only list for a growable one and stores it
 * back. makeImmutable freezes the field, either in place or by wrapping it. mergeList appends one
 * message's list to another's through mutableListAt.
 */
package com.zendetor.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldHelper extends ListFieldAccess {
    /**
     * Class of the wrapper that Collections.unmodifiableList returns for a random-access list;
     * lists of this class or a subclass count as already read-only.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns the list stored at the given field {@code offset}. If it cannot be modified in place,
     * it is first replaced by a mutable list with room for {@code defaultSize} more elements.
     */
    @SuppressWarnings("unchecked")
    public static <L> List<L> mutableListAt(Object msg, long offset, int defaultSize) {
        // A null field value makes isEmpty throw NullPointerException, so the field must already
        // hold a list.
        List<L> list = (List<L>) UnsafeAccess.MEMORY.getObject(msg, offset);
        // Any empty list is replaced, even a mutable one, by a fresh list of capacity defaultSize
        // of the same kind: a lazy-strings list, a protobuf primitive copy, or a plain ArrayList.
        if (list.isEmpty()) {
            if (list instanceof LazyStrings) {
                list = new LazyStringsList(defaultSize);
            } else if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
                ProtoList protobufList = (ProtoList) list;
                list = protobufList.mutableCopyWithCapacity(defaultSize);
            } else {
                list = new ArrayList<>(defaultSize);
            }
            UnsafeAccess.putObject(msg, offset, list);
        } else {
            AbstractList<L> immutableArrayList;
            Class<?> listClass = list.getClass();
            // Read-only lists are copied with room for defaultSize more elements and the copy is
            // written back; a mutable non-empty list is returned unchanged.
            if (unmodifiableListClass.isAssignableFrom(listClass)) {
                immutableArrayList = new ArrayList<>(list.size() + defaultSize);
                immutableArrayList.addAll(list);
                list = immutableArrayList;
                UnsafeAccess.putObject(msg, offset, list);
            } else if (list instanceof UnmodifiableStrings) {
                immutableArrayList = new LazyStringsList(list.size() + defaultSize);
                immutableArrayList.addAll((UnmodifiableStrings) list);
                list = immutableArrayList;
                UnsafeAccess.putObject(msg, offset, list);
            } else if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
                ProtoList protobufList = (ProtoList) list;
                if (!((AbstractProtoList) protobufList).isMutable) {
                    list = protobufList.mutableCopyWithCapacity(list.size() + defaultSize);
                    UnsafeAccess.putObject(msg, offset, list);
                }
            }
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object msg, long offset) {
        List<?> list = (List<?>) UnsafeAccess.MEMORY.getObject(msg, offset);
        if (list instanceof LazyStrings) {
            list = ((LazyStrings) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Skip making immutable, as we've already made it unmodifiable.
            return;
        } else if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
            // Protobuf lists are frozen through their flag, without replacing the object in the
            // field.
            AbstractProtoList protobufList = (AbstractProtoList) list;
            if (protobufList.isMutable) {
                protobufList.isMutable = false;
            }
            return;
        } else {
            list = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(msg, offset, list);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void mergeList(Object msg, Object otherMsg, long offset) {
        // other's list must be non-null; mine is first made mutable with room for other's size.
        List other = (List) UnsafeAccess.MEMORY.getObject(otherMsg, offset);
        int size = other.size();
        List mine = mutableListAt(msg, offset, size);

        // Concatenate the lists.
        int myListSize = mine.size();
        int otherListSize = other.size();
        if (myListSize > 0 && otherListSize > 0) {
            mine.addAll(other);
        }

        // Use the non-empty list.
        List merged = myListSize > 0 ? mine : other;
        // If mine was empty, the field ends up holding other's list object itself, shared with
        // otherMsg; if other is empty, mine is kept unchanged. For example, mine [] and other [a,
        // b] leave both messages referring to one list.
        UnsafeAccess.putObject(msg, offset, merged);
    }

    @Override
    public final List getMutableList(Object msg, long offset) {
        // Reserves room for 10 more elements.
        return mutableListAt(msg, offset, 10);
    }
}
