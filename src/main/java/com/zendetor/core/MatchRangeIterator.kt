/*
 * Splits input.input into the index ranges between the matches that input.nextMatch finds, like a
 * split that yields ranges instead of substrings. hasNext and next share a one-step lookahead. In
 * nextState, -1 means not computed yet, 1 means nextItem holds a range, and 0 means done.
 */
package com.zendetor.core

class MatchRangeIterator(private val input: MatcherSequence) : Iterator<IntRange> {
    private var currentIndex = this.input.startIndex.coerceIn(0, this.input.input.length)
    private var nextSearchIndex = currentIndex
    private var nextState = -1
    private var nextItem: IntRange? = null

    private var matchCount = 0

    private fun calculateNext() {
        // A negative nextSearchIndex means the final range was already produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        // Example: with limit 2 on "a,b,c" split at commas, the first call yields 0..0 and the
        // second reaches the limit and yields 2..4 for the rest.
        if ((input.limit > 0 && ++matchCount >= input.limit) || nextSearchIndex > input.input.length) {
            nextItem = currentIndex..input.input.lastIndex
            nextSearchIndex = -1
        } else {
            val match = input.nextMatch(input.input, nextSearchIndex)
            if (match == null) {
                nextItem = currentIndex..input.input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextItem = currentIndex until index
                currentIndex = index + length
                // An empty match moves the search on by one so it is not found again at the same
                // index.
                nextSearchIndex = currentIndex + (if (length == 0) 1 else 0)
            }
        }
        nextState = 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }
}
