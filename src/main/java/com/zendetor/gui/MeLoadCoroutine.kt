/*
 * Suspending load step whose only work is recording that a payment password is set.
 */
package com.zendetor.gui

internal class MeLoadCoroutine {
    suspend fun load() {
        SecurityStatusSync.markPaymentPasswordSet()
    }
}
