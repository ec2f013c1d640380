/*
 * Awaits every deferred request job and returns their results in order.
 */
package com.zendetor.gui

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun awaitAllTask(
    requestJobs: List<Deferred<Any>>,
) = requestJobs.awaitAll()
