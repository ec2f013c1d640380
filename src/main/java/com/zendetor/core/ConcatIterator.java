/*
 * Yields every element of an integer iterator, turned into text with toString, and then every
 * element of a string iterator, each wrapped in a StringToken.
 */
package com.zendetor.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator<StringToken> {
    public final Iterator<Integer> first;
    public final Iterator<String> second;

    public ConcatIterator(Iterator<Integer> first, Iterator<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final StringToken next() {
        // The first iterator is drained before the second is read, and once both are empty next
        // throws NoSuchElementException, in step with hasNext returning false.
        if (first.hasNext()) {
            return new StringToken(first.next().toString());
        } else if (second.hasNext()) {
            return new StringToken(second.next());
        } else {
            throw new NoSuchElementException();
        }
    }
}
