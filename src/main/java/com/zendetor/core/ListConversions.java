/*
 * Makes a read-only snapshot of any collection as a list, in the collection's iteration order.
 * toList is the same method under another name.
 */
package com.zendetor.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A read-only copy of a list. */
public final class ListConversions {
    private ListConversions() {
    }

    /**
     * Because it copies, later changes to the source are not seen, and the wrapper rejects changes
     * such as add or set. A null collection throws NullPointerException.
     */
    public static <T> List<T> toImmutableList(Collection<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }

    public static <T> List<T> toList(Collection<? extends T> list) {
        return toImmutableList(list);
    }
}
