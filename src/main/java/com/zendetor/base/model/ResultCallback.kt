package com.zendetor.base.model

/**
 * Callback for an operation that only succeeds or fails, such as switching the chain.
 */
interface ResultCallback {

    fun success()

    fun failure()
}
