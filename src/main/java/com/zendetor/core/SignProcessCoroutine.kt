/*
 * Runs one signing attempt for a SignFragment. It shows loading and then verifies with the payment
 * password through startProcess. On success it ends in signedSuccess or closeWithResult; otherwise
 * it reports through signedFailed. Any exception is turned into an ErrorInfo on the fragment and
 * goes down the same failure path.
 */
package com.zendetor.core

import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.base.data.ErrorInfo

internal suspend fun signProcessCoroutine(fragment: SignFragment, paymentPassword: String) {
    fragment.startLoadingSign()
    try {
        // Null view-model data throws here and is handled by the catch below as a failed sign.
        val data = fragment.viewModel.data!!
        val isVerified = fragment.startProcess(data, paymentPassword)
        if (isVerified) {
            val isPayPasswordState =
                fragment.mUserData.securityAccount.hasSetPaymentPassword
            if (fragment.isShowEnableFacePay() && isPayPasswordState) {
                // The flag is read before it is set to true. So signedSuccess runs only on the
                // first verified sign where face pay is offered and a payment password exists;
                // every later sign closes directly.
                val hasShownBiometric =
                    UserInfoStorage.storage.prefs.getBoolean("ac_isShowBiometric", false)
                UserInfoStorage.storage.put("ac_isShowBiometric", true, false)
                if (!hasShownBiometric) {
                    fragment.signedSuccess()
                } else {
                    fragment.closeWithResult()
                }
            } else {
                fragment.closeWithResult()
            }
        } else {
            // This branch needs startProcess to have set signedError. If it is null, the !! throws
            // and the catch reports a generic error instead.
            fragment.isOperate = false
            fragment.signedFailed(fragment.signedError!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.signedError = ErrorInfo(e.message ?: "signed error", 20000)
        fragment.isOperate = false
        fragment.signedFailed(fragment.signedError!!)
    }
}
