/*
 * Single-method contract for fetching data, taking a Kotlin coroutine continuation.
 */
package com.zendetor.core;

import kotlin.coroutines.Continuation;

public interface DataFetcher {
    Object fetch(Continuation continuationCallback);
}
