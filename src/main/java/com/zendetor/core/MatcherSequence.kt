package com.zendetor.core

/**
 * Not declared in the first commit; written from its user (MatchRangeIterator): the input, where the
 * search starts, the most ranges to return (0 = no limit) and the search for the next delimiter
 * (its index and length, or null when there is none).
 */
class MatcherSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
)
