/*
 * Emits 60 down to 1 into the collector, pausing one second after each value.
 */
package com.zendetor.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.countdown() {
    for (i in 60 downTo 1) {
        emit(i)
        delay(1000)
    }
}
