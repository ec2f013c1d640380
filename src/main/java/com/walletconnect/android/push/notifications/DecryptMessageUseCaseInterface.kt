/*
 * Contract for decrypting a notification message received on a topic.
 */
package com.walletconnect.android.push.notifications

internal interface DecryptMessageUseCaseInterface {

    suspend fun decryptNotification(topic: String, message: String, onSuccess: (Unit) -> Unit, onFailure: (Unit) -> Unit)
}
