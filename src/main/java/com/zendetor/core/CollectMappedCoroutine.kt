package com.zendetor.core

/**
 * Adds to the caller's list and returns that list. If the first result is false, nothing is added.
 */
internal suspend fun <T, U> collectMappedCoroutine(
    upstream: DeferredResult,
    destination: MutableList<U>,
    transform: Mapper,
    value: T
): MutableList<U> {
    // Maps the same value again for as long as each awaited result reports true
    var hasNext = upstream.await() as Boolean
    while (hasNext) {
        destination.add(transform.mapper(value))
        hasNext = (value as StateHolder).nextResult().await() as Boolean
    }
    return destination
}
