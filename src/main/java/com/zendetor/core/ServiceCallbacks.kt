/*
 * Shared mutable holders for the account screen's callbacks. @JvmField makes callback a plain
 * static field that Java reads and writes directly.
 */
package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback

/** Callbacks of the account screen. */
object ServiceCallbacks {
    @JvmField
    var callback: AuthCoreServiceCallback<*>? = null
    var webServiceCallback: WebServiceCallback<WebOutput>? = null
}
