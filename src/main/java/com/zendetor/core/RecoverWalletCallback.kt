package com.zendetor.core

import android.view.View
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.base.data.ErrorInfo

/** The sign sheet waits for the master password to be entered again, then goes on or closes. */
internal class RecoverWalletCallback(private val fragment: SignFragment) : MasterPwdServiceCallback {
    override fun success() {
        fragment.binding.rlRoot.visibility = View.VISIBLE
        fragment.reFreshUI()
    }

    override fun failure(errMsg: ErrorInfo) {
        fragment.isOperate = true
        fragment.signedError = errMsg
        fragment.closeWithResult()
    }
}
