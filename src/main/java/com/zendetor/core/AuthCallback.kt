package com.zendetor.core

/** Outcome of a biometric prompt over the payment password. */
abstract class AuthCallback {
    open fun onSuccess(result: String) {}
    open fun onError(errorCode: Int, errString: CharSequence?) {}
    open fun onCancel() {}
    open fun resetPasswordInput() {}
}
