package com.zendetor.core

import com.zendetor.auth.ui.sign.fragment.SignFragment

/**
 * Face pay on the sign sheet: the decrypted payment password hash signs; an error or a cancel
 * falls back to typing the payment password.
 */
internal class BiometricErrorCallback(private val fragment: SignFragment) : AuthCallback() {
    override fun onSuccess(result: String) {
        fragment.paymentHash = result
        fragment.signWithHash(result)
    }

    override fun onError(errorCode: Int, errString: CharSequence?) {
        fragment.signWithPaymentPwd()
    }

    override fun onCancel() {
        fragment.signWithPaymentPwd()
    }
}
