/*
 * Passes the URI of the incoming intent to ConnectManager's pending redirect callback, then closes
 * itself.
 */
package com.alvalix.common.controller

import android.app.Activity
import android.os.Bundle
import com.alvalix.common.ConnectManager

class RedirectActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        ConnectManager.redirectCallback?.invoke(uri)
        // Clearing it means a later redirect cannot invoke the same callback again.
        ConnectManager.redirectCallback = null
        finish()
    }
}
