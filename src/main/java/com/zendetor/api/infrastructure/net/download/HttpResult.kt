/*
 * Tags one download outcome by the runtime class of value: Failure carries an exception, Progress
 * carries byte counts, and anything else is a success value; the companion builders choose the
 * wrapper.
 */
package com.zendetor.api.infrastructure.net.download

class HttpResult<out T>(val value: Any?) {
    companion object {
        fun <T> success(value: T): HttpResult<T> = HttpResult(value)

        fun <T> failure(exception: Throwable): HttpResult<T> =
            HttpResult(createFailure(exception))

        fun <T> progress(currentLength: Long, length: Long, process: Float): HttpResult<T> =
            HttpResult(createLoading(currentLength, length, process))
    }

    data class Progress(
        val currentLength: Long,
        val length: Long,
        val process: Float,
    )

    /**
     * A null value also counts as success, because only the two wrapper classes are excluded.
     */
    val isSuccess: Boolean get() = value !is Failure && value !is Progress

    val isFailure: Boolean get() = value is Failure

    val isLoading: Boolean get() = value is Progress

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    data class Failure(
        val exception: Throwable
    )
}
