/*
 * Builds the Failure and Progress wrappers for HttpResult's companion and adds fold, which hands a
 * result to exactly one of three callbacks, checking failure before loading and treating
 * everything else as the success value.
 */
@file:JvmName("HttpResultKt")

package com.zendetor.api.infrastructure.net.download

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

internal fun createFailure(
    exception: Throwable
): HttpResult.Failure = HttpResult.Failure(exception)

internal fun createLoading(
    currentLength: Long,
    length: Long,
    process: Float
): HttpResult.Progress = HttpResult.Progress(currentLength, length, process)

@OptIn(ExperimentalContracts::class)
inline fun <R, T> HttpResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading: (value: HttpResult.Progress) -> R,
    onFailure: (exception: Throwable?) -> R
): R {
    // Because each lambda runs at most once, callers may assign vals inside them.
    contract {
        callsInPlace(onSuccess, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onFailure, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onLoading, InvocationKind.AT_MOST_ONCE)
    }
    return when {
        isFailure -> onFailure(exceptionOrNull())
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}
