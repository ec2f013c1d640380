/*
 * Walks a list backwards by driving a forward ListIterator the other way round. next and previous
 * swap roles, and so do hasNext and hasPrevious. Indices are mapped through list.reversePosition.
 * canRemoveOrSet enforces the ListIterator rule that remove and set need a next or previous first.
 */
package com.zendetor.core;

import java.util.ListIterator;

/** Not declared in the first commit; written from its users (ReversedList), with only what they use. */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator forward;
    /**
     * True only between a next or previous and the following add or remove. set leaves it true, so
     * repeated sets are allowed.
     */
    public boolean canRemoveOrSet;

    public ReversedListIterator(ReversedList list, ListIterator forward) {
        this.list = list;
        this.forward = forward;
    }

    @Override
    public void add(Object element) {
        // Example: forward over [a,b,c] with nextIndex 1, so the reverse order is c,b,a and
        // reverse next is a. add(x) gives [a,x,b,c] with the cursor after x, and previous() steps
        // back before x. Reverse next is therefore still a and reverse previous returns x, as
        // ListIterator.add requires.
        this.forward.add(element);
        this.forward.previous();
        this.canRemoveOrSet = false;
    }

    @Override
    public boolean hasNext() {
        return this.forward.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return this.forward.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        this.canRemoveOrSet = true;
        return this.forward.previous();
    }

    @Override
    public int nextIndex() {
        return this.list.reversePosition(this.forward.nextIndex());
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        this.canRemoveOrSet = true;
        return this.forward.next();
    }

    @Override
    public int previousIndex() {
        // One less than the reverse nextIndex, as in any ListIterator.
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        if (!this.canRemoveOrSet) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Removes the element forward returned last, which is the one this iterator handed out.
        this.forward.remove();
        this.canRemoveOrSet = false;
    }

    @Override
    public void set(Object element) {
        if (!this.canRemoveOrSet) {
            throw new IllegalStateException();
        }
        this.forward.set(element);
    }
}
