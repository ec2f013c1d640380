package com.zendetor.core;

import java.util.List;

public final class RepeatedFieldSchema extends kZ {
    // Marks the list stored at the offset as immutable.
    @Override
    public final void a(Object message, long offset) {
        ((i2) (zO) BH0.c.i(message, offset)).a = false;
    }

    // Appends the source list to the destination list at the offset.
    @Override
    public final void b(Object destinationMessage, Object sourceMessage, long offset) {
        zO mutableCopyWithCapacity;
        zH0 accessor = BH0.c;
        zO destinationList = (zO) accessor.i(destinationMessage, offset);
        zO sourceList = (zO) accessor.i(sourceMessage, offset);
        int destinationSize = destinationList.size();
        int sourceSize = sourceList.size();
        if (destinationSize > 0 && sourceSize > 0) {
            // A list whose flag is false is copied before appending, with room for both lists.
            if (!((i2) destinationList).a) {
                mutableCopyWithCapacity = destinationList.mutableCopyWithCapacity(sourceSize + destinationSize);
            } else {
                mutableCopyWithCapacity = destinationList;
            }
            mutableCopyWithCapacity.addAll(sourceList);
        } else {
            mutableCopyWithCapacity = destinationList;
        }
        // An empty destination stores the source list itself, so both messages share it; otherwise
        // the destination or merged list is stored.
        if (destinationSize > 0) {
            sourceList = mutableCopyWithCapacity;
        }
        BH0.v(destinationMessage, offset, sourceList);
    }

    // Returns a mutable list at the offset, replacing an immutable one with a copy.
    @Override
    public final List c(Object message, long offset) {
        zO list = (zO) BH0.c.i(message, offset);
        if (!((i2) list).a) {
            int size = list.size();
            // Empty lists get capacity 10 and others double; e.g. size 4 gives capacity 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            BH0.v(message, offset, list);
        }
        return list;
    }
}
