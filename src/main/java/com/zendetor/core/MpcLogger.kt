/*
 * Passes the caller's tag and message to logcat's debug level with no switch.
 */
package com.zendetor.core

import android.util.Log

object MpcLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
