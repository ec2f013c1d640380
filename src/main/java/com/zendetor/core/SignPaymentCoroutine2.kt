/*
 * Shows loading, exchanges the password for a payment token and signs with it; ServerException is
 * caught first for its own handler, and any other Exception goes to the general one.
 */
package com.zendetor.core

import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.mpc.data.ServerException

internal suspend fun SignFragment.signPaymentCoroutine2(password: String) {
    try {
        startLoadingPayment()
        val paymentToken = getPaymentToken(password)
        Logger.debug("verifyPaymentPassword", "paymentToken：received")
        startSign(paymentToken)
    } catch (serverException: ServerException) {
        serverException.printStackTrace()
        signWithHashServerException(serverException)
    } catch (exception: Exception) {
        exception.printStackTrace()
        signWithHashException(exception)
    }
}
