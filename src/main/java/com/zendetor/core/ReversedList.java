/*
 * List view showing a delegate list in reverse order. Reads and writes go through to the delegate
 * with positions mirrored, so changes show in both.
 */
package com.zendetor.core;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List delegate;

    /**
     * Rejects a null list at once, because the getClass call throws NullPointerException.
     */
    public ReversedList(List list) {
        // null check
        list.getClass();
        this.delegate = list;
    }

    public final void add(int i, Object obj) {
        // Insertion uses size - i, not size - 1 - i. With 5 elements, add(0, x) becomes
        // delegate.add(5, x), which appends x so it is first in this view.
        this.delegate.add(reversePosition(i), obj);
    }

    // Maps a position in this view to the matching position in the delegate
    public final int reversePosition(int i) {
        // Allows i from 0 to size inclusive, for insertion points and iterator cursors. For size
        // 5, i = 0 maps to 5 and i = 5 maps to 0.
        int size = this.delegate.size();
        Preconditions.checkPositionIndex(i, size);
        return size - i;
    }

    public final void clear() {
        this.delegate.clear();
    }

    public final Object get(int i) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(i, size);
        // Element i is delegate element size - 1 - i: with 5 elements, get(0) reads index 4.
        return list.get((size - 1) - i);
    }

    public final Iterator iterator() {
        return listIterator();
    }

    public final ListIterator listIterator(int i) {
        int position = reversePosition(i);
        // The delegate iterator is placed at the mirrored cursor, size - i, which sits between the
        // same two elements as cursor i in this view.
        return new ReversedListIterator(this, this.delegate.listIterator(position));
    }

    public final Object remove(int i) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(i, size);
        return list.remove((size - 1) - i);
    }

    public final void removeRange(int i, int i2) {
        // Clearing the reversed sublist removes those elements from the delegate.
        subList(i, i2).clear();
    }

    public final Object set(int i, Object obj) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(i, size);
        return list.set((size - 1) - i, obj);
    }

    public final int size() {
        return this.delegate.size();
    }

    public final List subList(int i, int i2) {
        List list = this.delegate;
        Preconditions.checkPositionIndexes(i, i2, list.size());
        // The bounds swap when mirrored. With 5 elements, subList(1, 3) takes delegate indexes 2
        // to 4 and reverses them, giving this view's elements 1 and 2.
        return Lists.reverse(list.subList(reversePosition(i2), reversePosition(i)));
    }
}
