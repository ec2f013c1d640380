package com.zendetor.connectkit.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object CountdownUtils {

    /**
     * use kotlin coroutine to count down to zero
     *
     * @param total total time in seconds
     * @param scope scope the countdown is launched in
     * @param onTick tick event with each emitted remaining second
     * @param onStart start event with count start
     * @param onFinish finish event with count finish
     * @return the launched job
     */
    fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (sec: Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // For total = 3 this emits 3, 2, 1, with a one-second delay after each. If total <= 0
            // nothing is emitted, but onStart and onFinish still fire.
            for (i in total downTo 1) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main).onStart {
            onStart?.invoke()
        }.onCompletion {
            // onCompletion also runs on cancellation or failure, so onFinish fires when the job is
            // cancelled early.
            onFinish?.invoke()
        }.onEach {
            onTick(it)
        }.launchIn(
            scope = scope
        )
    }

}
