package com.zendetor.core

import com.zendetor.auth.data.MasterPwdServiceCallback

/** The callback of the master-password screen that is open. */
object MasterPwdCallbackHolder {
    var callback: MasterPwdServiceCallback? = null
}
