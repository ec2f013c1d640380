/*
 * Starts the payment loading state and fetches the payment token for the fragment's hash. It then
 * asks SecurityManager to check the payment password, using a kind-0 PasswordCallback. Failures go
 * to the fragment's handlers.
 */
package com.zendetor.core

import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.mpc.data.ServerException

internal suspend fun signPaymentCoroutine(fragment: SignFragment) {
    try {
        fragment.startLoadingPayment()
        fragment.getPaymentToken(fragment.paymentHash!!)
        val mainActivity = fragment.requireActivity()
        val userId = fragment.mUserData.uuid
        val hash = fragment.paymentHash!!
        val callback = PasswordCallback(fragment, 0)
        SecurityManager.authenticateEncryptPaymentPassword(mainActivity, userId, hash, callback)
    } catch (e: ServerException) {
        e.printStackTrace()
        fragment.signWithHashServerException(e)
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.signWithHashException(e)
    }
}
